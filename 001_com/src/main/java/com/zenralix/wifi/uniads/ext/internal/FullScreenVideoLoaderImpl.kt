/*
 * Loads one full-screen ad for a placement and shows it on the held activity as soon as it
 * arrives, reporting results through the notify calls inherited from ExtraBaseCallLoader. load
 * checks the activity, the destroyed flag and the placement switch, then builds a wrapped loader,
 * wires its callbacks and starts it. Failure and dismissal both route to notifyReward, as do the
 * null-loader and disabled paths. For some providers a LiveData flag sends a further notifyReward
 * through the lifecycle owner's observer.
 */
package com.zenralix.wifi.uniads.ext.internal

import adsapi.FullScreenAds
import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ads.AdsManager
import com.zenralix.base2.ad.UniadsFailReason
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.AdsHolder
import com.zenralix.uniads.AdsLoaderFactory
import com.zenralix.uniads.UniAds
import java.lang.ref.WeakReference

internal class FullScreenVideoLoaderImpl constructor(
    private val placementId: String?,
    activity: Activity?,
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
     * Only observed when a lifecycle owner is given; LiveData delivers the posted value while that
     * owner is at least started, so with a null owner posting true has no effect.
     */
    private val showTrigger = MutableLiveData<Boolean>()
    /**
     * Weak so a pending load does not keep the activity alive; each later step re-reads it and may
     * find it gone.
     */
    private val activityRef: WeakReference<Activity> = WeakReference(activity)

    init {
        observeLifecycle(lifecycleOwner, this)
        lifecycleOwner?.let { observer ->
            showTrigger.observe(
                observer,
                androidx.lifecycle.Observer {
                    onTriggerChanged(it)
                })
        }
    }

    private fun onTriggerChanged(trigger: Boolean) {
        if (trigger) {
            notifyReward()
        }
    }

    override fun load() {
        if (!SystemInfo.isActivityValid(activityRef.get())) {
            return
        }
        if (isDestroyed) {
            return
        }
        // A disabled placement still ends in notifyReward, so a caller waiting for that signal is
        // released on every branch of this check.
        if (AdsManager.checker.isEnabled(placementId, activityRef.get())) {
            val loader = wrapWithDefault(AdsLoaderFactory.getInstance().createFullScreenLoader(placementId))
            if (loader == null) {
                notifyFail(UniadsFailReason.LOAD_FAIL)
                notifyReward()
            } else {
                if (!loader.hasActivity()) {
                    loader.attachActivity(activityRef.get())
                }
                val finishLoad = {
                    notifyReward()
                }
                // The activity and destroyed flag are checked again here because either may change
                // while the load is in flight; a late ad is recycled rather than shown.
                loader.setOnLoaded {
                    val activity = activityRef.get()
                    if (!SystemInfo.isActivityValid(activity)) {
                        it?.get()?.recycle()
                        return@setOnLoaded
                    }
                    if (isDestroyed) {
                        it?.get()?.recycle()
                        return@setOnLoaded
                    }
                    it?.get()?.show(activity)
                    // Kept so that recycle can release the shown ad later.
                    ad = it
                    notifyClose()

                    // Kuaishou full-screen and reward videos trigger the reward notification once shown
                    it?.get()?.let { uniAds ->
                        if (uniAds.getAdsProvider() == UniAds.AdsProvider.KS
                                        && (uniAds.getAdsType() == UniAds.AdsType.FULLSCREEN_VIDEO || uniAds.getAdsType() == UniAds.AdsType.REWARD_VIDEO)) {
                            // postValue may be called from any thread; the observer then runs
                            // onTriggerChanged on the main thread.
                            showTrigger.postValue(true)
                        }

                    }
                }
                loader.easySetDoOnFailure(finishLoad)
                loader.attachShowListener()
                loader.attachCloseListener()
                loader.easySetDoOnAdDismiss(finishLoad)
                loader.load()
            }
        } else {
            notifyFail(UniadsFailReason.DISABLE_SHOW)
            notifyReward()
        }
    }

    override fun recycle() {
        ad?.get()?.recycle()
        ad = null
    }
}
