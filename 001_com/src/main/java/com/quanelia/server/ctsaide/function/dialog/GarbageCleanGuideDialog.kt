package com.quanelia.server.ctsaide.function.dialog

import android.app.Dialog
import app.AppEntry
import app.events.BaseDialogFragment
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.util.ClickUtils
import app.databinding.FrameListBaseBinding
import stats.Analytics
import viewmodel.DialogModel

class GarbageCleanGuideDialog(
    private val onClean: (() -> Unit)? = null
) : BaseDialogFragment<DialogModel, FrameListBaseBinding>() {

    override fun setupDialog(dialog: Dialog) {
        Analytics.getInstance(AppEntry.sdkConfig).logEvent("event_app_exit_trash_clean_dialog_show")
    }

    override fun getLayoutId(): Int {
        return R.layout.spe_dialog_garbage_clean_layout
    }

    override fun getViewModelClass(): Class<DialogModel> {
        return DialogModel::class.java
    }

    override fun setupViews() {
        ClickUtils.click(binding.closeView) {
            Analytics.getInstance(AppEntry.sdkConfig).logEvent("event_app_exit_trash_clean_dialog_cancel")
            dismiss()
        }
        ClickUtils.click(binding.confirmView) {
            dismiss()
            onClean?.invoke()
        }
    }

}
