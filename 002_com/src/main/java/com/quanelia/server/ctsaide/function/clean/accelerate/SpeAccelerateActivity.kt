/*
 * Runs the one-tap speed-up screen. It fetches running app names through a view model and kills
 * them in a coroutine, then after a wait it shows the result page, asking for fine-location
 * permission first. initViews starts the animation, the app lookup and a 3-second timer. When the
 * timer fires, a granted permission starts the progress scan; otherwise a dialog offers a runtime
 * request or a trip to system settings. The granted path and the denied path both lead to
 * refreshResultState, which calls the base class's runPendingTask. The task from createRunInfo
 * opens the result page, using the scanned progress as the channel name.
 */
package com.quanelia.server.ctsaide.function.clean.accelerate

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zenralix.base2.activity.BaseTaskRunActivity
import com.zenralix.base2.config.AdsPageNameConfig
import com.zenralix.policy.PolicyManager
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.result.SpeOptResultActivity
import databinding.ActivityAccelerateBinding
import helper.PermissionHelper
import helper.ToastHelper
import dialog.CommonDialog
import kotlinx.coroutines.launch
import viewmodel.AshViewModel
import qa.u0_2
import analytics.Analytics
import ads.InterstitialAds
import boost.AccelerateManager
import boost.AccelerateViewModel
import system.AuthorityManager
import system.ProcessKiller
import scanner.ProgressScanner

class SpeAccelerateActivity : BaseTaskRunActivity<AshViewModel, ActivityAccelerateBinding>() {

    private var viewModel: AccelerateViewModel? = null
    private var progress: String? = null
    private var killList: ArrayList<String> = ArrayList()

    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    companion object {
        private val FINISH_ADS_PAGE_NAME_CONFIG = AdsPageNameConfig(
            adsPageName = "onekey_boost_finish_standalone",
            homeNativeAdsPageName = "onekey_boost_feed_native_express",
            backDialogAdsPageName = "onekey_boost_return_standalone",
            finishAdsPageName = "onekey_boost_finish_standalone"
        )

        // 近期已加速过则直接进入结果页
        fun start(cxt: Context, source: String?) {
            // A recent run skips this screen and opens the result in clean mode, so neither a
            // speed figure nor a channel name is shown.
            if (AccelerateManager.isRecentlyAccelerated()) {
                showResult(cxt)
                return
            }
            val intent = Intent(cxt, SpeAccelerateActivity::class.java)
            intent.putExtra("source", source)
            // NEW_TASK lets callers start the screen from a context that is not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            cxt.startActivity(intent)
        }

        private fun showResult(context: Context) {
            SpeOptResultActivity.Companion.start(
                context, AccelerateResultProvider(isCleanMode = true), FINISH_ADS_PAGE_NAME_CONFIG
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_accelerate

    override fun getViewModelClass(): Class<AshViewModel> = AshViewModel::class.java

    override fun getPageConfig(): AdsPageNameConfig = FINISH_ADS_PAGE_NAME_CONFIG

    override fun initViews() {
        binding.lottieView.r()

        observeViewModel()

        // After 3 seconds the permission check begins. onDetachedFromWindow drops this post if the
        // window goes away first.
        mainHandler.postDelayed({
            checkAndFinishWaiting()
        }, 3000)

        val source = intent?.getStringExtra("source")
        Analytics.logEventWithParam(
            "event_accelerae_page_show",
            "source",
            source,
        )

        InterstitialAds.preload(this, "onekey_boost_finish_standalone")
    }

    override fun createRunInfo(context: Context): BaseTaskRunActivity.RunnableInfo {
        // The run info wraps showResultAfterBoost with a 0L value and a tag string, and the base
        // class decides when it runs.
        return BaseTaskRunActivity.RunnableInfo({
            showResultAfterBoost()
        }, 0L, "accelerae")
    }


    private fun checkAndFinishWaiting() {
        if (!skipResult) {
            // Once the activity is finishing, nothing more is checked, so no dialog opens on a
            // closing screen.
            if (isFinishing) {
                return
            }
            checkLocationPermission()
        }
    }

    private var skipResult: Boolean = false

    /**
     * This flag is set when the user is sent to system settings, so onResume checks the permission
     * once on return and then clears the flag.
     */
    private var awaitingSettingsReturn: Boolean = false

    private fun checkLocationPermission() {
        if (PermissionHelper.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            startAnimation()
        } else {
            showPermissionDialog()
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        if (awaitingSettingsReturn) {
            awaitingSettingsReturn = false
            if (PermissionHelper.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                startAnimation()
            } else {
                // If permission is still missing after the settings visit, the flow goes on to the
                // result without a scan.
                refreshResultState(!progress.isNullOrEmpty())
            }
        }
    }


    private fun showPermissionDialog() {
        val permissionDialog = CommonDialog(this)
        permissionDialog.setStyle(1)
        // When the helper asks for settings guidance, confirming opens system settings instead of
        // the runtime prompt.
        val isNeedLogin = AuthorityManager.shouldGuideToSettings(this)
        permissionDialog.setGuideMode(isNeedLogin)
        // Cancelling shows a denial toast and still moves on to the result.
        permissionDialog.setCancelListener {
            ToastHelper.show(this, getString(R.string.location_permission_denied), Toast.LENGTH_LONG)
            refreshResultState(!progress.isNullOrEmpty())
            permissionDialog.dismiss()
        }
        permissionDialog.setConfirmListener {
            Analytics.logEvent("authority_dialog_confirm")
            if (isNeedLogin) {
                awaitingSettingsReturn = true
                AuthorityManager.openSettings(this)
            } else {
                AuthorityManager.requestPermission(this)
                AuthorityManager.markRequested()
            }
            permissionDialog.dismiss()

        }
        permissionDialog.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results with request code 260 are handled here. The runtime prompt's answer arrives
        // through this code path, not back in the dialog.
        if (requestCode == 260) {
            if (AuthorityManager.isGranted()) {
                startAnimation()
                PolicyManager.get().updateNow(null)
            } else {
                refreshResultState(!progress.isNullOrEmpty())
            }
        }
    }

    private fun observeViewModel() {
        viewModel = ViewModelProvider(this)[AccelerateViewModel::class.java]
        viewModel?.getRunningApps()?.observe(this) { appNames ->
            onProcessListLoaded(appNames)
        }
        viewModel?.loadRunningApps()
    }


    private fun onProcessListLoaded(processInfoList: ArrayList<String>) {
        // An empty list leaves the earlier kill list as it was and kills nothing.
        if (processInfoList.isNotEmpty()) {
            killList.clear()
            killList.addAll(processInfoList)
            killAllProcesses()
        }
    }


    private fun killAllProcesses() {
        // Kills run in the base view model's scope on the dispatcher from u0_2.b(), not in the
        // observer callback.
        baseViewModel.viewModelScope.launch(u0_2.b()) {
            killList.forEach {
                ProcessKiller.killProcess(this@SpeAccelerateActivity, it)
            }
        }
    }

    private fun showResultAfterBoost() {
        // Marking the run lets start jump straight to the result page next time.
        AccelerateManager.markAccelerated()
        val provider =
            AccelerateResultProvider(channelName = progress, hasChannel = !progress.isNullOrEmpty())
        SpeOptResultActivity.Companion.start(this, provider)
    }

    private fun refreshResultState(hasProgress: Boolean) {
        runPendingTask()
    }

    private fun startAnimation() {
        val mRadarScaleManager = ProgressScanner()
        // Each non-null emission overwrites progress, so the result page shows the last value
        // reported before it opens.
        mRadarScaleManager.getProgressData().observe(this) {
            if (it == null) return@observe
            progress = it.toString()
        }

        mRadarScaleManager.start(this)
        binding.lottieView.setAnimation("anim/wifi_opt.json")
        binding.lottieView.r()
        binding.tvProgress.text = resources.getString(R.string.accelerate_progressing)
        // A second 3-second wait gives the scan time to report before the flow moves to the
        // result.
        mainHandler.postDelayed({
            if (skipResult) return@postDelayed
            if (isFinishing) return@postDelayed
            refreshResultState(!progress.isNullOrEmpty())
        }, 3000)
    }
}
