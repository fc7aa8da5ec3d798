/*
 * Gives each implementing class a default handler for every lifecycle event of the owner it
 * observes, and each default only writes a debug log line. Implementers override the events they
 * need and call the default through the interface super syntax to keep that log line.
 */
package com.quanelia.server.ctsaide.function.ads;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import log.Logger;

public interface BaseLifecycleObserver extends LifecycleObserver {

    /**
     * Because ON_ANY is annotated too, this handler runs for every event in addition to the
     * matching specific handler below.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    default void onLifecycleAny() {
        Logger.d("BaseLifecycleObserver::onAny", new Object[0]);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void onLifecycleCreate() {
        Logger.d("BaseLifecycleObserver::onCreate", new Object[0]);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onLifecycleDestroy() {
        Logger.d("BaseLifecycleObserver::onDestroy", new Object[0]);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onLifecyclePause() {
        Logger.d("BaseLifecycleObserver::onPause", new Object[0]);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onLifecycleResume() {
        Logger.d("BaseLifecycleObserver::onResume", new Object[0]);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onLifecycleStart() {
        Logger.d("BaseLifecycleObserver::onStart", new Object[0]);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onLifecycleStop() {
        Logger.d("BaseLifecycleObserver::onStop", new Object[0]);
    }
}
