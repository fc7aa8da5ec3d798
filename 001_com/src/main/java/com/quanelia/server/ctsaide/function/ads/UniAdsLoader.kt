/*
 * Loads and shows a named rewarded ad, then reports the outcome through a fail or a success
 * callback. It checks SystemInfo.s and the AdsManager switch, gets a proxy from c.b(), attaches a
 * reward listener that sets a per-call AtomicBoolean, registers a load callback and finally calls
 * load(). When the shown ad reaches callback d, success runs only if that flag was set.
 */
package com.quanelia.server.ctsaide.function.ads

import android.app.Activity
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.UniAdsExtensions
import com.zenralix.uniads.a
import com.zenralix.uniads.c
import java.util.concurrent.atomic.AtomicBoolean
import r4.g
import r4.k
import r4.l

object UniAdsLoader {

    // Remembers that the ad reported a valid reward
    private fun markRewarded(rewarded: AtomicBoolean, valid: Boolean, positionId: Int, adsAdapter: String?, adsType: Int, adnName: String?) {
        if (valid) {
            rewarded.set(true)
        }
    }

    /**
     * fail runs when SystemInfo.s(act) is false, the switch for adName is off, no proxy is
     * returned, the load result or its ad is null, callback g fires, or SystemInfo.s fails the
     * second time, just before show.
     */
    fun showRewardAd(act: Activity, adName: String, fail: () -> Unit, success: () -> Unit) {
        if (!SystemInfo.s(act)) {
            fail.invoke()
        } else if (!AdsManager.adsSwitch.isOn(adName)) {
            fail.invoke()
        } else {
            val uniAdsProxy = c.b().c(adName)
            if (uniAdsProxy == null) {
                fail.invoke()
            } else {
                // A new flag for each call, written by the reward listener and read in callback d.
                // A reward from one call therefore never counts for another.
                val rewarded = AtomicBoolean(false)
                if (!uniAdsProxy.b()) {
                    uniAdsProxy.c(act)
                }
                uniAdsProxy.e(UniAdsExtensions.c, UniAdsExtensions.d { valid, positionId2, adsAdapter, adsType, adnName ->
                    markRewarded(rewarded, valid, positionId2, adsAdapter, adsType, adnName)
                })
                uniAdsProxy.d(SystemInfo.n(act) - SystemInfo.b(act, 32), -1)
                uniAdsProxy.a(object : l<g> {
                    override fun c(result: a<g>?) {
                        if (result == null) {
                            fail.invoke()
                            return
                        }
                        val ads = result.get()
                        if (ads == null) {
                            fail.invoke()
                            return
                        }
                        ads.e(object : k {
                            override fun d(ads: UniAds) {
                                // success requires the reward listener to have reported valid true
                                // before this point. The ad is recycled on both branches.
                                if (rewarded.get()) {
                                    success.invoke()
                                } else {
                                    fail.invoke()
                                }
                                ads.recycle()
                            }

                            override fun e(ads: UniAds) {
                            }

                            override fun h(ads: UniAds) {
                            }
                        })
                        // The same SystemInfo.s check is repeated after loading, before the ad is
                        // shown.
                        if (!SystemInfo.s(act)) {
                            fail.invoke()
                            return
                        }
                        ads.show(act)
                        // For provider KS with a fullscreen or reward video, fail is invoked right
                        // after show, whatever the reward flag holds. Callback d can still run
                        // success or fail afterwards.
                        if (ads.n() == UniAds.AdsProvider.KS && (ads.b() == UniAds.AdsType.FULLSCREEN_VIDEO || ads.b() == UniAds.AdsType.REWARD_VIDEO)) {
                            fail.invoke()
                        }
                    }

                    override fun g() {
                        fail.invoke()
                    }
                })
                uniAdsProxy.load()
            }
        }
    }
}
