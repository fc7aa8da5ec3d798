package app.dialog

import app.events.EventListener

/**
 * The executor a dialog's view reports its two buttons to; finish also closes the dialog.
 */
interface DialogView : EventListener {
    fun onPositiveClick(finish: Boolean)

    fun onNegativeClick(finish: Boolean)
}

typealias DialogViewDelegate = dialog.config.DialogUiProvider<DialogView>
