/*
 * Holds up to six optional ad event callbacks and exposes one notify method per event; each method
 * invokes its callback when it is present and does nothing when it is null. Subclasses implement
 * AdLifecycleCallback and can attach themselves, or another observer, to a LifecycleOwner through
 * observeLifecycle.
 */
package com.zenralix.base2.ad.interal

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.AdLifecycleCallback
import com.zenralix.base2.ad.UniadsFailReason

abstract class BaseCallLoader constructor(
    val onShowCallback: (() -> Unit)?,
    val onFailCallback: ((UniadsFailReason) -> Unit)?,
    val onClickCallback: (() -> Unit)?,
    val onLoadCallback: (() -> Unit)?,
    val onCloseCallback: (() -> Unit)?,
    val onRewardCallback: (() -> Unit)?,
) : AdLifecycleCallback {

    /**
     * 先移除再添加观察者，避免重复注册
     */
    fun observeLifecycle(owner: LifecycleOwner?, lifecycleObserver: LifecycleObserver) {
        // A null owner or lifecycle skips registration entirely, and any exception from the remove
        // or add call is printed and swallowed.
        try {
            owner?.lifecycle?.let {
                it.removeObserver(lifecycleObserver)
                it.addObserver(lifecycleObserver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun notifyLoad() {
        onLoadCallback?.invoke()
    }

    fun notifyFail(reason: UniadsFailReason) {
        onFailCallback?.invoke(reason)
    }

    fun notifyReward() {
        onRewardCallback?.invoke()
    }

    fun notifyClick() {
        onClickCallback?.invoke()
    }

    fun notifyClose() {
        onCloseCallback?.invoke()
    }

    fun notifyShow() {
        onShowCallback?.invoke()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
