/*
 * Express ad loader that never loads anything. load is empty, and show only reports DISABLE_SHOW
 * to a failure callback held through a weak reference. Attach and lifecycle calls go to the shared
 * default handlers.
 */
package com.zenralix.base2.ad.interal;

import androidx.lifecycle.LifecycleOwner;

import ad.ExpressAdLoader;
import ad.FailReason;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import observer.ObserverDefaults;

public final class DefExpressLoader implements ExpressAdLoader {
    /**
     * Held weakly so the loader does not keep the callback alive. callbackRef itself must be
     * assigned before show is called, because show dereferences it without a null check.
     */
    public WeakReference<Function1<FailReason, Unit>> callbackRef;

    @Override
    public void show() {
        // If the callback has already been garbage-collected, show returns silently and no failure
        // is reported.
        Function1<FailReason, Unit> callback = callbackRef.get();
        if (callback == null) return;
        callback.invoke(FailReason.DISABLE_SHOW);
    }

    @Override
    public void attach(LifecycleOwner owner) {
        ExpressAdLoader.DefaultImpls.attach(this, owner);
    }

    @Override
    public void load() {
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
