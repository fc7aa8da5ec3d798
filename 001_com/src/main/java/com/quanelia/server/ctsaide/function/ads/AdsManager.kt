package com.quanelia.server.ctsaide.function.ads

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import app.context.AppContextHolder
import com.zenralix.base2.client.BaseClient
import prefs.PreferenceHelper

/**
 * The ad switch of each page: the page's "key_enable" preference, which AdsPreferenceBuilder seeds
 * (off for every page but the splash) and the remote configuration may turn on. Shows and preloads
 * go through the AdController BaseClient was configured with, and only for a page whose switch is on.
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
            BaseClient.adLoaderFactory.preloadAd(pageName, activity)
        }
    }

    fun showAd(activity: Activity, pageName: String) {
        if (isAdEnabled(pageName, activity)) {
            BaseClient.adLoaderFactory.showAd(pageName, activity, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    fun show(activity: Activity, pageName: String) = showAd(activity, pageName)

    fun showPage(activity: Activity, pageName: String) = showAd(activity, pageName)
}
