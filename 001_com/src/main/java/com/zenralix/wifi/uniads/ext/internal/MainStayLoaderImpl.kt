/*
 * Keeps a main-thread timer that, while the lifecycle owner is started and PageSpUtils does not
 * report the page verified, periodically loads a full-screen ad and shows it if the owner is
 * resumed. onStart schedules RefreshTask, onStop cancels it, and each run reschedules itself after
 * a random delay from pickRefreshDelay. Loaded ads come back through onAdsLoaded, which shows them
 * when resumed and recycles them otherwise. Shown ads register this object as their interaction
 * callback, and onAdsShow or releaseAd clear currentAd.
 */
package com.zenralix.wifi.uniads.ext.internal

import adsapi.AdsInteractionCallback
import adsapi.AdsLoadCallback
import adsapi.FullScreenAds
import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import app.ads.AdsManager
import app.util.PageSpUtils
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.AdsHolder
import com.zenralix.uniads.AdsLoaderFactory
import com.zenralix.uniads.UniAds
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import z7.i

internal class MainStayLoaderImpl constructor(
    private val placementId: String?,
    lifecycleOwner: LifecycleOwner,
    private val range: i,
    activity: Activity?
) :
    ExtraBaseCallLoader(null, null, null, null, null, null), AdsLoadCallback<FullScreenAds>, AdsInteractionCallback {

    // Reloads the ad and reschedules itself after a randomized delay
    class RefreshTask(
        private val activity: Activity?,
        private val impl: MainStayLoaderImpl
    ) : Runnable {

        override fun run() {
            // An invalid activity ends the chain, since this return skips the reschedule below;
            // only a new onStart restarts it.
            if (!SystemInfo.isActivityValid(activity)) {
                return
            }
            val placementId = impl.placementId ?: return
            if (impl.currentAd != null && !impl.currentAd!!.isExpired()) {
                // A pending ad is still usable, so only reschedule
                val delay = impl.pickRefreshDelay()
                impl.handler.removeCallbacks(this)
                impl.handler.postDelayed(this, TimeUnit.SECONDS.toMillis(delay.toLong()))
                return
            }
            // Whether the placement is disabled or no loader is created, the task still
            // reschedules itself below.
            if (AdsManager.checker.isEnabled(placementId, impl.activityRef.get())) {
                val loader = AdsLoaderFactory.getInstance().createFullScreenLoader(placementId)
                if (loader != null) {
                    if (!loader.hasActivity()) {
                        loader.attachActivity(activity)
                    }
                    // Results return through onAdsLoaded on this instance.
                    loader.setCallback(impl)
                    loader.load()
                }
            }
            val delay = impl.pickRefreshDelay()
            impl.handler.removeCallbacks(this)
            impl.handler.postDelayed(this, TimeUnit.SECONDS.toMillis(delay.toLong()))
        }

    }

    private var currentAd: FullScreenAds? = null
    private var resumed = false
    private val activityRef: WeakReference<Activity> = WeakReference(activity)
    /**
     * Main looper, so every posted RefreshTask runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val refreshTask = RefreshTask(activity, this)

    init {
        observeLifecycle(lifecycleOwner, this)
    }

    fun scheduleRefresh(isStart: Boolean) {
        // Removing first keeps at most one pending refreshTask, so repeated onStart calls do not
        // stack timers.
        handler.removeCallbacks(refreshTask)
        if (isStart) {
            val delay = pickRefreshDelay()
            handler.removeCallbacks(refreshTask)
            handler.postDelayed(refreshTask, TimeUnit.SECONDS.toMillis(delay.toLong()))
        }
    }

    override fun onAdsLoaded(loadedAds: AdsHolder<FullScreenAds>?) {
        val activity = activityRef.get() ?: return
        if (!SystemInfo.isActivityValid(activity)) {
            return
        }
        if (loadedAds == null) {
            return
        }
        // An ad that arrives while paused is recycled at once and never shown.
        if (resumed) {
            currentAd = loadedAds.get()
            currentAd?.run {
                this.registerCallback(this@MainStayLoaderImpl)
                currentAd?.show(activity)
                // Cleared right after show so a later onResume does not show the same ad again.
                currentAd = null
            }
        } else {
            loadedAds.get()?.recycle()
        }
    }

    override fun load() {
    }

    override fun releaseAd(uniAds: UniAds?) {
        uniAds?.recycle()
        currentAd = null
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        resumed = false
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        resumed = true
        currentAd?.run {
            // The return here leaves onResume itself, so when the activity is gone currentAd stays
            // set.
            val activity = activityRef.get() ?: return
            // An expired ad is not shown, but currentAd is still cleared.
            if (!this.isExpired()) {
                this.registerCallback(this@MainStayLoaderImpl)
                this.show(activity)
            }
            currentAd = null
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // The qualified super picks ExtraBaseCallLoader's onStart among the inherited
        // implementations.
        super<ExtraBaseCallLoader>.onStart(owner)
        // A verified page gets no refresh timer at all.
        if (!PageSpUtils.isVerified(activityRef.get())) {
            scheduleRefresh(true)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super<ExtraBaseCallLoader>.onStop(owner)
        scheduleRefresh(false)
    }

    override fun recycle() {
        currentAd?.recycle()
        currentAd = null
    }

    // Delay in seconds derived from the configured range
    private fun pickRefreshDelay(): Int {
        val min = range.b()
        val max = range.c()
        val rand = Math.random()
        // Truncates toward zero; for example with b() at 30, c() at 60 and rand 0.5 the delay is
        // 30 + 0.5 × 30 = 45 seconds. Math.random stays below 1, so when c() exceeds b() the
        // result stays below c().
        return (min + rand * (max - min)).toInt()
    }

    override fun onAdsShow(ads: UniAds?) {
        currentAd = null
    }

    override fun onLoadFailure() {
    }

    override fun onAdsClick(ads: UniAds?) {
    }
}
