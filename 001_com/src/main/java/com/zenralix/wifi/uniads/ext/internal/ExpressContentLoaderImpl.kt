/*
 * Loads one express ad for a placement and puts it into a container, either as a view added to the
 * ViewGroup or as a fragment swapped in through a FragmentManager, depending on type. load()
 * checks the activity, the destroyed flag and AdsManager.canShow, then runs one of two private
 * paths. Each path builds a loader, hooks click forwarding and the shared event helpers from
 * ExtraBaseCallLoader, and starts loading. When an ad arrives, any ad already held is recycled
 * before the new one is stored in fragmentAd or viewAd. Outcomes reach the caller only through the
 * base class notify methods.
 */
package com.zenralix.wifi.uniads.ext.internal

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import core.AdsManager
import callback.ExpressCallback
import ads.ExpressFragment
import ads.ExpressView
import app.ui.layout.addChildView
import com.zenralix.base2.ad.ExpressShowType
import com.zenralix.base2.ad.UniadsFailReason
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.AdMob
import com.zenralix.uniads.LoadedAd
import com.zenralix.uniads.UniAdsExtensions
import java.lang.ref.WeakReference
import java.util.Objects

internal class ExpressContentLoaderImpl(
    val placementId: String?,
    activity: Activity?,
    viewGroup: ViewGroup,
    val type: ExpressShowType,
    fragmentManager: FragmentManager?,

    callback: ExpressCallback?,
    owner: LifecycleOwner?,
    onLoadCallback: (() -> Unit)?,
    onFailCallback: ((UniadsFailReason) -> Unit)?,
    onShowCallback: (() -> Unit)?,
    onClickCallback: (() -> Unit)?,
    onCloseCallback: (() -> Unit)?
) : ExtraBaseCallLoader(
    onLoadCallback,
    onFailCallback,
    onShowCallback,
    onClickCallback,
    onCloseCallback,
    null
) {
    /**
     * Activity, container, fragment manager and click callback are held weakly, so every use goes
     * through get() and must handle a reference that has been cleared.
     */
    private val activityRef = WeakReference(activity)
    private val viewGroupRef = WeakReference(viewGroup)
    private val fragmentManagerRef = WeakReference(fragmentManager)
    private val callbackRef = WeakReference(callback)
    /**
     * Holds the loaded ad for whichever mode is active; recycle() releases and clears both, so a
     * new load replaces the old ad instead of adding to it.
     */
    private var fragmentAd: LoadedAd<ExpressFragment>? = null
    private var viewAd: LoadedAd<ExpressView>? = null

    init {
        // Fragment mode fails fast: a null fragment manager throws NullPointerException with the
        // message below during construction.
        if (type == ExpressShowType.FRAGMENT) {
            Objects.requireNonNull(fragmentManagerRef.get(), "fm cannot be null")
        }
        // isDestroyed becomes true only through onDestroy in ExtraBaseCallLoader, and both the
        // load entry point and the load handlers check it.
        observeLifecycle(owner, this)
    }

    private fun loadViewContent() {
        // A null result from wrap() is reported as DISABLE_SHOW rather than as a load failure, and
        // nothing is loaded.
        var loader = AdMob.getInstance().createExpressLoader(placementId).wrap()
        if (loader == null) {
            notifyFail(UniadsFailReason.DISABLE_SHOW)
            return
        }
        // Click forwarding is installed only if the callback is still reachable when loading
        // starts; from then on ViewClickListener keeps a strong reference to it.
        callbackRef.get()?.let { innerCallback ->
            loader.setListener(UniAdsExtensions.CLICK_CALLBACK, ViewClickListener(innerCallback))
        }
        loader.setOnLoaded innerLoad@{ ad ->
            if (ad == null) {
                notifyFail(UniadsFailReason.LOAD_FAIL)
                return@innerLoad
            }
            // 回收
            recycle()
            // The previous ad is recycled first, so only one ad is held at a time. After destroy,
            // the new ad is recycled instead of attached, and success is still reported.
            if (!isDestroyed) {
                try {
                    // If the container has been collected, the handler returns without storing the
                    // ad and without any success or failure notification.
                    val viewGroup = viewGroupRef.get() ?: return@innerLoad
                    // The ad is stored before the view is touched, so if attaching throws, a later
                    // recycle() still releases it.
                    viewAd = ad
                    viewGroup.removeAllViews()
                    addChildView(viewGroup, ad.get().view)
                } catch (e: Exception) {
                    e.printStackTrace()
                    notifyFail(UniadsFailReason.LOAD_FAIL)
                    return@innerLoad
                }
            } else {
                ad.get()?.recycle()
            }
            notifyLoadSuccess()
        }
        // These helpers map the loader's finish, show, close and first-show events to fail, show,
        // click and load-plus-recycle notifications, as defined in ExtraBaseCallLoader.
        easySetDoOnFailure(loader)
        easySetDoOnAdShow(loader)
        easySetDoOnAdInteraction(loader)
        easySetDoOnAdDismiss(loader)
        loader.load()
    }

    private fun loadFragmentContent() {
        var loader = AdMob.getInstance().createContentLoader(placementId).wrap()
        if (loader == null) {
            notifyFail(UniadsFailReason.DISABLE_SHOW)
            return
        }
        // The content loader is bound to the current activity only once; if the activity has been
        // collected, null is passed to bind.
        if (!loader.isBound) {
            loader.bind(activityRef.get())
        }
        callbackRef.get()?.let { innerCallback ->
            loader.setListener(UniAdsExtensions.CLICK_CALLBACK, FragmentClickListener(innerCallback))
        }
        loader.setOnLoaded innerLoad@{ ad ->
            if (ad == null) {
                notifyFail(UniadsFailReason.LOAD_FAIL)
                return@innerLoad
            }
            // 回收
            recycle()
            if (!isDestroyed) {
                try {
                    // A missing fragment manager or container ends the handler silently, as in the
                    // view path.
                    val fm = fragmentManagerRef.get() ?: return@innerLoad
                    val viewGroup = viewGroupRef.get() ?: return@innerLoad
                    // An ad without a fragment counts as a load failure and is not kept in
                    // fragmentAd.
                    val fragment = ad.get()?.fragment
                    if (fragment == null) {
                        notifyFail(UniadsFailReason.LOAD_FAIL)
                        return@innerLoad
                    } else {
                        fragmentAd = ad
                        fm.beginTransaction().also {
                            // replace() finds the container by its view id, so that id must
                            // identify this container within the manager's host.
                            it.replace(viewGroup.id, fragment)
                            // commitAllowingStateLoss lets the transaction commit even after the
                            // host state has been saved, with the risk that the change is lost on
                            // restore.
                            it.commitAllowingStateLoss()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    notifyFail(UniadsFailReason.LOAD_FAIL)
                    return@innerLoad
                }
            } else {
                ad.get()?.recycle()
            }
            notifyLoadSuccess()
        }
        easySetDoOnFailure(loader)
        easySetDoOnAdShow(loader)
        easySetDoOnAdInteraction(loader)
        easySetDoOnAdDismiss(loader)
        loader.load()
    }

    override fun load() {
        // An unavailable activity or a destroyed loader returns without any callback, unlike a
        // canShow refusal, which reports DISABLE_SHOW.
        if (!SystemInfo.isActivityAvailable(activityRef.get())) {
            return
        }
        if (isDestroyed) {
            return
        }
        if (AdsManager.canShow(placementId, activityRef.get())) {
            if (type == ExpressShowType.FRAGMENT) {
                loadFragmentContent()
            } else if (type == ExpressShowType.VIEW) {
                loadViewContent()
            }
        } else {
            notifyFail(UniadsFailReason.DISABLE_SHOW)
        }
    }

    /**
     * Runs before each new ad is stored and from the first-show hook in ExtraBaseCallLoader; once
     * both fields are null, further calls do nothing.
     */
    override fun recycle() {
        fragmentAd?.get()?.recycle()
        fragmentAd = null
        viewAd?.get()?.recycle()
        viewAd = null
    }
}
