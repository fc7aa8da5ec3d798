/*
 * Implements k by passing d, e and h to the CallbackAdLoader's first-show, show and close lambdas,
 * reading each at call time and skipping it when null.
 */
package com.zenralix.wifi.uniads.ext.internal

import com.zenralix.uniads.UniAds
import r4.k

class AdEventForwarder(private val loader: CallbackAdLoader<*>) : k {
    override fun d(ads: UniAds?) {
        loader.firstShowCallback?.invoke(ads)
    }

    override fun e(ads: UniAds?) {
        loader.showCallback?.invoke(ads)
    }

    override fun h(ads: UniAds?) {
        loader.closeCallback?.invoke(ads)
    }
}
