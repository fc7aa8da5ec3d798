/*
 * Shows the scanning screen and logs a page-show event. While the scan runs, it displays the label
 * and icon of each app that the AntiViewModel scoped to the activity reports.
 */
package com.quanelia.server.ctsaide.function.antivirus

import android.os.Bundle
import app.AppEntry
import app.databinding.LottieTextBindingBase
import app.ui.base.BaseSharedVmFragment
import analytics.Analytics
import com.quanelia.server.ctsaide.R

class AntiVirusScanFragment : BaseSharedVmFragment<AntiViewModel, AntiViewModel, LottieTextBindingBase>() {
    override fun getLayoutId(): Int = R.layout.app_fragment_anti_virus_layout

    override fun getViewModelClass(): Class<AntiViewModel> = AntiViewModel::class.java

    override fun getActivityViewModelClass(): Class<AntiViewModel> = AntiViewModel::class.java

    companion object Factory {
        fun newInstance(bundle: Bundle? = null): AntiVirusScanFragment = AntiVirusScanFragment().apply {
            arguments = bundle
        }
    }

    override fun setupUi() {
        Analytics.getInstance(AppEntry.sdkConfig).logEvent("event_antivirus_scan_page_show")

        // Registered before startScan so that items posted during the scan reach this screen; the
        // fragment itself is the lifecycle owner.
        activityViewModel.scanItem.observe(this) {
            binding.iconImage.setImageDrawable(it.appLogo)
            binding.subtitleText.setText(it.appName)
        }
        activityViewModel.startScan()
    }
}
