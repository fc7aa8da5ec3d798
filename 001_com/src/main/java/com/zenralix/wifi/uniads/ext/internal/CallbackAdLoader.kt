/*
 * Decorates an m loader by passing every m call straight to basic, while an l callback registered
 * at construction feeds load results and finish events to the mutable lambda fields. The lambdas
 * are read when events fire, so they can be set after construction as long as that happens before
 * the events arrive.
 */
package com.zenralix.wifi.uniads.ext.internal

import android.app.Activity
import com.zenralix.uniads.UniAds
import r4.l
import r4.m

class CallbackAdLoader<T : UniAds>(val basic: m<T>, preload: Boolean) : m<T> {
    var loadCallback: ((com.zenralix.uniads.a<T>?) -> Unit)? = null
    var showCallback: ((UniAds?) -> Unit)? = null
    var closeCallback: ((UniAds?) -> Unit)? = null
    var firstShowCallback: ((UniAds?) -> Unit)? = null
    var finishCallback: (() -> Unit)? = null

    init {
        // When preload is false no l is registered here, so this class never invokes the lambdas
        // itself.
        if (preload) {
            // Forwards load results and ad events to the registered callbacks
            a(object : l<T> {
                override fun c(loadedAd: com.zenralix.uniads.a<T>?) {
                    loadCallback?.invoke(loadedAd)
                    // Attaching the forwarder to the loaded ad lets the show, first-show and close
                    // lambdas fire.
                    loadedAd?.get()?.e(AdEventForwarder(this@CallbackAdLoader))
                }

                override fun g() {
                    finishCallback?.invoke()
                }
            })
        }
    }

    override fun a(callback: l<T>?) {
        return basic.a(callback)
    }

    override fun b(): Boolean {
        return basic.b()
    }

    override fun c(activity: Activity?) {
        return basic.c(activity)
    }

    override fun d(adsWidth: Int, adsHeight: Int) {
        return basic.d(adsWidth, adsHeight)
    }

    override fun e(key: String?, value: Any?) {
        return basic.e(key, value)
    }

    override fun f(timeOutMs: Long) {
        return basic.f(timeOutMs)
    }

    override fun load() {
        return basic.load()
    }

}
