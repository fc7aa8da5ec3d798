package com.quanelia.server.ctsaide.function.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.AppEntry
import com.meet.module_base.BaseApp
import com.zenralix.attribute.AttributionStore
import com.zenralix.uniads.UniAdsManager
import com.zenralix.matrix.PolicyConfig
import com.quanelia.server.ctsaide.function.util.ReportKeyEventUtils
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.splash.AgreementHelper
import common.BaseDialog
import databinding.PrivacyPolicyBinding
import policy.PolicyAgreement
import prefs.PrefsManager
import startup.SdkInitializer
import stats.Analytics

class PrivacyPolicyDialog(context: Context) : BaseDialog(context) {
    companion object {
        fun show(context: Context, callback: () -> Unit) {
            if (!PolicyAgreement.isAgreed(context)) {
                val dialog = PrivacyPolicyDialog(context)
                dialog.setCallback(callback)
                dialog.show()
            } else {
                callback()
            }
        }
    }

    private lateinit var binding: PrivacyPolicyBinding

    init {
        rootBinding.container.background = null
    }

    private var callback: (() -> Unit)? = null
    override fun onCreateView(container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(container!!.context),
            R.layout.dialog_privacy_policy,
            container,
            false
        )
        val agreement = AgreementHelper.getAgreementText(container.context)
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementText.text = agreement
        val privacy = AgreementHelper.getPrivacyText(container.context)
        binding.privacyText.movementMethod = LinkMovementMethod.getInstance()
        binding.privacyText.text = privacy
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
        return binding.root
    }

    private fun onCancelClick(it: View) {
        dismiss()
    }

    private fun onConfirmClick(it: View) {
        SdkInitializer.getInstance().init(null)
        initAdsConfig()
        PolicyAgreement.markAgreed(it.context)
        PolicyConfig.setPolicyAgreed(mContext, true)

        if (AttributionStore.get(mContext) != null) {
            ReportKeyEventUtils.reportKeyEvent("1", mContext)
        } else {
            ReportKeyEventUtils.saveKeyEvent(1)
        }

        Analytics.getInstance(AppEntry.sdkConfig).logEvent("policy_dialog_confirm")
        callback?.invoke()
        dismiss()
    }

    fun setCallback(callback: (() -> Unit)?) {
        this.callback = callback
    }

    private fun initAdsConfig() {
        PrefsManager.getInstance(mContext).getDefaultPreferences().edit()
            .putBoolean("strict_verify_mode", false).commit()

        val pref = PrefsManager.getInstance(mContext).getByteStore("page_ads_configuration")
        try {
            val spMode =
                PrefsManager.getInstance(mContext).getDefaultPreferences().getBoolean("strict_verify_mode", true)

            val local = pref.getBytes(
                if (spMode) "key_strict_ads_configuration"
                else "key_ads_configuration", null
            )
            if (local != null && !BaseApp.isAdsDisabled()) {
                UniAdsManager.getInstance().updateConfig(local)
            }
        } catch (e: Exception) {
            // a missing or unreadable cached configuration is ignored
        }
    }
}
