/*
 * Implements AdController by gating, loading and showing ads through AdsManager loaders, and by
 * handing typed load requests to dedicated loader classes. The show, preload and delayed-show
 * paths each check that the activity is alive and that AdGate allows the placement. Each then
 * creates a wrapped loader, binds it to the activity if needed and starts it. isAdReady answers
 * from per-placement preferences alone and does not touch AdsManager. resolveAdWidth turns a
 * MATCH_PARENT value into the screen width minus a margin before it is set on a loader.
 */
package com.zenralix.wifi.uniads.ext

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.ads.AdController
import app.ads.AdLoader
import ads.AdGate
import com.zenralix.base2.ad.ExpressShowType
import com.zenralix.base2.ad.UniadsFailReason
import com.zenralix.base2.ktx.dpToPx
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.AdsManager
import com.zenralix.uniads.UniAds
import com.zenralix.wifi.uniads.ext.internal.ExpressContentLoaderImpl
import com.zenralix.wifi.uniads.ext.internal.FullScreenVideoLoaderImpl
import com.zenralix.wifi.uniads.ext.internal.GroupNativeLoaderImpl
import com.zenralix.wifi.uniads.ext.internal.IntercalationLoaderImpl
import com.zenralix.wifi.uniads.ext.internal.MainStayLoaderImpl
import com.zenralix.wifi.uniads.ext.internal.MainTabSwitchLoaderImpl
import com.zenralix.wifi.uniads.ext.internal.setOnFinish
import com.zenralix.wifi.uniads.ext.internal.setOnFirstShow
import com.zenralix.wifi.uniads.ext.internal.setOnLoaded
import com.zenralix.wifi.uniads.ext.internal.wrap
import callback.ExpressCallback
import prefs.AdPrefsFactory

class RealUniadsImpl : AdController {

    override fun isAdReady(placementId: String?, context: Context?): Boolean {
        if (context == null) return false
        val prefs = AdPrefsFactory.get(context).forPlacement(placementId)
        // Any exception while reading the preferences counts as not ready.
        return try {
            val enableAd = prefs.getBoolean("key_enable", false)
            val lastInterval = prefs.getInterval("key_interval")
            // An enabled placement with no stored interval is ready; a disabled placement is never
            // ready, whatever its interval.
            enableAd && (lastInterval == null || lastInterval.isIntervalPassed())
        } catch (e: Exception) {
            false
        }
    }

    override fun showAd(placementId: String?, activity: Activity?, height: Int) {
        if (!SystemInfo.isActivityAlive(activity)) {
            return
        }
        if (AdGate.isAdEnabled(placementId, activity)) {
            // Unlike showAdWithDelay, this path wraps with false and registers no callbacks, so
            // the caller gets no signal of success or failure.
            val loader = AdsManager.getInstance().createLoader(placementId).wrap(false)
            if (null == loader) {
                return
            }
            val adWidth = resolveAdWidth(height, activity)
            // The caller's value goes to resolveAdWidth as the width, and the loader's height is
            // fixed at MATCH_PARENT.
            loader.setSize(adWidth, ViewGroup.LayoutParams.MATCH_PARENT)
            // Binding happens only when the loader is not yet bound; load is called either way.
            if (!loader.isBound()) {
                loader.bind(activity)
            }
            loader.load()
        }
    }

    override fun preloadAd(placementId: String?, activity: Activity?) {
        if (!SystemInfo.isActivityAlive(activity)) {
            return
        }
        if (AdGate.isAdEnabled(placementId, activity)) {
            // Same gate and binding as showAd, but no size is set before loading.
            val loader = AdsManager.getInstance().createLoader(placementId).wrap(false)
            if (null == loader) {
                return
            }
            if (!loader.isBound()) {
                loader.bind(activity)
            }
            loader.load()
        }
    }

    override fun showAdWithDelay(
        placementId: String?,
        activity: Activity?,
        height: Int,
        delay: Long,
        onFinish: (() -> Unit)?
    ) {
        // onFinish is called on every exit path: dead activity, disabled placement, missing
        // loader, first show, loader finish, and each failed check after loading.
        u8.a.a("loadIntercalationFromCache::enter")
        if (!SystemInfo.isActivityAlive(activity)) {
            onFinish?.invoke()
            return
        }
        u8.a.a("loadIntercalationFromCache::check01")
        if (AdGate.isAdEnabled(placementId, activity)) {
            u8.a.a("loadIntercalationFromCache::enable_show")
            val loader = AdsManager.getInstance().createLoader(placementId).wrap()
            if (loader == null) {
                u8.a.a("loadIntercalationFromCache::loader==null")
                onFinish?.invoke()
                return
            }
            if (!loader.isBound()) {
                loader.bind(activity)
            }
            val adWidth = resolveAdWidth(height, activity)
            loader.setSize(adWidth, ViewGroup.LayoutParams.MATCH_PARENT)
            // When the ad first shows, the ad passed in is recycled and the caller is told to
            // continue.
            loader.setOnFirstShow {
                u8.a.a("loadIntercalationFromCache::dismiss")
                it?.recycle()
                onFinish?.invoke()
            }
            loader.setOnFinish {
                u8.a.a("loadIntercalationFromCache::fail")
                onFinish?.invoke()
            }
            // After loading, the activity is checked again because it may have been destroyed
            // while the ad loaded; a cleared reference also ends the flow through onFinish.
            loader.setOnLoaded { weakRef ->
                u8.a.a("loadIntercalationFromCache::success:enter")
                if (!SystemInfo.isActivityAlive(activity)) {
                    onFinish?.invoke()
                    return@setOnLoaded
                }
                u8.a.a("loadIntercalationFromCache::success:check")
                if (weakRef == null) {
                    u8.a.a("loadIntercalationFromCache::success:fail")
                    onFinish?.invoke()
                    return@setOnLoaded
                }
                u8.a.a("loadIntercalationFromCache::success:show")
                val ad = weakRef.get()
                if (ad == null) {
                    onFinish?.invoke()
                    return@setOnLoaded
                }
                ad.show(activity)
                // For KS full-screen and reward video ads, onFinish also runs right after show
                // returns.
                weakRef.get()?.run {
                    if (adsProvider == UniAds.AdsProvider.KS
                        && (adsType == UniAds.AdsType.FULLSCREEN_VIDEO
                                || adsType == UniAds.AdsType.REWARD_VIDEO)
                    ) {
                        onFinish?.invoke()
                    }
                }
            }
            // setDelay is the last call on this path; no explicit load() is issued here.
            loader.setDelay(delay)
        } else {
            u8.a.a("loadIntercalationFromCache::disable_show")
            onFinish?.invoke()
        }

    }

    /**
     * Returns a new ExpressContentLoaderImpl built from all arguments in the same order, without
     * the activity or AdGate checks used above.
     */
    override fun loadExpressAd(
        placementId: String?,
        activity: Activity?,
        viewGroup: ViewGroup,
        type: ExpressShowType,
        fragmentManager: FragmentManager?,
        listener: ExpressCallback?,
        lifecycleOwner: LifecycleOwner?,
        onLoad: (() -> Unit)?,
        onFail: ((UniadsFailReason) -> Unit)?,
        onClose: (() -> Unit)?,
        onReward: (() -> Unit)?,
        onClick: (() -> Unit)?
    ): AdLoader = ExpressContentLoaderImpl(
        placementId,
        activity,
        viewGroup,
        type,
        fragmentManager,
        listener,
        lifecycleOwner,
        onLoad,
        onFail,
        onClose,
        onReward,
        onClick
    )

    /**
     * Likewise returns a new FullScreenVideoLoaderImpl, with onShow as the last argument.
     */
    override fun loadFullScreenAd(
        placementId: String?,
        activity: Activity?,
        lifecycleOwner: LifecycleOwner?,
        onLoad: (() -> Unit)?,
        onFail: ((UniadsFailReason) -> Unit)?,
        onClose: (() -> Unit)?,
        onReward: (() -> Unit)?,
        onClick: (() -> Unit)?,
        onShow: (() -> Unit)?
    ): AdLoader = FullScreenVideoLoaderImpl(
        placementId,
        activity,
        lifecycleOwner,
        onLoad,
        onFail,
        onClose,
        onReward,
        onClick,
        onShow
    )

    /**
     * The order changes here: rewardTime is passed to MainTabSwitchLoaderImpl before activity.
     */
    override fun loadRewardAd(
        rewardPid: String?,
        lifecycleOwner: LifecycleOwner,
        activity: Activity?,
        rewardTime: Int
    ): AdLoader = MainTabSwitchLoaderImpl(rewardPid, lifecycleOwner, rewardTime, activity)

    /**
     * range is passed unchanged to MainStayLoaderImpl, together with the splash id, the owner and
     * the activity.
     */
    override fun loadSplashAd(
        splashPid: String?,
        lifecycleOwner: LifecycleOwner,
        range: z7.i,
        activity: Activity?
    ): AdLoader =
        MainStayLoaderImpl(splashPid, lifecycleOwner, range, activity)

    /**
     * Banner requests go to GroupNativeLoaderImpl, which takes the container view and the index
     * instead of an activity.
     */
    override fun loadBannerAd(
        placementId: String?,
        viewGroup: ViewGroup,
        adIndex: Int,
        lifecycleOwner: LifecycleOwner?,
        onLoad: (() -> Unit)?,
        onFail: ((UniadsFailReason) -> Unit)?,
        onClose: (() -> Unit)?,
        onClick: (() -> Unit)?,
        onShow: (() -> Unit)?
    ): AdLoader = GroupNativeLoaderImpl(
        placementId,
        viewGroup,
        adIndex,
        lifecycleOwner,
        onLoad,
        onFail,
        onClose,
        onClick,
        onShow
    )

    /**
     * Native requests go to IntercalationLoaderImpl, keyed by activity and adIndex rather than by
     * a container view.
     */
    override fun loadNativeAd(
        placementId: String?,
        activity: Activity?,
        adIndex: Int,
        lifecycleOwner: LifecycleOwner?,
        onLoad: (() -> Unit)?,
        onFail: ((UniadsFailReason) -> Unit)?,
        onClose: (() -> Unit)?,
        onReward: (() -> Unit)?,
        onClick: (() -> Unit)?,
        onShow: (() -> Unit)?
    ): AdLoader = IntercalationLoaderImpl(
        placementId,
        activity,
        adIndex,
        lifecycleOwner,
        onLoad,
        onFail,
        onClose,
        onReward,
        onClick,
        onShow
    )

    // MATCH_PARENT stands for the screen width minus a 32dp margin
    fun resolveAdWidth(width: Int, context: Context?): Int {
        // For example, a 1080px screen at density 3 gives 1080 - 96 = 984; any other value, or
        // MATCH_PARENT with a null context, is returned as is.
        return if (width == ViewGroup.LayoutParams.MATCH_PARENT && context != null) {
            SystemInfo.getScreenWidth(context) - dpToPx(32, context)
        } else width
    }
}
