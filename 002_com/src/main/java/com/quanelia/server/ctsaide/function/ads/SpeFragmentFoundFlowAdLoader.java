/*
 * Loads an interstitial ad for a named ad page when the page resumes or becomes visible, and
 * reports completion through a callback. Progress lives in flowState: state 2 marks a load in
 * flight and is cleared by onAdFinished, while state 3 blocks further attempts in tryLoadAd. The
 * activity, listener and callback are held weakly, so this object does not keep them alive; if one
 * has been collected, the step that uses it is skipped. When the ad page is disabled or has no
 * loader, the flow finishes at once instead of loading.
 */
package com.quanelia.server.ctsaide.function.ads;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import lifecycle.InterstitialAds;
import lifecycle.LifecycleCallbacks;
import lifecycle.PageLifecycle;

import com.zenralix.matrix.MatrixUtils;

import ga.a_2;

import ha.g_2;

import java.lang.ref.WeakReference;

import v9.m_2;

import ads.AdLoadListener;
import ads.AdLoader;
import ads.AdManager;
import ads.AdSpec;

import utils.FlowState;

public final class SpeFragmentFoundFlowAdLoader implements PageLifecycle {
    /**
     * Key used both to ask InterstitialAds whether the page is enabled and to fetch its loader
     * from AdManager.
     */
    public final String adsPageName;
    public FlowState flowState;
    public final WeakReference<FragmentActivity> activityRef;
    public final WeakReference<AdSpec.Listener> listenerRef;
    public final WeakReference<a_2<m_2>> callbackRef;

    static {
        new Companion(null);
    }

    /**
     * Ends the flow: clears the in-flight state and invokes the completion callback only if it is
     * still reachable.
     */
    public final void onAdFinished() {
        this.flowState.removeState(2);
        a_2<m_2> cb = this.callbackRef.get();
        if (cb != null) {
            cb.invoke();
        }

    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onLifecycleAny() {
        LifecycleCallbacks.onAny(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onLifecycleCreate() {
        LifecycleCallbacks.onCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onLifecycleDestroy() {
        LifecycleCallbacks.onDestroy(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onLifecyclePause() {
        LifecycleCallbacks.onPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onLifecycleStart() {
        LifecycleCallbacks.onStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onLifecycleStop() {
        LifecycleCallbacks.onStop(this);
    }

    public final void loadAd() {
        final String adsPageName = this.adsPageName;
        // Returns without finishing the flow when the activity is gone or unusable, so no
        // completion callback fires in that case.
        if (!MatrixUtils.isValidActivity(this.activityRef.get())) {
            return;
        }
        if (InterstitialAds.INSTANCE.isEnabled(adsPageName)) {
            // State 2 is added before the loader lookup; without a loader the flow finishes at once,
            // which clears state 2 again.
            this.flowState.addState(2);
            AdLoader<Object> loader = AdManager.getInstance().getLoader(adsPageName);
            if (loader == null) {
                this.onAdFinished();
                return;
            }

            loader.setActivity(this.activityRef.get());
            // The listener is attached as the AdSpec.KEY option only while it is still referenced;
            // otherwise the loader runs without it.
            AdSpec.Listener listener = this.listenerRef.get();
            if (listener != null) {
                loader.setOption(AdSpec.KEY, listener);
            }

            loader.setLoadListener(new AdLoadListener<Object>() {
            });
            loader.load();
        } else {
            this.onAdFinished();
        }

    }

    @Override
    public void onLifecycleResume() {
        LifecycleCallbacks.onResume(this);
        // Resume, becoming visible and being unhidden all route through tryLoadAd, so any of them
        // can start a load.
        this.tryLoadAd();
    }

    public final void onVisibleChanged(boolean isVisible) {
        if (isVisible) {
            this.tryLoadAd();
        }

    }

    public final void onHiddenChanged(boolean isHidden) {
        if (!isHidden) {
            this.tryLoadAd();
        }

    }

    /**
     * Single gate for every load trigger: nothing happens while state 3 is set.
     */
    public final void tryLoadAd() {
        if (!this.flowState.hasState(3)) {
            this.loadAd();
        }

    }

    /**
     * Only adsPageName, the activity, listener and callback are kept in fields. When no fragment
     * manager is given, it falls back to the activity's support fragment manager, or to null
     * without an activity.
     */
    public SpeFragmentFoundFlowAdLoader(FragmentActivity activity, ViewGroup containerLayout, String adsPageName, FragmentManager fragmentManager, AdSpec.Listener listener, a_2<m_2> callback, a_2<m_2> readyCallback) {
        this.adsPageName = adsPageName;
        this.activityRef = new WeakReference<>(activity);
        new WeakReference<>(containerLayout);
        if (fragmentManager == null) {
            fragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
        }
        new WeakReference<>(fragmentManager);

        this.listenerRef = new WeakReference<>(listener);
        this.callbackRef = new WeakReference<>(callback);
        new WeakReference<>(readyCallback);
        this.flowState = new FlowState(0, 1, null);
    }

    // Default-argument constructor: each set bit in defaultMask replaces the matching optional argument with null.
    public SpeFragmentFoundFlowAdLoader(FragmentActivity activity, ViewGroup containerLayout, String adsPageName, FragmentManager fragmentManager, AdSpec.Listener listener, a_2 callback, a_2 readyCallback, int defaultMask, g_2 marker) {
        this(activity, containerLayout, adsPageName,
                (defaultMask & 8) != 0 ? null : fragmentManager,
                (defaultMask & 16) != 0 ? null : listener,
                (defaultMask & 32) != 0 ? null : callback,
                (defaultMask & 64) != 0 ? null : readyCallback);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }
    }
}
