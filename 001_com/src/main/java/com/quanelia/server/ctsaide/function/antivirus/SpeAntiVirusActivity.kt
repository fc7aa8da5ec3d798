/*
 * Hosts the antivirus flow, swapping fragments as the view model posts its finish times and
 * turning the final danger list into a result screen. After dangers is posted, runDelayedTask from
 * the base class leads to the runner from createTaskRunner. That runner opens the result only when
 * SystemInfo.s(this) returns true. The Launcher companion is the entry point: it logs the click,
 * goes straight to a result with no dangers during cooldown, and refuses to start without a
 * network.
 */
package com.quanelia.server.ctsaide.function.antivirus

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.AppEntry
import com.zenralix.base2.activity.BaseTaskRunActivity
import com.zenralix.base2.config.AdsPageNameConfig
import com.zenralix.matrix.SystemInfo
import com.quanelia.server.ctsaide.function.result.SpeOptResultActivity
import analytics.Analytics
import app.databinding.TitleFrameBaseBinding
import extensions.showToast
import network.NetworkUtils
import com.quanelia.server.ctsaide.R

/**
 * Screens follow the view model. The scan fragment is shown first, scanFinishTime switches to
 * AntivirusFragment, and optFinishTime switches to AntiVirusOptFragment. Posting dangers stores
 * the list and calls runDelayedTask().
 */
open class SpeAntiVirusActivity : BaseTaskRunActivity<AntiViewModel, TitleFrameBaseBinding>() {
    /**
     * Holds the latest value posted to the view model's dangers; finishWithResult passes it to the
     * result screen, where null shows the safe message.
     */
    private var dangers: List<AppDangerInfo>? = null

    override fun getLayoutId(): Int = R.layout.app_anti_virus_activity

    override fun getViewModelClass() = AntiViewModel::class.java

    override fun getPageNameConfig(): AdsPageNameConfig = pageConfig

    override fun onPrepareBack() {
        super.onPrepareBack()

        Analytics.getInstance(AppEntry.sdkConfig).logEvent("event_antivirus_page_close")
    }

    override fun setupUi() {
        viewModel.scanFinishTime.observe(this, scanTimeObserver())
        // Keep the scan result and run the finishing task
        viewModel.dangers.observe(this, Observer {
            dangers = it
            runDelayedTask()
        })
        viewModel.optFinishTime.observe(this, optTimeObserver())
        showFragment(AntiVirusScanFragment.newInstance())
    }

    /**
     * The runnable calls finishWithResult; the 0 and "antivirus" arguments are passed to
     * RunnableInfo as given.
     */
    override fun createTaskRunner(context: Context): BaseTaskRunActivity.RunnableInfo {
        return BaseTaskRunActivity.RunnableInfo(Runnable { finishWithResult() },
            0, "antivirus")
    }

    private fun scanTimeObserver(): Observer<Long> {
        return Observer<Long> {
            showFragment(AntivirusFragment.newInstance())
        }
    }

    private fun optTimeObserver(): Observer<Long> {
        return Observer<Long> {
            showFragment(AntiVirusOptFragment.newInstance())
        }
    }

    fun showFragment(frag: Fragment) {
        try {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // commitAllowingStateLoss lets the swap go ahead even after the activity state is
            // saved; any error is printed and the current fragment stays.
            fragmentTransaction.replace(R.id.fragment_container, frag).commitAllowingStateLoss()
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }

    private fun finishWithResult2(dangers: List<AppDangerInfo>?) {
        // When SystemInfo.s returns false nothing happens: no run is recorded, no result is shown
        // and the activity stays open.
        if (SystemInfo.s(this)) {
            // The run is recorded before the result is shown; launch checks
            // AntivirusCooldown.isWithinCooldown to decide whether to skip the scan.
            AntivirusCooldown.recordRun()
            showResult(this, dangers)
            finish()
        }
    }

    private fun finishWithResult() {
        finishWithResult2(dangers)
    }

    companion object Launcher {
        private val pageConfig = AdsPageNameConfig(
            "antivirus_finish_standalone",
            null,
            null,
            "antivirus_feed_native_express",
            null,
            "antivirus_return_standalone",
            "antivirus_finish_standalone"
        )

        val launcher get() = Launcher

        fun start(context: Context, trackLocation: String) = launch(context, trackLocation)

        /**
         * Returns true when the scan activity or a result screen was opened, and false only when
         * no network is available.
         */
        fun launch(context: Context, trackLocation: String): Boolean {
            Analytics.getInstance(AppEntry.sdkConfig).logEvent("event_antivirus_click", "location", trackLocation)
            if (AntivirusCooldown.isWithinCooldown()) {
                // During cooldown the result is shown with a null list, which
                // AntiVirusResultProvider renders as the safe message.
                showResult(context, null)
                return true
            }
            if (!NetworkUtils.isNetworkAvailable(context)) {
                showToast("请连接网络后使用")
                return false
            }
            val intent = Intent(context, SpeAntiVirusActivity::class.java)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            return true
        }

        private fun showResult(context: Context, dangers: List<AppDangerInfo>?) {
            SpeOptResultActivity.start(context, AntiVirusResultProvider(dangers), pageConfig)
        }
    }
}
