package com.quanelia.server.ctsaide.function.dialog

import android.app.Dialog
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.AppEntry
import app.events.BaseDialogFragment
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.util.ClickUtils
import app.databinding.FrameGridBaseBinding
import stats.Analytics
import viewmodel.DialogModel
import kotlin.random.Random

class VirusKillGuideDialog(
    private val onKill: (() -> Unit)? = null
) : BaseDialogFragment<DialogModel, FrameGridBaseBinding>() {

    override fun setupDialog(dialog: Dialog) {
        Analytics.getInstance(AppEntry.sdkConfig).logEvent("event_app_exit_antivirus_dialog_show")
    }

    override fun getLayoutId(): Int {
        return R.layout.spe_dialog_virus_kill_layout
    }

    override fun getViewModelClass(): Class<DialogModel> {
        return DialogModel::class.java
    }

    override fun setupViews() {
        val randomInt = Random.nextInt(2, 4)
        val alertText = "检测到您的手机有${randomInt}个安全威胁，请立即杀毒！"
        val spannableString = SpannableString(alertText)

        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.f30022d)),
            8,
            14,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        binding.alertText.text = spannableString

        ClickUtils.click(binding.closeView) {
            Analytics.getInstance(AppEntry.sdkConfig).logEvent("event_app_exit_antivirus_dialog_cancel")
            dismiss()
        }
        ClickUtils.click(binding.confirmView) {
            dismiss()
            onKill?.invoke()
        }
    }

}
