/*
 * Loads a native ad for a placement and adds its view into a given ViewGroup, sizing it by the
 * ad's index. load stops if the loader is destroyed, reports DISABLE_SHOW when the placement is
 * off and LOAD_FAIL when no loader or no ad comes back. On success the holder is stored and
 * notifyShow is called; other events go through the listeners attached before loader.load.
 */
package com.zenralix.wifi.uniads.ext.internal

import adsapi.NativeAds
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ads.AdsManager
import app.ui.layout.addChildView
import com.zenralix.base2.ad.UniadsFailReason
import com.zenralix.uniads.AdsHolder
import com.zenralix.uniads.AdsLoaderFactory
import java.lang.ref.WeakReference

internal class GroupNativeLoaderImpl constructor(
    private val placementId: String?,
    private val viewGroup: ViewGroup,
    private val adIndex: Int,
    lifecycleOwner: LifecycleOwner?,
    showListener: (() -> Unit)? = null,
    failListener: ((reason: UniadsFailReason) -> Unit)? = null,
    finishListener: (() -> Unit)? = null,
    clickListener: (() -> Unit)? = null,
    closeListener: (() -> Unit)? = null
) : ExtraBaseCallLoader(
        showListener,
        failListener,
        finishListener,
        clickListener,
        closeListener,
        null
) {

    private var ad: AdsHolder<NativeAds>? = null
    /**
     * The loaded callback reads the group through this reference and silently drops the ad if it
     * has been cleared, with no failure reported.
     */
    private val viewGroupRef: WeakReference<ViewGroup> = WeakReference(viewGroup)

    init {
        observeLifecycle(lifecycleOwner, this)
    }

    override fun load() {
        if (isDestroyed) {
            return
        }
        if (AdsManager.checker.isEnabled(placementId, viewGroup.context)) {
            val loader =
                    wrapWithDefault(
                        AdsLoaderFactory.getInstance().createNativeLoader(placementId)
                    )
            if (loader == null) {
                notifyFail(UniadsFailReason.LOAD_FAIL)
                return
            }
            // Width comes from resolveWidth for this index; -1 is passed as the height.
            loader.setAdsSize(resolveWidth(adIndex, viewGroup.context), -1)
            loader.setOnLoaded {
                val groupView = viewGroupRef.get() ?: return@setOnLoaded
                if (it == null) {
                    notifyFail(UniadsFailReason.LOAD_FAIL)
                    return@setOnLoaded
                }
                recycle()
                // The view is added before ad is assigned and notifyShow fires, so listeners see
                // it already in the group.
                addChildView(groupView, it.get().getAdsView())
                ad = it
                notifyShow()
            }
            loader.attachLoadedListener()
            loader.attachShowListener()
            loader.attachCloseListener()
            loader.attachFinishListener()
            loader.load()
        } else {
            notifyFail(UniadsFailReason.DISABLE_SHOW)
        }
    }

    override fun recycle() {
    }
}
