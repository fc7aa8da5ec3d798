/*
 * Loads a single express view ad and hands it to a caller-supplied function instead of attaching
 * it anywhere. Its settings are plain mutable fields assigned before load(), and the owner
 * supplies the context for the canShow check and the width calculation. A loaded ad is wrapped in
 * ExpressImpl, kept as currentAd and passed through callbackRef, and recycle() releases it.
 */
package com.zenralix.wifi.uniads.ext.internal

import android.app.Activity
import android.content.Context
import android.view.ViewGroup.LayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import core.AdsLoader
import core.AdsManager
import ads.ExpressView
import com.zenralix.base2.ad.UniadsFailReason
import com.zenralix.uniads.AdMob
import com.zenralix.uniads.LoadedAd
import java.lang.ref.WeakReference

internal class ExpressLoaderImpl protected constructor(

) : ExtraBaseCallLoader(null, null, null, null, null, null), AdsLoader {
    var placementId: String? = null
    var owner: LifecycleOwner? = null
    /**
     * Passed through resolveWidth, so -1 means screen width minus a margin, and any other value,
     * including the default 0, is used unchanged.
     */
    var width: Int = 0
    /**
     * Must be assigned before an ad arrives, because the load handler reads it and an unset
     * lateinit throws.
     */
    lateinit var callbackRef: WeakReference<((Any?) -> Unit)>
    private var currentAd: ExpressImpl? = null

    data class ExpressImpl(var ad: LoadedAd<ExpressView>?) {
        /**
         * Recycles the ad and drops the reference, so a second release does nothing.
         */
        fun release() {
            ad?.get()?.recycle()
            ad = null
        }
    }

    private fun getContext(): Context? {
        // Only an Activity or a Fragment owner yields a context; a detached Fragment or any other
        // owner gives null, and canShow and resolveWidth then receive null.
        return when (val ownerRaw = owner) {
            is Activity -> ownerRaw
            is Fragment -> ownerRaw.context
            else -> null
        }
    }

    override fun load() {
        if (isDestroyed) {
            return
        }
        if (AdsManager.canShow(placementId, getContext())) {
            val loader = AdMob.getInstance().createExpressLoader(placementId).wrap()
            if (loader == null) {
                notifyFail(UniadsFailReason.DISABLE_SHOW)
                return
            }
            // The height always fills the parent; only the width is computed.
            loader.setSize(resolveWidth(width, getContext()), LayoutParams.MATCH_PARENT)
            loader.setOnLoaded innerLoader@{ ad ->
                if (ad != null) {
                    val realAd = ExpressImpl(ad)
                    // The holder is stored so that recycle() can release it even if the caller
                    // drops its own copy.
                    currentAd = realAd
                    callbackRef.get()?.invoke(realAd)
                    notifyLoadSuccess()
                } else {
                    notifyFail(UniadsFailReason.LOAD_FAIL)
                }
            }
            easySetDoOnFailure(loader)
            easySetDoOnAdShow(loader)
            easySetDoOnAdInteraction(loader)
            easySetDoOnAdDismiss(loader)
            loader.load()
        } else {
            notifyFail(UniadsFailReason.DISABLE_SHOW)
        }
    }

    override fun recycle() {
        currentAd?.release()
        currentAd = null
    }
}
