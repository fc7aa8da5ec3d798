/*
 * Runs a video-cleaning page for two app types, picked by the "type" intent extra, and swaps
 * fragments inside R.id.container as the view model signals each stage. setupUi reads the extras
 * first. It then either adds the first cleaning fragment or, if the view model reports no videos,
 * posts a message. Any change to toastMessage calls the base class's runDelayedTask, and
 * createTaskRunner gives the base class a runnable that calls jump() to open the result screen.
 * Other screens enter through the companion's clickCleanEntry, which logs a click, checks the
 * permission, and then opens this page, opens the result screen directly, or shows a rationale
 * dialog. The type also picks the analytics event names and the ad page config.
 */
package com.quanelia.server.ctsaide.function.video

import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.AppEntry
import app.databinding.RootBaseBinding
import com.zenralix.base2.activity.BaseTaskRunActivity
import com.zenralix.base2.config.AdsPageNameConfig
import com.zenralix.base2.ktx.ActivityKtx
import com.zenralix.base2.ktx.JsonKtx
import com.torsavio.library.common.utils.Toaster
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.dialog.PermissionRationaleDialog
import com.quanelia.server.ctsaide.function.result.SpeOptResultActivity
import com.quanelia.server.ctsaide.function.util.PermissionUtil
import org.json.JSONObject

class SpeVideoCleanActivity : BaseTaskRunActivity<VideoCleanActVM, RootBaseBinding>() {

    // 17 is Douyin, any other value is Kuaishou
    var pageType: Int = 17
    /**
     * Stays "" until setupUi sets it from the extra, or to "feature" if the extra is missing. It
     * is passed to every fragment and to the show event.
     */
    private var source: String = ""
    /**
     * Logs a close event chosen by pageType. pageType is only read from the intent in setupUi, so
     * until then it keeps its default of 17.
     */
    override fun onPrepareBack() {
        super.onPrepareBack()
        val eventName = if (pageType == 17) {
            "event_douyin_clean_page_close"
        } else {
            "event_kuaishou_clean_page_close"
        }
        Analytics.get(AppEntry.sdkConfig).logEvent(eventName)
    }

    /**
     * Using replace leaves only the newest fragment in the container. commitAllowingStateLoss lets
     * this run after the state is saved. Any throwable is printed and swallowed, so a failed
     * transaction leaves the previous fragment on screen.
     */
    fun showFragment(fragment: Fragment) {
        try {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    override fun onInitViews() {
        // Only an exact true switches to the scan fragment; false or null values are ignored.
        viewModel.progressReady.observe(this) {
            if (it == true) {
                showFragment(VideoScanFragment.newInstance(pageType, source))
            }
        }
        viewModel.resultReady.observe(this) {
            if (it == true) {
                showFragment(VideoCleanFragment2.newInstance(pageType, source))
            }
        }
        // Every posted value starts the delayed task that ends in jump(), including the no-videos
        // text from setupUi. The text itself is read later, in jump().
        viewModel.toastMessage.observe(this) {
            runDelayedTask()
        }
    }

    override fun setupUi() {
        ActivityKtx.setup(this)
        // This must run before hasVideos and before any event name or ad config is chosen. A
        // missing extra falls back to 17.
        pageType = intent.getIntExtra("type", 17)
        source = intent.getStringExtra("source") ?: "feature"
        // The first fragment is added rather than replaced because the container is still empty
        // here. Later showFragment calls replace it.
        if (viewModel.hasVideos(pageType)) {
            val eventName = if (pageType == 17) {
                "event_douyin_clean_page_show"
            } else {
                "event_kuaishou_clean_page_show"
            }
            Analytics.get(AppEntry.sdkConfig).logEventWithValue(eventName, "source", source)
            val fragment = VideoCleanFragment.newInstance(pageType, source)
            supportFragmentManager
                .beginTransaction()
                .add(R.id.container, fragment)
                .commitAllowingStateLoss()
        } else {
            // No fragment is added. Posting the message fires the toastMessage observer, so the
            // page goes straight to the result screen with this text as its description.
            viewModel.postToast(getString(R.string.found_no_videos))
        }
    }

    override fun createTaskRunner(context: Context): BaseTaskRunActivity.RunnableInfo {
        return BaseTaskRunActivity.RunnableInfo(Runnable { jump() }, 500L, "")
    }

    override fun getLayoutId(): Int {
        return R.layout.app_activity_video
    }

    override fun getViewModelClass(): Class<VideoCleanActVM> {
        return VideoCleanActVM::class.java
    }

    /**
     * The same config goes to the base class and, in jump(), to the result screen. It depends on
     * pageType, so it is only correct after setupUi.
     */
    override fun getPageNameConfig(): AdsPageNameConfig {
        return if (pageType == 17) {
            douyinAdsConfig
        } else {
            kuaishouAdsConfig
        }
    }

    /**
     * Returns a fixed name per type, separate from the "source" intent extra.
     */
    override fun getSource(): String {
        return if (pageType == 17) {
            "douyin_clean"
        } else {
            "kuaishou_clean"
        }
    }

    /**
     * desc is the last value posted to toastMessage, for example the found_no_videos string posted
     * by setupUi. setSelectedType runs first so the manager saves a clean time before the result
     * screen opens.
     */
    private fun jump() {
        viewModel.setSelectedType(pageType)
        val title = getString(if (pageType == 17) R.string.douyin_cleaned else R.string.ks_clean)
        val desc = viewModel.toastMessage.value.toString()
        val provider = VideoCleanResultProvider(title, desc, pageType)
        SpeOptResultActivity.start(this, provider, getPageNameConfig())
    }

    companion object {

        /**
         * Fills seven positional slots; the nulls leave those slots empty. The first and last
         * slots name the same page.
         */
        private val kuaishouAdsConfig: AdsPageNameConfig = AdsPageNameConfig(
            "clean_kuaishou_finish_standalone",
            null,
            null,
            "clean_kuaishou_feed_native_express",
            null,
            "clean_kuaishou_return_standalone",
            "clean_kuaishou_finish_standalone"
        )

        private val douyinAdsConfig: AdsPageNameConfig = AdsPageNameConfig(
            "clean_douyin_finish_standalone",
            null,
            null,
            "clean_douying_feed_native_express",
            null,
            "clean_douyin_return_standalone",
            "clean_douyin_finish_standalone"
        )

        /**
         * Always logs the click first. When isKill is true, context is cast to Activity and
         * finished after the next screen starts, so callers passing true must pass an Activity.
         */
        fun clickCleanEntry(context: Context, type: Int, source: String, permissionRequestCode: Int = 257, isShowToastWhenFail: Boolean = true, isKill: Boolean = false) {
            val build = JSONObject()
                .put("source", source)
            val eventName = if (type == 17) {
                "event_douyin_clean_click"
            } else {
                "event_kuaishou_clean_click"
            }
            Analytics.get(AppEntry.sdkConfig).logEventWithParams(eventName, JsonKtx.toEventParams(build))
            // If the permission is missing and isShowToastWhenFail is false, nothing happens
            // beyond the click event.
            if (PermissionUtil.hasPermission()) {
                // This is the same manager check as VideoCleanActVM.hasVideos. When it is false,
                // the page is skipped and the result screen opens with the no-videos text.
                if (VideoCleanManager.getInstance().getLastCleanTime(type)) {
                    launchCleanPage(context, type, source)
                    if (isKill) {
                        (context as Activity).finish()
                    }
                } else {
                    val title = context.getString(if (type == 17) R.string.douyin_cleaned else R.string.ks_clean)
                    val desc = context.getString(R.string.found_no_videos)
                    val provider = VideoCleanResultProvider(title, desc, type)
                    SpeOptResultActivity.start(context, provider, if (type == 17) douyinAdsConfig else kuaishouAdsConfig)
                    if (isKill) {
                        (context as Activity).finish()
                    }
                }
            } else if (isShowToastWhenFail) {
                showAuthorityDialog(context, permissionRequestCode)
            }
        }

        /**
         * context is cast to Activity, so it must be one. shouldOpenSettings is read once, before
         * the dialog shows, and that single value sets both the confirm text and the confirm
         * action.
         */
        fun showAuthorityDialog(context: Context, permissionRequestCode: Int) {
            val dialog = PermissionRationaleDialog(context)
            dialog.setPermissionType(2)
            val doTask = PermissionUtil.shouldOpenSettings(context as Activity)
            dialog.setConfirmText(doTask)
            // Closing the dialog shows a long toast and requests nothing.
            dialog.setCloseListener {
                Toaster.show(context, context.getString(R.string.authority_unaccept2), Toast.LENGTH_LONG)
                dialog.dismiss()
            }
            dialog.setConfirmListener {
                Analytics.get(AppEntry.sdkConfig).logEvent("authority_dialog_confirm")
                // If true, opens the settings screen. Otherwise, asks for the permission with the
                // caller's request code and then records that a request was made.
                if (doTask) {
                    PermissionUtil.openSettings(context)
                } else {
                    PermissionUtil.requestPermission((context as Activity), permissionRequestCode)
                    PermissionUtil.recordRequest()
                }
                dialog.dismiss()
            }
            dialog.show()
        }

        /**
         * The extra keys must match the ones setupUi reads: "type" and "source".
         */
        fun launchCleanPage(context: Context, type: Int, source: String) {
            val intent = Intent(context, SpeVideoCleanActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }
}
