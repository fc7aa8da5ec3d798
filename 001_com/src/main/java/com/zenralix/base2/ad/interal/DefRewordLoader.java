/*
 * Reward ad loader that never loads an ad: load() only sends DISABLE_SHOW to the weakly held fail
 * callback, so no reward path is reached in this class.
 */
package com.zenralix.base2.ad.interal;

import androidx.lifecycle.LifecycleOwner;

import com.zenralix.base2.ad.UniadsFailReason;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import adloader.RewardAdLoader;

public final class DefRewordLoader implements RewardAdLoader {

    /**
     * Set this before load(); only a weak reference is kept, so the caller must hold the callback
     * itself or the failure goes unreported.
     */
    public WeakReference<Function1<UniadsFailReason, Unit>> failCallback;

    // Showing is disabled, so loading reports a failure right away.
    @Override
    public void load() {
        Function1<UniadsFailReason, Unit> callback = this.failCallback.get();
        if (callback != null) {
            callback.invoke(UniadsFailReason.DISABLE_SHOW);
        }
    }

    /**
     * Adds no cleanup of its own and passes the owner to the interface's default onDestroy.
     */
    public void onDestroy(LifecycleOwner owner) {
        RewardAdLoader.DefaultImpls.onDestroy(this, owner);
    }

    @Override
    public void recycle() {
    }
}
