/*
 * Loads a full-screen ad for a placement and shows it on the held activity, sized by the ad's
 * index. load returns early on an invalid activity or a destroyed loader, reports DISABLE_SHOW
 * when the placement is off, and on a null loader reports LOAD_FAIL plus notifyReward. Failure and
 * dismissal of the loaded ad both run finishLoad, which calls notifyReward. A null ad in the
 * loaded callback gets the same LOAD_FAIL plus notifyReward pair.
 */
package com.zenralix.wifi.uniads.ext.internal

import adsapi.FullScreenAds
import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.ads.AdsManager
import com.zenralix.base2.ad.UniadsFailReason
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.AdsHolder
import com.zenralix.uniads.AdsLoaderFactory
import java.lang.ref.WeakReference

internal class IntercalationLoaderImpl constructor(
    private val placementId: String?,
    activity: Activity?,
    private val adIndex: Int,
    lifecycleOwner: LifecycleOwner?,
    showListener: (() -> Unit)? = null,
    failListener: ((reason: UniadsFailReason) -> Unit)? = null,
    finishListener: (() -> Unit)? = null,
    clickListener: (() -> Unit)? = null,
    closeListener: (() -> Unit)? = null,
    dismissListener: (() -> Unit)? = null
) : ExtraBaseCallLoader(
        showListener,
        failListener,
        finishListener,
        clickListener,
        closeListener,
        dismissListener
) {

    private var ad: AdsHolder<FullScreenAds>? = null
    /**
     * Weak so the activity can be collected while a load is pending; every use re-reads it.
     */
    private val activityRef: WeakReference<Activity> = WeakReference(activity)

    init {
        observeLifecycle(lifecycleOwner, this)
    }

    override fun load() {
        if (!SystemInfo.isActivityValid(activityRef.get())) {
            return
        }
        if (isDestroyed) {
            return
        }

        if (AdsManager.checker.isEnabled(placementId, activityRef.get())) {
            val loader = wrapWithDefault(AdsLoaderFactory.getInstance().createFullScreenLoader(placementId))
            if (loader == null) {
                notifyFail(UniadsFailReason.LOAD_FAIL)
                notifyReward()
            } else {
                val finishLoad: () -> Unit = {
                    notifyReward()
                }
                loader.run {
                    if (!hasActivity()) {
                        attachActivity(activityRef.get())
                    }
                    // Width follows the index via resolveWidth; -1 is passed as the height.
                    setAdsSize(
                        resolveWidth(adIndex, activityRef.get()),
                        -1
                    )
                }
                loader.setOnLoaded {
                    // Releases any ad shown by an earlier load before handling this one, so at
                    // most one holder is kept.
                    recycle()
                    val activity = activityRef.get()
                    // If the activity went away during loading, the new ad is recycled and nothing
                    // is reported.
                    if (!SystemInfo.isActivityValid(activity)) {
                        it?.get()?.recycle()
                        return@setOnLoaded
                    }
                    if (it == null) {
                        notifyFail(UniadsFailReason.LOAD_FAIL)
                        notifyReward()
                    } else {
                        ad = it
                        it.get().show(activity)
                        notifyShow()
                    }
                }
                loader.easySetDoOnFailure(finishLoad)
                loader.attachShowListener()
                loader.attachCloseListener()
                loader.easySetDoOnAdDismiss(finishLoad)
                loader.load()
            }
        } else {
            // This path sends no notifyReward, unlike the null-loader path above.
            notifyFail(UniadsFailReason.DISABLE_SHOW)
        }
    }

    override fun recycle() {
        ad?.get()?.recycle()
        ad = null
    }
}
