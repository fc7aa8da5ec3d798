package dialog.config

import android.app.Dialog
import android.content.Context
import android.view.View

/**
 * Supplies a dialog's content view and wires it to the executor E that handles its clicks.
 */
interface DialogUiProvider<E> {
    fun onDialogCreated(dialog: Dialog)

    fun createView(context: Context): View

    fun bindView(root: View, executor: E)
}
