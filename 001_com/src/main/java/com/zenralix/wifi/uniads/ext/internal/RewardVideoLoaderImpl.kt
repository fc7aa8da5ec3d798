/*
 * Loads a reward video for pageName and shows it as soon as it arrives, reporting fail, show, load
 * and click outcomes through inherited notify methods. Checks on activity state and destruction
 * run before loading and again in the loaded callback. Closing an ad sets adLoaded, and a
 * first-show runs the weakly held pending callback only when that flag is set. The shown ad is
 * kept in loadedAd so that recycle can release it.
 */
package com.zenralix.wifi.uniads.ext.internal

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import ads.AdPageChecker
import ads.AdsCallback
import com.zenralix.base2.ad.UniadsFailReason
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.a
import com.zenralix.uniads.c
import r4.g
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class RewardVideoLoaderImpl protected constructor() : ExtraBaseCallLoader(null, null, null, null, null, null), AdsCallback {
    /**
     * Every lateinit field must be assigned before load runs, because reading an unset one throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pageName: String
    private var loadedAd: a<g>? = null
    private lateinit var rewardLiveData: MutableLiveData<Boolean>
    private lateinit var adLoaded: AtomicBoolean
    private lateinit var activityRef: WeakReference<Activity>
    private lateinit var pendingCallbackRef: WeakReference<() -> Unit>

    override fun load() {
        if (!SystemInfo.s(activityRef.get())) return
        if (isDestroyed) return
        // A disabled page is reported as DISABLE_SHOW, while the earlier activity and destroy
        // checks return without notifying anyone.
        if (!AdPageChecker.check(pageName, activityRef.get())) {
            notifyFail(UniadsFailReason.DISABLE_SHOW)
            return
        }

        val rewardLoader = c.b().c(pageName).wrap()
        if (rewardLoader == null) {
            notifyFail(UniadsFailReason.LOAD_FAIL)
            return
        }
        // The !! throws NullPointerException if the weak activity reference has been cleared by
        // this point.
        rewardLoader.d(SystemInfo.n(activityRef.get()!!), -1)
        rewardLoader.setOnClose {
            this.adLoaded.set(true)
            notifyClick()
        }
        bindLoaderEvents(rewardLoader)
        bindAdsEvents(rewardLoader)
        rewardLoader.setOnFirstShow {
            if (this.adLoaded.get()) {
                runPendingCallback()
            }
            notifyLoad()
        }
        rewardLoader.setOnLoaded {
            val activity = this.activityRef.get() ?: return@setOnLoaded
            if (!SystemInfo.s(activity)) return@setOnLoaded
            if (isDestroyed) return@setOnLoaded
            if (it == null) {
                this.notifyFail(UniadsFailReason.LOAD_FAIL)
                return@setOnLoaded
            }

            // Releases any previously shown ad before the new one is stored and shown.
            this.recycle()
            this.loadedAd = it
            it.get().show(activity)
            this.notifyShow()
            // Notify observers when a KS fullscreen or reward video is shown
            it.get()?.let { ads ->
                if (ads.n() == UniAds.AdsProvider.KS) {
                    if (ads.b() == UniAds.AdsType.FULLSCREEN_VIDEO
                        || ads.b() == UniAds.AdsType.REWARD_VIDEO
                    ) {
                        this.rewardLiveData.postValue(true)
                    }
                }
            }
        }

        rewardLoader.load()
    }

    override fun recycle() {
        loadedAd?.get()?.recycle()
        loadedAd = null
    }

    private fun runPendingCallback() {
        pendingCallbackRef.get()?.invoke()
    }
}
