/*
 * Runs the one-key boost screen and then hands off to the shared result page. setupUi starts an
 * animation and asks AppListViewModel for user app package names. Each returned name goes to
 * ProcessKiller on an IO coroutine. After three seconds the screen checks the fine location
 * permission. If it is granted, a Wi-Fi channel animation runs, and three seconds later
 * refreshState starts the base class's delayed task. If it is not granted, a rationale dialog
 * sends the user to settings or to a runtime request, and onResume or onRequestPermissionsResult
 * continues the flow. The task from createTaskRunner opens the result page. The companion's start
 * skips the whole screen while the cooldown is active.
 */
package com.quanelia.server.ctsaide.function.clean.accelerate

import analytics.Analytics
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.AppEntry
import app.databinding.TitleLottieBinding
import com.zenralix.base2.activity.BaseTaskRunActivity
import com.zenralix.base2.config.AdsPageNameConfig
import com.torsavio.library.common.utils.PermissionHelper
import com.torsavio.library.common.utils.Toaster
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.ads.AdsManager
import com.quanelia.server.ctsaide.function.dialog.PermissionRationaleDialog
import com.quanelia.server.ctsaide.function.result.SpeOptResultActivity
import com.quanelia.server.ctsaide.function.util.PermissionUtil
import com.quanelia.server.ctsaide.function.util.ProcessKiller
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import permission.PermissionStats
import viewmodel.PhoneLighteningViewModel
import wifi.channel.WifiChannelViewModel

open class SpeAccelerateActivity : BaseTaskRunActivity<PhoneLighteningViewModel, TitleLottieBinding>() {

    /**
     * Holds the recommended Wi-Fi channel as text; it stays null until the channel LiveData emits
     * a non-null value.
     */
    private var progressText: String? = null

    /**
     * Filled from AppListViewModel; this is the list of user apps, not a list queried from running
     * processes.
     */
    private var runningApps = ArrayList<String>()

    private var viewModel2: AppListViewModel? = null

    /**
     * Bound to the main looper, so the delayed checks run on the UI thread; onDetachedFromWindow
     * clears them.
     */
    private val handler3 = Handler(Looper.getMainLooper())
    private var stopped: Boolean = false
    /**
     * Set only when the user is sent to location settings, so onResume resumes the flow once
     * instead of on every resume.
     */
    private var awaitingSettings: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.spe_activity_accelerate_layout
    }

    override fun getViewModelClass(): Class<PhoneLighteningViewModel> {
        return PhoneLighteningViewModel::class.java
    }

    override fun getPageNameConfig(): AdsPageNameConfig {
        return adsConfig
    }

    override fun setupUi() {
        //开启动画
        binding.animationView.playAnimation()
        //获取应用信息并正式开启任务
        observeViewModel()
        //延时3秒
        handler3.postDelayed({
            // Both guards stop the permission step from starting after the screen is finishing.
            if (stopped) return@postDelayed
            if (isFinishing) return@postDelayed
            checkLocationPermission()
        }, 3000)

        // The analytics event below is logged only when the launching intent carried a source
        // extra.
        var source: String? = null
        intent?.let {
            source = it.getStringExtra("source")
        }

        source?.let {
            Analytics.get(AppEntry.sdkConfig).logParamEvent("event_accelerae_page_show", "source", it)
        }
        AdsManager.showAd(this, "onekey_boost_finish_standalone")
    }

    private fun observeViewModel() {
        // Scoped to this activity, so a configuration change keeps the same AppListViewModel
        // instance.
        viewModel2 = ViewModelProvider(this)[AppListViewModel::class.java]
        viewModel2?.getAppNamesLive()?.observe(this) { onRunningAppsLoaded(it) }
        viewModel2?.loadUserApps()
    }

    private fun onRunningAppsLoaded(it: ArrayList<String>) {
        // An empty list leaves runningApps untouched and kills nothing.
        if (it.isNotEmpty()) {
            runningApps.clear()
            runningApps.addAll(it)
            killAllApps()
        }
    }

    private fun startWifiAnimation() {
        val wifiViewModel = WifiChannelViewModel()
        // Each non-null channel updates progressText; a null emission leaves the earlier value in
        // place.
        wifiViewModel.recommendedChannel.observe(this) { updateProgress(it) }
        wifiViewModel.recommendChannel(this)

        binding.animationView.setAnimation("anim/wifi_opt.json")
        binding.animationView.playAnimation()
        binding.messageText.text = resources.getString(R.string.wifi_module_running)

        // After three seconds, the result depends on whether a channel arrived in time:
        // refreshState gets true if progressText is set.
        handler3.postDelayed({
            if (stopped) return@postDelayed
            if (isFinishing) return@postDelayed
            refreshState(!progressText.isNullOrEmpty())
        }, 3000)
    }

    private fun updateProgress(it: Int?) {
        it?.let { progress ->
            progressText = progress.toString()
        }
    }

    /**
     * On every path the flow ends by starting the Wi-Fi step or by calling refreshState, so the
     * boost always reaches the delayed task.
     */
    private fun checkLocationPermission() {
        if (PermissionHelper.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            startWifiAnimation()
        } else {
            val alarmDialog = PermissionRationaleDialog(this)
            alarmDialog.setPermissionType(1)
            val canOpenSettings = PermissionUtil.canOpenSettings(this)
            alarmDialog.setConfirmText(canOpenSettings)
            // Closing the dialog skips the Wi-Fi step and moves straight on with whatever
            // progressText holds.
            alarmDialog.setCloseListener {
                Toaster.show(this, getString(R.string.cancel_permission_tips), Toast.LENGTH_LONG)
                refreshState(!progressText.isNullOrEmpty())
                alarmDialog.dismiss()
            }
            alarmDialog.setConfirmListener {
                Analytics.get(AppEntry.sdkConfig).logEvent("authority_dialog_confirm")
                if (canOpenSettings) {
                    // Set before leaving for settings so that onResume re-checks the permission
                    // when the user returns.
                    awaitingSettings = true
                    PermissionUtil.openLocationSettings(this)
                    PermissionUtil.onSettingsOpened()
                } else {
                    // Request code 260 must match the check in onRequestPermissionsResult.
                    PermissionUtil.requestAuthority(this, 260)
                }
                alarmDialog.dismiss()
            }
            alarmDialog.show()
        }
    }

    override fun createTaskRunner(context: Context): BaseTaskRunActivity.RunnableInfo {
        // The base class runs this task, which opens the result page through the companion's
        // openResultPage.
        return BaseTaskRunActivity.RunnableInfo({
            openResultPage(this)
        }, 0, "accelerae")
    }

    private fun killAllApps() {
        // Runs on the IO dispatcher inside the PhoneLighteningViewModel scope, one ProcessKiller
        // call per package, in list order.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runningApps.forEach {
                ProcessKiller.kill(this@SpeAccelerateActivity, it)
            }
        }
    }

    /**
     * Every path that ends the boost flow comes here; it calls runDelayedTask and does not read
     * hasProgressText.
     */
    private fun refreshState(hasProgressText: Boolean) {
        runDelayedTask()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops any pending three-second callbacks so they cannot fire after the window is gone.
        handler3.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        if (!awaitingSettings) return
        awaitingSettings = false
        // The permission is checked again on return because the user may have left settings
        // without granting it.
        if (PermissionHelper.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            startWifiAnimation()
        } else {
            refreshState(!progressText.isNullOrEmpty())
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are left to super.
        if (requestCode == 260) {
            if (PermissionUtil.isAuthorityGranted()) {
                startWifiAnimation()
                PermissionStats.getInstance().onPermissionGranted(null)
            } else {
                refreshState(!progressText.isNullOrEmpty())
            }
        }
    }

    companion object {

        // 近期已加速过则直接进入结果页
        fun start(cxt: Context, source: String?) {
            if (AccelerateCooldown.isWithinCooldown()) {
                SpeOptResultActivity.start(cxt, AccelerateResultProvider(cleanOnly = true), adsConfig)
                return
            }
            val intent = Intent(cxt, SpeAccelerateActivity::class.java)
            intent.putExtra("source", source)
            // NEW_TASK lets callers start the activity from a non-activity Context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            cxt.startActivity(intent)
        }

        /**
         * Shared by getPageNameConfig and the cooldown shortcut in start, so both paths report the
         * same ad page names.
         */
        val adsConfig = AdsPageNameConfig(
            resultBack = "onekey_boost_return_standalone",
            resultInsert = "onekey_boost_finish_standalone",
            nativeAdPage = "onekey_boost_feed_native_express",
            backDialog = "onekey_boost_finish_standalone",
        )

        private fun openResultPage(activity: SpeAccelerateActivity) {
            // The run is recorded before the result page opens, so a start call within the
            // cooldown after this goes to the clean-only result.
            AccelerateCooldown.recordRun()
            with(activity) {
                // boostNeeded follows progressText: a received channel of 6 gives "6" and true, so
                // the header shows; a null channel gives false, so the header is hidden.
                SpeOptResultActivity.start(
                    this,
                    AccelerateResultProvider(
                        progressText,
                        !progressText.isNullOrEmpty()
                    )
                )
            }

        }

    }
}
