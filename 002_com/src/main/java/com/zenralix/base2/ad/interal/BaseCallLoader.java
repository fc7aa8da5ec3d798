/*
 * Base ad loader that holds the callbacks given at construction and passes every lifecycle event
 * to the shared default observer handlers. Subclasses implement load and show, and report results
 * through dispatchReason and dispatchUnload. Each of these does nothing when its callback is null.
 */
package com.zenralix.base2.ad.interal;

import androidx.lifecycle.LifecycleOwner;

import ad.AdLoader;
import ad.FailReason;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import observer.ObserverDefaults;

public abstract class BaseCallLoader implements AdLoader {
    /**
     * Only reasonCallback and onUnload are invoked in this class; the other callbacks are only
     * stored here.
     */
    public final Function0<Unit> onLoadStart;
    public final Function1<FailReason, Unit> reasonCallback;
    public final Function0<Unit> onLoaded;
    public final Function0<Unit> onFailed;
    public final Function0<Unit> onShown;
    public final Function0<Unit> onUnload;

    public BaseCallLoader(
            Function0<Unit> onLoadStart,
            Function1<? super FailReason, Unit> reasonCallback,
            Function0<Unit> onLoaded,
            Function0<Unit> onFailed,
            Function0<Unit> onShown,
            Function0<Unit> onUnload
    ) {
        this.onLoadStart = onLoadStart;
        // The unchecked cast drops the wildcard so the field has a plain type. A callback that
        // takes a supertype of FailReason still accepts every FailReason passed to it.
        this.reasonCallback = (Function1<FailReason, Unit>) reasonCallback;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
        this.onShown = onShown;
        this.onUnload = onUnload;
    }

    /**
     * attach and all lifecycle callbacks delegate to the interface defaults, so this class adds no
     * lifecycle behaviour of its own.
     */
    @Override
    public void attach(LifecycleOwner owner) {
        AdLoader.DefaultImpls.attach(this, owner);
    }

    /**
     * The reason must not be null, but the callback may be null, in which case the call does
     * nothing.
     */
    public final void dispatchReason(FailReason reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Function1<FailReason, Unit> callback = reasonCallback;
        if (callback != null) {
            callback.invoke(reason);
        }
    }

    public final void dispatchUnload() {
        Function0<Unit> callback = onUnload;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        ObserverDefaults.onPause(this, owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        ObserverDefaults.onStart(this, owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        ObserverDefaults.onResume(this, owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        ObserverDefaults.onStop(this, owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        ObserverDefaults.onCreate(this, owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        ObserverDefaults.onDestroy(this, owner);
    }
}
