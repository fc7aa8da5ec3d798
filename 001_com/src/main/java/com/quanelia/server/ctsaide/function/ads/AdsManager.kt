package com.quanelia.server.ctsaide.function.ads

import android.app.Activity
import android.content.Context
import ads.AdEventListener
import ads.AdInstance
import ads.AdLoadCallback
import app.context.AppContextHolder
import com.zenralix.uniads.AdsHolder
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.UniAdsManager
import prefs.PreferenceHelper

/**
 * The ad switch of each page: the page's "key_enable" preference, which AdsPreferenceBuilder seeds
 * (off for every page but the splash) and the remote configuration may turn on. Only a page whose
 * switch is on loads an ad.
 */
object AdsManager {
    /** The same switches, for callers that ask adsSwitch.isOn(page). */
    val adsSwitch: AdsManager
        get() = this

    /** Without a context the application's is used. A missing page or preference counts as off. */
    fun isAdEnabled(pageName: String?, context: Context? = null): Boolean {
        if (pageName.isNullOrEmpty()) return false
        val ctx = context ?: AppContextHolder.context
        return PreferenceHelper.get(ctx).page(pageName).preferences.getBoolean("key_enable", false)
    }

    fun isEnabled(pageName: String?, context: Context? = null): Boolean = isAdEnabled(pageName, context)

    fun isOn(pageName: String?): Boolean = isAdEnabled(pageName)

    fun shouldShowAd(pageName: String?): Boolean = isAdEnabled(pageName)

    fun canShow(pageName: String?, context: Context?): Boolean = isAdEnabled(pageName, context)

    fun check(pageName: String?, context: Context?): Boolean = isAdEnabled(pageName, context)

    fun preload(activity: Activity, pageName: String) {
        if (isAdEnabled(pageName, activity)) {
            UniAdsManager.getInstance().createLoader(pageName).apply { attach(activity) }.load()
        }
    }

    /**
     * Loads the page's ad and shows it on the activity. onClose runs when the shown ad closes, when
     * none comes, or at once for a page switched off.
     */
    fun showAd(activity: Activity, pageName: String?, onClose: (() -> Unit)? = null) {
        if (!isAdEnabled(pageName, activity)) {
            onClose?.invoke()
            return
        }
        val loader = UniAdsManager.getInstance().createLoader(pageName)
        loader.attach(activity)
        loader.setLoadCallback(object : AdLoadCallback<AdInstance> {
            override fun onLoaded(holder: AdsHolder<AdInstance>?) {
                val ad = holder?.get()
                if (ad == null) {
                    onClose?.invoke()
                    return
                }
                ad.registerCallback(object : AdEventListener {
                    override fun onAdShown(ads: UniAds) {}

                    override fun onAdClosed(ads: UniAds) {
                        ads.recycle()
                        onClose?.invoke()
                    }

                    override fun onAdFailed(ads: UniAds) {
                        ads.recycle()
                        onClose?.invoke()
                    }
                })
                ad.show(activity)
            }

            override fun onFailed() {
                onClose?.invoke()
            }
        })
        loader.load()
    }

    fun show(activity: Activity, pageName: String) = showAd(activity, pageName)

    fun showPage(activity: Activity, pageName: String) = showAd(activity, pageName)
}
