/*
 * Extends BaseCallLoader with a destroyed flag and with helpers that route an ad loader's events
 * into the base notify methods. Subclasses call the easySet helpers on each loader before loading,
 * either directly or through the extension and bind shortcuts that delegate to them. The
 * first-show hook also calls the subclass's recycle(), so recycle() runs on that event as well as
 * wherever the subclass calls it. Once onDestroy has run, isDestroyed stays true for the life of
 * the object.
 */
package com.zenralix.wifi.uniads.ext.internal

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.util.DeviceUtils
import com.zenralix.base2.ad.UniadsFailReason
import com.zenralix.base2.ad.interal.BaseCallLoader
import com.zenralix.base2.ktx.dpToPx
import com.zenralix.uniads.LoadedAd
import com.zenralix.uniads.UniAds
import r4.m

abstract class ExtraBaseCallLoader(

    onLoadCallback: (() -> Unit)?,
    onFailCallback: ((UniadsFailReason) -> Unit)?,
    onShowCallback: (() -> Unit)?,
    onClickCallback: (() -> Unit)?,
    onCloseCallback: (() -> Unit)?,
    onRewardCallback: (() -> Unit)?
) : BaseCallLoader(
    onLoadCallback,
    onFailCallback,
    onShowCallback,
    onClickCallback,
    onCloseCallback,
    onRewardCallback
) {

    private var destroyed = false
    val isDestroyed get() = destroyed

    /**
     * Does nothing for a null holder or one whose ad is already gone, and releases the ad only
     * when isInUse() reports false.
     */
    fun <T : UniAds> LoadedAd<T>?.releaseAdIfIdle() {
        if (this == null) {
            return
        }
        this.get() ?: return
        if (!this.isInUse()) {
            this.release()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The flag is set before the base handling, so it already reads true while super.onDestroy
        // runs.
        this.destroyed = true
        super.onDestroy(owner)
    }

    /**
     * Hooks the loader's first-show event: it runs other, then reports a load, then calls
     * recycle().
     */
    fun <T : UniAds> easySetDoOnAdDismiss(loader: m<T>, other: (() -> Unit)? = null) {
        loader.setOnFirstShow {
            other?.invoke()
            notifyLoad()
            recycle()
        }
    }

    /**
     * Hooks the loader's close event and reports it as a click.
     */
    fun <T : UniAds> easySetDoOnAdInteraction(loader: m<T>, other: (() -> Unit)? = null) {
        loader.setOnClose {
            other?.invoke()
            notifyClick()
        }
    }

    fun <T : UniAds> easySetDoOnAdShow(loader: m<T>, other: (() -> Unit)? = null) {
        loader.setOnShow {
            other?.invoke()
            notifyShow()
        }
    }

    /**
     * Hooks the loader's finish event and always reports LOAD_FAIL.
     */
    fun <T : UniAds> easySetDoOnFailure(loader: m<T>, other: (() -> Unit)? = null) {
        loader.setOnFinish {
            other?.invoke()
            notifyFail(UniadsFailReason.LOAD_FAIL)
        }
    }

    fun notifyLoadSuccess() = notifyLoad()

    fun <T : UniAds> wrapWithDefault(loader: m<T>?): m<T>? = loader.wrap()

    /**
     * Without this, the extension would compile to the same JVM signature as the member that takes
     * a loader and a function, so a distinct JVM name avoids the clash.
     */
    @JvmName("easySetDoOnFailureOf")
    fun <T : UniAds> m<T>.easySetDoOnFailure(other: () -> Unit) = easySetDoOnFailure(this, other)

    @JvmName("easySetDoOnAdDismissOf")
    fun <T : UniAds> m<T>.easySetDoOnAdDismiss(other: () -> Unit) = easySetDoOnAdDismiss(this, other)

    /**
     * Each of these one-line extensions attaches a single helper with no extra action.
     */
    fun <T : UniAds> m<T>.attachLoadedListener() = easySetDoOnAdDismiss(this)

    fun <T : UniAds> m<T>.attachShowListener() = easySetDoOnAdShow(this)

    fun <T : UniAds> m<T>.attachCloseListener() = easySetDoOnAdInteraction(this)

    fun <T : UniAds> m<T>.attachFinishListener() = easySetDoOnFailure(this)

    /** Failure and show of the loader reach the base notifications. */
    fun <T : UniAds> bindLoaderEvents(loader: m<T>) {
        easySetDoOnFailure(loader)
        easySetDoOnAdShow(loader)
    }

    /** Interaction and dismissal of the shown ad reach the base notifications. */
    fun <T : UniAds> bindAdsEvents(loader: m<T>) {
        easySetDoOnAdInteraction(loader)
        easySetDoOnAdDismiss(loader)
    }

    // -1 means the screen width minus a 32dp margin
    fun resolveWidth(width: Int, context: Context?): Int {
        // Example: 300 returns 300; -1 with a null context returns -1; -1 on a 1080 px screen
        // where 32dp is 96 px returns 984.
        if (width != -1) {
            return width

        }
        if (context == null) {
            return width
        }
        return DeviceUtils.getScreenWidth(context) - dpToPx(32, context)
    }
}
