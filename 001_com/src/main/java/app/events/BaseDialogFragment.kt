/*
 * Hosts a dialog whose content is inflated with data binding, backed by a view model scoped to
 * this fragment, and laid out full width. onCreate sets the dialog style. onCreateDialog can
 * install a back-key listener and then hands the dialog to setupDialog. onCreateView creates
 * viewModel and binding, passes any arguments, and calls setupViews. onViewCreated then sizes the
 * window. The show overrides remove an instance that is already added before showing it again.
 */
package app.events

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.valdero.base2.R
import viewmodel.DialogModel

abstract class BaseDialogFragment<VM : DialogModel, Binding : ViewDataBinding> :
    DialogFragment(), EventListener {
    /**
     * Subclasses override this to anchor the window elsewhere, for example Gravity.BOTTOM. It is
     * read each time applyWindowLayout runs.
     */
    open val gravity: Int
        get() = Gravity.CENTER

    /**
     * Zeroing the decor padding lets the MATCH_PARENT width reach the screen edges. The height
     * follows the content.
     */
    fun applyWindowLayout(window: Window) {
        val decorView = window.decorView
        decorView.setPadding(0, 0, 0, 0)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.horizontalMargin = 0f
        window.run {
            setGravity(gravity)
            attributes = params
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only has an effect before the dialog is built, which is why it is called here
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.base_dialog_style)
    }

    /**
     * binding and viewModel are only assigned in onCreateView. Reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: Binding
    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>

    abstract fun getLayoutId(): Int

    abstract fun setupViews()

    open fun onArgumentsReceived(arguments: Bundle) {}

    abstract fun setupDialog(dialog: Dialog)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (shouldInterceptBack()) {
            // Consume the back key so it cannot dismiss the dialog
            dialog.setOnKeyListener { dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent ->
                isBackKey(dialogInterface, keyCode, event)
            }
        }
        setupDialog(dialog)
        return dialog
    }

    open fun shouldInterceptBack(): Boolean {
        return false
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return try {
            // viewModel and binding are assigned before onArgumentsReceived and setupViews, so
            // both hooks can use them.
            viewModel = ViewModelProvider(this)[getViewModelClass()]
            binding = DataBindingUtil.inflate(
                inflater,
                getLayoutId(),
                container,
                false
            )
            arguments?.let { onArgumentsReceived(it) }
            setupViews()
            binding.root
        } catch (e: Exception) {
            // Any failure while building the view is logged and the dialog is closed instead of a crash.
            e.printStackTrace()
            dismiss()
            null
        }
    }

    /**
     * By this point the dialog has a window. The safe calls skip the layout step when there is no
     * dialog or no window.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.run {
            applyWindowLayout(this)
        }
    }

    fun isDialogShowing(): Boolean {
        return dialog?.isShowing ?: false
    }


    override fun dismiss() {
        // A fragment that is not attached has nothing to dismiss. Any error thrown by the
        // dismissal itself is printed rather than propagated.
        if (!isAdded) return
        try {
            super.dismiss()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    /**
     * The removal is committed as its own transaction, and only when the fragment is attached.
     */
    fun removeIfAdded(ft: FragmentTransaction) {
        try {
            if (isAdded) {
                ft.remove(this).commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        // Removing an instance that is already added first stops the same fragment from being
        // added twice.
        removeIfAdded(ft)
        super.show(manager, tag)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        removeIfAdded(ft)
        super.showNow(manager, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // Here the removal joins the caller's transaction instead. The commit id from the
        // superclass is returned unchanged.
        if (isAdded) transaction.remove(this)
        return super.show(transaction, tag)
    }

    protected fun isBackKey(
        dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent?
    ): Boolean {
        // Only the ACTION_DOWN of the back key returns true. The listener uses that result to
        // consume the event.
        return keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_DOWN
    }

    /**
     * When this fragment acts as the EventListener, any event closes it, and failures are ignored.
     */
    override fun onEvent() {
        try {
            dismiss()
        } catch (e: Exception) {}
    }

    fun showIn(activity: FragmentActivity, tag: String?) {
        val fm = activity.supportFragmentManager
        // A null tag falls back to "dialog".
        show(fm, tag ?: "dialog")
    }
}
