/*
 * Drives a result page that shows either a memory-based cleanup estimate or up to three
 * recommended features, and routes taps on those recommendations to feature screens. loadData
 * launches on viewModelScope and asks DeepCleanCooldown which path to take; each path sets its own
 * visibility LiveData to VISIBLE and posts its data. junkSize is shared state: updateMemory writes
 * it, and gotoDeepCleanResult later passes it to the deep-clean result page. Most navigation waits
 * for the PrivacyPolicyDialog callback, so any screen switch happens after that dialog resolves.
 */
package com.quanelia.server.ctsaide.function.result

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.DialogModel
import com.zenralix.base2.config.AdsPageNameConfig
import com.zenralix.base2.ktx.LiveEvent
import com.zenralix.base2.ktx.launchSafely
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.SizeFormatter
import com.meet.module_base.ModuleConfig
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.ads.UniAdsLoader
import com.quanelia.server.ctsaide.function.antivirus.AntivirusCooldown
import com.quanelia.server.ctsaide.function.antivirus.SpeAntiVirusActivity
import com.quanelia.server.ctsaide.function.ash.SpeAshRemovalActivity
import com.quanelia.server.ctsaide.function.clean.accelerate.AccelerateCooldown
import com.quanelia.server.ctsaide.function.clean.wechat.SpeWxCleanActivity
import com.quanelia.server.ctsaide.function.detection.SpePhoneDetectionActivity
import com.quanelia.server.ctsaide.function.dialog.PrivacyPolicyDialog
import com.quanelia.server.ctsaide.function.filemanager.SpePhoneLighteningActivity
import com.quanelia.server.ctsaide.function.gbclean.CleanCooldown
import com.quanelia.server.ctsaide.function.gbclean.SpeGbCleanActivity
import com.quanelia.server.ctsaide.function.home.HomePageFragment
import com.quanelia.server.ctsaide.function.optimization.OneOptimizationActivity
import com.quanelia.server.ctsaide.function.video.SpeVideoCleanActivity
import com.quanelia.server.ctsaide.function.video.VideoCleanManager
import com.quanelia.server.ctsaide.function.wifi.SpeWifiChannelOptimizeActivity
import com.quanelia.server.ctsaide.widget.OverlayView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewmodel.requireContext
import wxclean.WxCleanChecker
import java.lang.ref.WeakReference

/**
 * 结果页 ViewModel：决定是否展示推荐，计算推荐列表，并处理推荐项点击后的跳转。
 */
class OptResultViewModel : DialogModel() {
    val itemEvents = LiveEvent<ResultRecommendBean>()
    /**
     * Stays null until updateMemory runs, and stays null if the ActivityManager service is
     * unavailable; gotoDeepCleanResult passes it on unchanged.
     */
    var junkSize: Long? = null
    /**
     * Both visibility values start GONE; a given loadData call turns on only one of them.
     */
    val recommendVisibility = MutableLiveData(View.GONE)
    val scanVisibility = MutableLiveData(View.GONE)
    val recommendList = MutableLiveData<List<ResultRecommendBean>>()
    val memorySize = MutableLiveData<String>()
    val overlayView = OverlayView()

    /**
     * If requireContext() is not an Activity, the method returns before disabling the button, so
     * nothing changes.
     */
    fun clickDeepClean(view: View) {
        // 展示激励广告期间禁用按钮并显示遮罩，广告回调后恢复并跳转。
        val activity = requireContext() as? Activity ?: return
        view.isEnabled = false
        overlayView.attachTo(activity)
        // The fail and success callbacks do the same thing, so the user reaches the deep-clean
        // result whether or not the reward ad plays; each callback also re-enables the button and
        // removes the overlay first.
        UniAdsLoader.showRewardAd(
            act = activity,
            adName = "deep_clean_enter_reward",
            fail = {
                view.isEnabled = true
                overlayView.removeFromParent()
                gotoDeepCleanResult(activity)
            },
            success = {
                view.isEnabled = true
                overlayView.removeFromParent()
                gotoDeepCleanResult(activity)
            },
        )
    }

    /**
     * 按已用内存的 5%~15% 估算清理体积，格式化后发布到 LiveData。
     */
    fun updateMemory(provider: OptResultProvider) {
        // Posted before the estimate is computed, so the scan area becomes visible even when the
        // size below ends up null.
        scanVisibility.postValue(View.VISIBLE)
        // Used memory is totalMem minus availMem, scaled by a random whole percent from 5 to 15
        // inclusive; for example, 4294967296 bytes used with a roll of 10 gives 429496729 bytes,
        // which is stored in junkSize and then formatted.
        val size = (requireContext().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.let { manager ->
            val info = ActivityManager.MemoryInfo().also { manager.getMemoryInfo(it) }
            val total = info.totalMem - info.availMem
            ((5..15).random() / 100f * total).toLong().also { junkSize = it }
                .let { SizeFormatter.formatSize(it, false) }
        }
        // Posts null when the system service could not be obtained.
        memorySize.postValue(size)
    }

    /**
     * Example: the 9 static items plus WiFi when it is not hidden make 10; dropping the current
     * type leaves 9; entries whose checkCooldowns predicate returns true are removed; take(3)
     * keeps the first three of the shuffled order, or fewer if fewer survive. A type with no map
     * entry yields null and is kept.
     */
    fun recommendItems(nowType: ResultType): List<ResultRecommendBean> {
        // With no context, the cooldown predicates cannot be called, so no recommendations are
        // produced.
        val ctx = context ?: return emptyList()
        // Works on a copy, so the shared companion list is never modified by the WiFi add.
        return items.toMutableList()
            .apply {
                if (!ModuleConfig.isWifiHidden()) {
                    add(ResultRecommendBean(R.drawable.icon_home_wifi_youhua, "WiFi优化", ResultType.WIFI_OPT))
                }
            }
            .shuffled()
            .filter { it.type != nowType }
            .filterNot { checkCooldowns[it.type]?.invoke(ctx) == true }
            .take(3)
    }

    /**
     * 跳转到深度清理结果页，并带上估算的清理体积。
     */
    fun gotoDeepCleanResult(activity: Activity) {
        // 深度清理结果页沿用同一个结果页容器，只替换 provider 与广告配置。
        if (!SystemInfo.isActivityValid(activity)) return
        // Recording the run and opening the new page both happen only inside the dialog callback.
        PrivacyPolicyDialog.show(activity) {
            DeepCleanCooldown.INSTANCE.recordRun()

            SpeOptResultActivity.start(
                context = activity,
                provider = DeepCleanResultProvider(junkSize),
                adsConfig = AdsPageNameConfig(
                    nativeAdPage = "deep_clean_feed_native_express",
                    resultBack = "deep_clean_return_standalone",
                    resultInsert = "deep_clean_finish_standalone"
                )
            )
            // Finishes the current result page so the deep-clean result page replaces it rather
            // than stacking on top.
            activity.finish()
        }
    }

    /**
     * canFinish is read once, right after the when block. PHONE_CHECK and SPEED set it
     * synchronously, right after the dialog is requested. VIRUS assigns it inside the dialog
     * callback and finishes the page there directly. The other branches leave it false, so this
     * method does not finish the page for them.
     */
    fun onItemClick(bean: ResultRecommendBean, activity: SpeOptResultActivity) {
        context ?: return
        // The deferred callbacks use this reference; if get() returns null, the finish call is
        // skipped instead of acting on the activity.
        val weakActivity = WeakReference(activity)
        // 为 true 时在分发完成后关闭结果页
        var canFinish = false
        when (bean.type) {
            // This is the only recommendation that starts without going through
            // PrivacyPolicyDialog; it closes the result page from its own completion callback.
            ResultType.ASH -> SpeAshRemovalActivity.start(activity, "finish_page") { weakActivity.get()?.finish() }
            ResultType.WIFI_OPT -> PrivacyPolicyDialog.show(activity) {
                SpeWifiChannelOptimizeActivity.startChannelOptimize(
                    activity,
                    "finish_page",
                    HomePageFragment.wifiRequestCode,
                    closeActivity = true,
                )
            }

            ResultType.GARBAGE_CLEAN -> PrivacyPolicyDialog.show(activity) {
                SpeGbCleanActivity.startClean(
                    activity,
                    "finish_page",
                    HomePageFragment.garbageCleanRequestCode,
                    finishOnProvide = true
                )
            }

            ResultType.VIRUS -> PrivacyPolicyDialog.show(activity) {
                canFinish = SpeAntiVirusActivity.start(activity, "finish_page")
                weakActivity.get()?.finish()
            }

            ResultType.DY_CLEAN -> PrivacyPolicyDialog.show(activity) {
                // 17 is the same argument passed to getLastCleanTime in the DY_CLEAN entry of
                // checkCooldowns.
                SpeVideoCleanActivity.clickCleanEntry(
                    activity,
                    17,
                    "finish_page",
                    HomePageFragment.douyinRequestCode,
                    isKill = true,
                )
            }

            ResultType.KS_CLEAN -> PrivacyPolicyDialog.show(activity) {
                // 18 matches the argument used by the KS_CLEAN entry of checkCooldowns.
                SpeVideoCleanActivity.clickCleanEntry(
                    activity,
                    18,
                    "finish_page",
                    HomePageFragment.kuaishouRequestCode,
                    isKill = true,
                )
            }

            ResultType.WX_CLEAN -> {
                PrivacyPolicyDialog.show(activity) {
                    SpeWxCleanActivity.startClean(
                        activity,
                        "finish_page",
                        HomePageFragment.wechatRequestCode,
                        forceStartActivity = true,
                    )
                }
            }

            ResultType.PHONE_CHECK -> {
                PrivacyPolicyDialog.show(activity) {
                    SpePhoneDetectionActivity.start(activity, "finish_page")
                }
                // Set whether or not the dialog callback has run yet, so the page can close as
                // soon as the when block ends.
                canFinish = true
            }

            ResultType.PHONE_BURDEN -> PrivacyPolicyDialog.show(activity) {
                SpePhoneLighteningActivity.launchOrRequest(
                    activity,
                    "finish_page",
                    HomePageFragment.phoneDeBurdenRequestCode,
                    autoFinish = true
                )
            }

            ResultType.SPEED -> {
                PrivacyPolicyDialog.show(activity) {
                    OneOptimizationActivity.start(activity)
                }
                canFinish = true
            }

            else -> {}
        }
        if (canFinish) {
            weakActivity.get()?.finish()
        }
    }

    /**
     * 显示推荐区域并发布推荐列表。
     */
    suspend fun dispatchRecommend(provider: OptResultProvider) {
        // Recommendation building, including every cooldown check, runs on the Default dispatcher;
        // postValue is used because this is not the main thread.
        withContext(Dispatchers.Default) {
            recommendVisibility.postValue(View.VISIBLE)
            recommendList.postValue(recommendItems(provider.type()))
        }
    }

    /**
     * 由 DeepCleanCooldown 决定是否跳过推荐区域，只展示内存估算结果。
     */
    fun shouldSkipRecommend(provider: OptResultProvider): Boolean {
        // A true result selects the memory-estimate branch in loadData, and false selects the
        // recommendation branch.
        return DeepCleanCooldown.INSTANCE.canShow()
    }

    fun loadData(provider: OptResultProvider?) {
        // A null provider means nothing is loaded and both areas stay GONE.
        provider ?: return
        viewModelScope.launchSafely {
            if (shouldSkipRecommend(provider)) {
                updateMemory(provider)
            } else {
                dispatchRecommend(provider)
            }
        }
    }

    companion object {
        /**
         * The base recommendation set, in fixed order; recommendItems appends WiFi separately and
         * then shuffles, so this order never reaches the UI as-is. Exclusion rules come from
         * checkCooldowns: some types always return false, and others depend on their cooldown,
         * clean-time or availability checks.
         */
        val items = listOf(
            ResultRecommendBean(R.drawable.icon_home_qinghui_paishui, "清灰排水", ResultType.ASH),
            ResultRecommendBean(R.drawable.icon_home_garbage_clean, "垃圾清理", ResultType.GARBAGE_CLEAN),
            ResultRecommendBean(R.drawable.icon_home_virus_killing, "病毒查杀", ResultType.VIRUS),
            ResultRecommendBean(R.drawable.icon_home_phone_deburden, "手机减负", ResultType.PHONE_BURDEN),
            ResultRecommendBean(R.drawable.icon_home_kuaishou_zhuanqing, "快手专清", ResultType.KS_CLEAN),
            ResultRecommendBean(R.drawable.icon_home_douyin_zhuanqing, "抖音专清", ResultType.DY_CLEAN),
            ResultRecommendBean(R.drawable.icon_home_weixin_qinli, "微信清理", ResultType.WX_CLEAN),
            ResultRecommendBean(R.drawable.icon_home_phone_detection, "手机检查", ResultType.PHONE_CHECK),
            ResultRecommendBean(R.drawable.ic_result_speed, "一键加速", ResultType.SPEED),
        )

        /**
         * 各推荐项的排除判断
         * 返回 true 表示该项应从推荐列表中排除
         */
        val checkCooldowns: Map<ResultType, (Context) -> Boolean> = mapOf(
            ResultType.ASH to { false },
            ResultType.WIFI_OPT to { false },
            ResultType.PHONE_CHECK to { false },
            ResultType.PHONE_BURDEN to { false },
            ResultType.GARBAGE_CLEAN to { CleanCooldown.isWithinCooldown() },
            ResultType.VIRUS to { AntivirusCooldown.isWithinCooldown() },
            ResultType.DY_CLEAN to { !VideoCleanManager.getInstance().getLastCleanTime(17) },
            ResultType.KS_CLEAN to { !VideoCleanManager.getInstance().getLastCleanTime(18) },
            ResultType.WX_CLEAN to { !WxCleanChecker.isAvailable() },
            ResultType.SPEED to { AccelerateCooldown.isWithinCooldown() },
        )
    }
}
