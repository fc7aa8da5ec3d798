package com.quanelia.server.ctsaide.function.ads

import android.app.Activity
import com.zenralix.uniads.UniAdsManager
import uniads.AdsLoadListener

/**
 * Loads a page's standalone ad when the page's switch is on; the listener hears the result, and a
 * page switched off fails at once.
 */
class AdLoader private constructor() {

    fun <T> load(activity: Activity, pageName: String, listener: AdsLoadListener<T>) {
        if (!AdsManager.isAdEnabled(pageName, activity)) {
            listener.onLoadFailure()
            return
        }
        val loader = UniAdsManager.getInstance().createLoader(pageName)
        loader.attach(activity)
        loader.setListener(listener)
        loader.load()
    }

    companion object {
        private val instance = AdLoader()

        @JvmStatic
        fun getInstance(): AdLoader = instance
    }
}

typealias AdsLoader = AdLoader
