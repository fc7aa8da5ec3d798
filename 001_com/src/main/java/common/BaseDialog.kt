package common

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.valdero.base2.R
import databinding.BaseFrameContainerBinding

/**
 * A centred dialog whose content a subclass builds in onCreateView. The content is built when the
 * dialog is constructed, so its setters can be called before show().
 */
abstract class BaseDialog(context: Context) {
    protected val mContext: Context = context

    protected val rootBinding: BaseFrameContainerBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_frame_container, null, false)

    protected var dialog: Dialog? = Dialog(context, R.style.base_dialog_style)

    abstract fun onCreateView(container: ViewGroup?): View

    /**
     * Read by initDialog; a dialog that is not cancelable ignores back and outside taps.
     */
    open fun isCancelable(): Boolean = true

    init {
        rootBinding.container.addView(onCreateView(rootBinding.container))
        dialog?.setContentView(rootBinding.root)
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun initDialog() {
        dialog?.setCancelable(isCancelable())
        dialog?.setCanceledOnTouchOutside(isCancelable())
    }

    fun show() {
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
