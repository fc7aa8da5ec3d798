/*
 * Express ad loader that never loads an ad: load() only passes DISABLE_SHOW to the weakly held
 * fail callback, and recycle() has nothing to release.
 */
package com.zenralix.base2.ad.interal;

import androidx.lifecycle.LifecycleOwner;

import com.zenralix.base2.ad.UniadsFailReason;

import java.lang.ref.WeakReference;

import adloader.ExpressAdLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DefExpressLoader implements ExpressAdLoader {

    /**
     * Assign this before load(), which reads it without a null check; if the callback behind the
     * weak reference has been collected, load() reports nothing.
     */
    public WeakReference<Function1<UniadsFailReason, Unit>> failCallback;

    public DefExpressLoader() {
    }

    // Showing is disabled, so loading reports a failure right away.
    @Override
    public void load() {
        Function1<UniadsFailReason, Unit> callback = this.failCallback.get();
        if (callback != null) {
            callback.invoke(UniadsFailReason.DISABLE_SHOW);
        }
    }

    public void onDestroy(LifecycleOwner owner) {
        ExpressAdLoader.DefaultImpls.onDestroy(this, owner);
    }

    @Override
    public void recycle() {

    }
}
