/*
 * Fills the fixed frame container with content built by a UI provider. setupViews runs the steps
 * in order: create the provider for the current context, create the executor, add the provider's
 * view to binding.container, then bind the view to the executor. If context is null, setupViews
 * returns before doing anything, so mUiProvider and mExecutor stay unassigned.
 */
package app.events

import android.app.Dialog
import android.content.Context
import android.view.View
import com.zenralix.base2.ktx.frameLayoutParams
import com.valdero.base2.R
import databinding.BaseFrameContainerBinding
import dialog.config.DialogUiProvider
import viewmodel.DialogModel

abstract class FrameDialogFragment<
        VM : DialogModel,
        Executor : EventListener,
        Provider : DialogUiProvider<Executor>,
        > : BaseDialogFragment<VM, BaseFrameContainerBinding>() {

    override fun getLayoutId(): Int = R.layout.base_frame_container

    abstract fun createExecutor(): Executor

    lateinit var mExecutor: Executor

    lateinit var mUiProvider: Provider


    override fun setupDialog(dialog: Dialog) {
        try {
            // Any exception from the provider is printed and swallowed, so creating the dialog
            // still continues.
            mUiProvider.onDialogCreated(dialog)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setupViews() {
        val context = context ?: return
        mUiProvider = createUiProvider(context)
        mExecutor = createExecutor()
        val updateLayout = frameLayoutParams()
        val view = mUiProvider.createView(context)
        binding.container.addView(view, updateLayout)
        bindProvider(mUiProvider, view, mExecutor)
    }

    abstract fun createUiProvider(context: Context): Provider

    /**
     * Subclasses can override this to do extra binding. The default only forwards the view and
     * executor to the provider.
     */
    open fun bindProvider(provider: Provider, view: View, executor: Executor) {
        provider.bindView(view, executor)
    }
}
