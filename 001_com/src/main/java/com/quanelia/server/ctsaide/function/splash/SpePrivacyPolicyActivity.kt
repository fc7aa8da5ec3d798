/*
 * Shows the terms and privacy texts with clickable links plus two buttons, and ignores back
 * presses so the user has to choose. Reject reopens the splash in its mode that goes straight to
 * main. Agree records consent in several stores, applies the ads configuration, starts the
 * attribution helper, opens the splash for a normal launch, and then reports or saves key event 1.
 */
package com.quanelia.server.ctsaide.function.splash

import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.zenralix.attribute.AttributionHelper
import com.zenralix.attribute.AttributionStore
import com.zenralix.matrix.PolicyConfig
import com.meet.module_base.BaseApp
import com.quanelia.server.ctsaide.function.util.ReportKeyEventUtils
import analytics.Analytics
import app.AppEntry
import app.databinding.TextGroupBinding
import com.zenralix.base2.activity.BaseBindingActivity
import com.zenralix.uniads.UniAdsManager
import com.quanelia.server.ctsaide.R
import config.ConfigStore
import privacy.PrivacyState
import startup.StartupManager
import viewmodel.DialogModel

open class SpePrivacyPolicyActivity : BaseBindingActivity<DialogModel, TextGroupBinding>() {

    companion object {}

    override fun getLayoutId(): Int = R.layout.app_activity_privacy_policy

    override fun getViewModelClass(): Class<DialogModel> = DialogModel::class.java

    override fun onBackPressed() {
    }


    override fun setupUi() {
        Analytics.get(AppEntry.sdkConfig).logEvent("policy_dialog_show")
        val agreeTextView: TextView = binding.primaryText
        agreeTextView.text = AgreementHelper.getAgreementText(agreeTextView.context)
        // LinkMovementMethod is what lets taps reach the replaced URL spans; without it the links
        // render but do not respond.
        agreeTextView.movementMethod = LinkMovementMethod.getInstance()

        val privacyTextView: TextView = binding.secondaryText
        privacyTextView.text = AgreementHelper.getPrivacyText(privacyTextView.context)
        privacyTextView.movementMethod = LinkMovementMethod.getInstance()

        binding.labelText.setOnClickListener { onRejectClick(this,it) }
        binding.captionText.setOnClickListener { onAgreeClick(this,it) }
    }

    private fun onRejectClick(activity: SpePrivacyPolicyActivity, it: View) {
        // Consent is not stored on this path. The splash has already cleared first_app, though, so
        // the next launch skips this page and goes on to the ad flow.
        SpeSplashActivity.start(activity, true)
        activity.finish()
    }

    private fun onAgreeClick(activity: SpePrivacyPolicyActivity, it: View) {
        StartupManager.getInstance().onPrivacyAgreed(null)
        activity.applyAdsConfig()
        PolicyConfig.setPolicyAgreed(activity, true)
        AttributionHelper.start()
        PrivacyState.markAgreed(activity)
        // Started without the privacy extra, so the new splash runs its full path; because consent
        // is now marked, it does not send the user back here.
        activity.startActivity(Intent(activity, SpeSplashActivity::class.java))

        // When attribution data is already stored, the event is reported now; otherwise
        // saveKeyEvent keeps it.
        if (AttributionStore.get(activity) != null) {
            ReportKeyEventUtils.reportKeyEvent("1", activity)
        } else {
            ReportKeyEventUtils.saveKeyEvent(1)
        }

        Analytics.get(AppEntry.sdkConfig).logEvent("policy_dialog_confirm")
        activity.finish()
    }

    private fun applyAdsConfig() {
        // commit writes synchronously, so the read just below sees false and selects
        // key_ads_configuration rather than the strict key.
        ConfigStore.getInstance(AppEntry.sdkConfig).getPreferences().edit().putBoolean("strict_verify_mode", false).commit()
        val pageConfig = ConfigStore.getInstance(AppEntry.sdkConfig).getPage("page_ads_configuration")
        try {
            val adsConfiguration: ByteArray? = pageConfig.getBytes(
                if (ConfigStore.getInstance(AppEntry.sdkConfig).getPreferences().getBoolean(
                        "strict_verify_mode",
                        true
                    )
                ) {
                    "key_strict_ads_configuration"
                } else {
                    "key_ads_configuration"
                }, null
            )
            // A missing entry is skipped, and the config is applied only when ads are not
            // disabled. Any exception is caught, so the agree flow still completes.
            adsConfiguration?.let {
                if (!BaseApp.isAdsDisabled()) {
                    UniAdsManager.getInstance().updateConfig(it)
                }
            }
        } catch (e: Exception) {
        }
    }


}
