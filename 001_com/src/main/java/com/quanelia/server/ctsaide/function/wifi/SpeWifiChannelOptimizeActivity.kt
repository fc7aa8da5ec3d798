/*
 * Runs the WiFi channel optimization screen and is also its entry point. startChannelOptimize
 * checks for a WiFi connection and the needed authority, then either launches this activity or
 * shows a rationale dialog. Once the screen is up, setupUi starts the view model scan. Each
 * non-null channel it posts is stored and triggers runDelayedTask, which runs the runnable from
 * createTaskRunner. That runnable opens SpeOptResultActivity with a WifiOptResultProvider holding
 * the channel, then finishes this screen. The companion's adsPageNameConfig is shared by this page
 * and the result page.
 */
package com.quanelia.server.ctsaide.function.wifi

import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.AppEntry
import com.zenralix.base2.activity.BaseTaskRunActivity
import com.zenralix.base2.config.AdsPageNameConfig
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.Toaster
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.dialog.PermissionRationaleDialog
import com.quanelia.server.ctsaide.function.result.SpeOptResultActivity
import com.quanelia.server.ctsaide.function.util.PermissionUtil
import app.databinding.LottieTitleBarBinding
import network.WifiNetworkState
import toast.ToastUtil

class SpeWifiChannelOptimizeActivity : BaseTaskRunActivity<WifiChannelOptViewModel, LottieTitleBarBinding>() {

    /**
     * Recommended channel as text. Each non-null emission from the view model overwrites it, and
     * the task runner reads it when it builds the result page.
     */
    private var channel: String? = null

    override fun getLayoutId(): Int = R.layout.activity_wifi_channel_optimizate
    override fun getViewModelClass(): Class<WifiChannelOptViewModel> =
        WifiChannelOptViewModel::class.java

    override fun getPageNameConfig(): AdsPageNameConfig {
        return adsPageNameConfig
    }

    override fun setupUi() {
        SystemInfo.setStatusBarLightMode(this, false)
        Analytics.tracker(AppEntry.sdkConfig)
            .track("event_channel_optimization_page_show")
        val viewModel = viewModel
        // Null emissions are ignored. A channel number such as 36 is stored as "36" before
        // runDelayedTask, so the runner sees the new value.
        viewModel.channelData.observe(this) {
            it?.let {
                channel = it.toString()
                runDelayedTask()
            }
        }
        // The scan posts its channel from a background coroutine after about three seconds, and
        // the observer registered above receives it.
        viewModel.startScan(this)
    }

    override fun createTaskRunner(context: Context): BaseTaskRunActivity.RunnableInfo {
        return BaseTaskRunActivity.RunnableInfo(Runnable {
            // The result page is opened and this screen finished only while the activity is still
            // alive; otherwise the runnable does nothing.
            SystemInfo.isActivityAlive(this)
                .takeIf { it }
                ?.let {
                    openResultPage(this, channel)
                    finish()
                }
        }, 0L, "channel_optimization")
    }

    companion object {
        /**
         * Used both by getPageNameConfig here and by the result page, so both screens report under
         * the same wifi_channel page names.
         */
        private val adsPageNameConfig = AdsPageNameConfig(
            "wifi_channel_finish_standalone",
            nativeAdPage = "wifi_channel_feed_native_express",
            resultBack = "wifi_channel_return_standalone",
            resultInsert = "wifi_channel_finish_standalone"
        )

        private fun openResultPage(context: Context, channel: String?) {
            showResultPage(context, channel)
        }

        private fun showResultPage(context: Context, channel: String?) {
            SpeOptResultActivity.start(
                context,
                WifiOptResultProvider(channel),
                adsPageNameConfig
            )
        }

        /**
         * The click is tracked before any check. closeActivity requires context to be an Activity,
         * because it is cast before finish is called after the launch. If the authority is missing
         * and showAuthorityDialogWhenNoAuthority is false, nothing further happens.
         */
        fun startChannelOptimize(
            context: Context,
            trackLocation: String,
            requestCode: Int = 0x103,
            showAuthorityDialogWhenNoAuthority: Boolean = true,
            closeActivity: Boolean = false
        ) {
            Analytics.tracker(AppEntry.sdkConfig)
                .track("event_channel_optimization_click", "location", trackLocation)

            if (!WifiNetworkState.isWifiConnected(context)) {
                // The toast asks the user to connect to WiFi first; the screen is not launched.
                ToastUtil.show("请连接WiFi后使用")
                return
            }

            if (PermissionUtil.isAuthorityGranted()) {
                launchActivity(context)
                if (closeActivity) {
                    (context as Activity).finish()
                }
            } else if (showAuthorityDialogWhenNoAuthority) {
                showAuthorityDialog(context, requestCode)
            }
        }

        private fun showAuthorityDialog(context: Context, requestCode: Int) {
            val dialog = PermissionRationaleDialog(context)
            dialog.setPermissionType(1)
            // Computed once when the dialog is built. It chooses the confirm text and which branch
            // the confirm button takes later. It also requires context to be an Activity.
            val isAuthorityNeeded = PermissionUtil.isAuthorityNeeded(context as Activity)
            dialog.setConfirmText(isAuthorityNeeded)
            dialog.setCloseListener {
                Toaster.show(context, context.getString(R.string.puzzle_game_optimizing), Toast.LENGTH_LONG)
                dialog.dismiss()
            }
            dialog.setConfirmListener {
                Analytics.tracker(AppEntry.sdkConfig)
                    .track("authority_dialog_confirm")
                // When isAuthorityNeeded is true, the settings screen is opened. Otherwise a
                // runtime request is made with requestCode, and refreshAuthority is called right
                // after.
                if (isAuthorityNeeded) {
                    PermissionUtil.openAuthoritySettings(context)
                } else {
                    PermissionUtil.requestAuthority(context, requestCode)
                    PermissionUtil.refreshAuthority()
                }
                dialog.dismiss()
            }
            dialog.show()
        }

        private fun launchActivity(context: Context) {
            val intent = Intent(context, SpeWifiChannelOptimizeActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as an application context.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
}
