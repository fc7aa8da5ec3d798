/*
 * A dialog fragment that serves as its own DialogView: it gives the DialogModel class and gets its
 * UI delegate from a factory. Its positive and negative callbacks pass the result on to an
 * optional listener and close the dialog when asked.
 */
package app.dialog

import android.content.Context
import app.events.FrameDialogFragment
import app.viewmodel.DialogModel
import com.zenralix.base2.client.BaseClient

class ConfirmDialogPresenter : FrameDialogFragment<DialogModel, DialogView, DialogViewDelegate>(), DialogView {

    /**
     * The listener can be null; in that case button presses still close the dialog but nothing is
     * reported.
     */
    var listener: ConfirmDialogListener? = null

    override fun getViewModelClass(): Class<DialogModel> {
        return DialogModel::class.java
    }

    /**
     * The fragment itself is returned, so onPositiveClick and onNegativeClick below receive the
     * view callbacks.
     */
    override fun createExecutor(): DialogView {
        return this
    }

    override fun createUiProvider(context: Context): DialogViewDelegate {
        return BaseClient.platformAdapter.factory.create(context)
    }

    /**
     * The listener is called before dismiss, so it runs even when finish is false and the dialog
     * stays open.
     */
    override fun onPositiveClick(finish: Boolean){
        listener?.onConfirm()
        if (finish){
            dismiss()
        }
    }

    /**
     * A negative press calls onStopTaskClick, not a cancel callback, and closes the dialog only
     * when finish is true.
     */
    override fun onNegativeClick(finish: Boolean){
        listener?.onStopTaskClick()
        if (finish){
            dismiss()
        }
    }
}
