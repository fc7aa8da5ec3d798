/*
 * Shows the processing layout, logs a page-show event and starts the optimisation on the
 * AntiViewModel that is scoped to the activity.
 */
package com.quanelia.server.ctsaide.function.antivirus

import android.os.Bundle
import app.AppEntry
import app.databinding.AbstractLottieBinding
import app.ui.base.BaseSharedVmFragment
import analytics.Analytics
import com.quanelia.server.ctsaide.R

class AntiVirusOptFragment : BaseSharedVmFragment<AntiViewModel, AntiViewModel, AbstractLottieBinding>() {
    override fun getLayoutId(): Int = R.layout.app_fragment_virus_clean_layout

    override fun getViewModelClass(): Class<AntiViewModel> = AntiViewModel::class.java

    override fun getActivityViewModelClass(): Class<AntiViewModel> = AntiViewModel::class.java

    companion object Factory {
        fun newInstance(bundle: Bundle? = null): AntiVirusOptFragment = AntiVirusOptFragment().apply {
            arguments = bundle
        }
    }

    override fun setupUi() {
        Analytics.getInstance(AppEntry.sdkConfig).logEvent("event_antivirus_page_show")
        // startOpt later posts dangers, which the host activity observes in order to finish.
        activityViewModel.startOpt()
    }
}
