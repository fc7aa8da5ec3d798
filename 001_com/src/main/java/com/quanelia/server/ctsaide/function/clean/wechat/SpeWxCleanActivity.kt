/*
 * Runs the WeChat clean screen, from launch to result. The companion launcher checks the
 * accessibility permission and either opens this activity or shows a rationale dialog that leads
 * the user to grant it. In setupUi, if the permission is on, the view model is asked for items and
 * a progress fragment is added; otherwise a summary is set at once. Observers on the view model's
 * LiveData swap fragments as cleaning and finishing are reported. A summary hands off to the base
 * class's runDelayedTask, and the runner built by createTaskRunner calls launchResult, which opens
 * the result screen with that summary.
 */
package com.quanelia.server.ctsaide.function.clean.wechat

import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.AppEntry
import com.zenralix.base2.activity.BaseTaskRunActivity
import com.zenralix.base2.config.AdsPageNameConfig
import com.zenralix.base2.ktx.ActivityKtx
import com.torsavio.library.common.utils.Toaster
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.ads.AdsManager
import com.quanelia.server.ctsaide.function.dialog.PermissionRationaleDialog
import com.quanelia.server.ctsaide.function.result.SpeOptResultActivity
import com.quanelia.server.ctsaide.function.util.PermissionUtil
import app.databinding.RootBaseBinding
import app.wechat.clean.WxCleanProgressFragment
import app.wechat.clean.WxCleanScanFragment
import app.wechat.clean.WxCleanViewModel
import wxclean.WxCleanChecker

open class SpeWxCleanActivity : BaseTaskRunActivity<WxCleanViewModel, RootBaseBinding>() {

    /**
     * Filled in setupUi from the "source" extra; passed to every fragment this class creates and
     * to the page-show analytics event.
     */
    private var mSource: String = ""

    companion object Launcher {
        private val pageNameConfig = AdsPageNameConfig(
            backDialog = "clean_wechat_finish_standalone",
            nativeAdPage = "clean_wechat_feed_native_express",
            resultBack = "clean_wechat_return_standalone",
            resultInsert = "clean_wechat_finish_standalone"
        )

        fun startClean(
            context: Context,
            source: String,
            requestCode: Int = 257,
            needCheck: Boolean = true,
            forceStartActivity: Boolean = false
        ) {
            val analyticsTrigger = Analytics.get(AppEntry.sdkConfig)
            // The click event is logged on every call, before the permission check, so it is
            // counted even when nothing opens.
            analyticsTrigger.event("event_wechat_clean_click", "source", source)

            if (PermissionUtil.isAccessibilityEnabled()) {
                openSelf(context, source)
                // Finishing the caller casts context to Activity, so a non-Activity context with
                // forceStartActivity set throws ClassCastException.
                if (forceStartActivity) {
                    (context as Activity).finish()
                }
            } else if (needCheck) {
                showAuthorityDialog(context, requestCode)
            }
        }

        private fun showAuthorityDialog(context: Context, requestCode: Int) {
            val rational = PermissionRationaleDialog(context)
            rational.setPermissionType(2)
            // The cast means this dialog path also needs an Activity context. The same flag picks
            // the confirm text and the branch taken on confirm, so the two stay consistent.
            val shouldShow = PermissionUtil.shouldShowRationale(context as Activity)
            rational.setConfirmText(shouldShow)

            rational.setCloseListener { _ ->
                Toaster.show(context, context.getString(R.string.permission_not_enabled), Toast.LENGTH_LONG)
                rational.dismiss()
            }

            rational.setConfirmListener { _ ->
                val openTrigger = Analytics.get(AppEntry.sdkConfig)
                openTrigger.logEvent("authority_dialog_confirm")

                // When a rationale should be shown, the user is sent to the accessibility
                // settings; otherwise a request is started with requestCode and then marked as
                // started.
                if (shouldShow) {
                    PermissionUtil.openAccessibilitySettings(context)
                } else {
                    PermissionUtil.requestAccessibility(context as Activity, requestCode)
                    PermissionUtil.onRequestStarted()
                }
                rational.dismiss()
            }

            rational.show()
        }

        fun openSelf(context: Context, source: String) {
            // The target class is fixed, so a subclass calling openSelf still opens
            // SpeWxCleanActivity.
            val intent = Intent(context, SpeWxCleanActivity::class.java)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }

    override fun onPrepareBack() {
        super.onPrepareBack()
        val analyticsTrigger = Analytics.get(AppEntry.sdkConfig)
        analyticsTrigger.logEvent("event_wechat_clean_page_close")
    }

    override fun getViewModelClass(): Class<WxCleanViewModel> = WxCleanViewModel::class.java

    override fun getLayoutId(): Int = R.layout.app_activity_video

    override fun getPageNameConfig(): AdsPageNameConfig = pageNameConfig

    /**
     * The runnable only calls launchResult; the other two arguments go to the base class
     * unchanged.
     */
    override fun createTaskRunner(context: Context): BaseTaskRunActivity.RunnableInfo = BaseTaskRunActivity.RunnableInfo(
        Runnable {
            launchResult()
        },
        0,
        "wechat_clean"
    )

    override fun onInitViews() {
        // Each observer is bound to this activity's lifecycle; a cleaning update swaps in the
        // progress fragment, a finished update the scan fragment, and a summary ends the flow.
        viewModel.getCleaning().observe(this, ::showStatusFragment)
        viewModel.getFinished().observe(this, ::showOptionFragment)
        viewModel.getSummary().observe(this, ::finishCleaning)
    }

    override fun setupUi() {
        ActivityKtx.setImmersiveStatusBar(this)
        mSource = intent.getStringExtra("source") ?: "feature"
        val analyticsTrigger = Analytics.get(AppEntry.sdkConfig)
        analyticsTrigger.event("event_wechat_clean_page_show", "source", mSource)

        // Only in this branch are items fetched and the progress fragment added. The preloaded ad
        // uses the same name as backDialog and resultInsert in pageNameConfig.
        if (viewModel.isAccessibilityEnabled()) {
            viewModel.getItems()
            supportFragmentManager
                .beginTransaction()
                .add(R.id.container, WxCleanProgressFragment.newInstance(mSource, 1))
                .commitAllowingStateLoss()
            AdsManager.preload(this, "clean_wechat_finish_standalone")
        } else {
            // Setting the summary fires the summary observer, so without the permission the flow
            // jumps straight to finishCleaning and the result screen.
            viewModel.setSummary("微信已清理干净")
        }
    }

    fun replaceFragment(fragment: Fragment) {
        // commitAllowingStateLoss lets a swap that arrives after the state is saved go through
        // instead of throwing; any other Throwable is printed and the old fragment stays.
        try {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss()
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }
    }

    private fun launchResult() {
        // The clean is recorded before the result screen opens, using the summary's current value
        // turned into a string.
        WxCleanChecker.recordClean()
        SpeOptResultActivity.start(
            this,
            SpeWxCleanResultProvider(viewModel.getSummary().value.toString()),
            getPageNameConfig()
        )
    }

    private fun showStatusFragment(cleaning: Boolean?) {
        // Only a true value acts; false and null leave the current fragment in place.
        if (cleaning == true) {
            val fragment = WxCleanProgressFragment.newInstance(mSource, 2)
            replaceFragment(fragment)
        }
    }

    private fun showOptionFragment(finished: Boolean?) {
        if (finished == true) {
            val fragment = WxCleanScanFragment.newInstance(mSource)
            replaceFragment(fragment)
        }
    }

    /**
     * Any summary emission triggers the delayed task, whatever its text.
     */
    private fun finishCleaning(summary: String?) = runDelayedTask()
}
