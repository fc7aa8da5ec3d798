/*
 * Schedules a repeating stay task and shows a preloaded ad for the main activity as its lifecycle
 * moves. Start posts the stay task after a random delay unless ads are disabled, and stop cancels
 * it. Resume shows pendingAd once if it has not expired, and destroy releases it. Every lifecycle
 * method first forwards to LifecycleCallbacks.
 */
package com.quanelia.server.ctsaide.function.ads;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import lifecycle.LifecycleCallbacks;
import lifecycle.PageLifecycle;
import lifecycle.StayTask;

import com.quanelia.server.ctsaide.App;
import com.quanelia.server.ctsaide.function.main.MainActivity;

import java.util.concurrent.TimeUnit;

import ads.AdCallbacks;
import ads.AdLoadListener;
import ads.AdTask;
import ads.PendingAd;

public final class MainStayAdLifecycle implements PageLifecycle, AdLoadListener<PendingAd>, AdCallbacks {
  public MainActivity activity;

  public PendingAd pendingAd;

  public Handler handler;

  public StayTask stayTask;

  /**
   * Cancels any queued stay task first, so repeated calls through here never stack up. handler and
   * stayTask are not assigned in this class and must be set before start or stop runs.
   */
  public final void scheduleStay(boolean isStart) {
    this.handler.removeCallbacks(this.stayTask);
    if (isStart) {
      // Random delay between 30 and 90 seconds
      long reqDelay = (int)((Math.random() * 60) + 30);
      this.handler.removeCallbacks(this.stayTask);
      this.handler.postDelayed(this.stayTask, TimeUnit.SECONDS.toMillis(reqDelay));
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
  public void onLifecycleDestroy() {
    LifecycleCallbacks.onDestroy(this);
    AdTask adTask = this.pendingAd;
    if (adTask != null)
      adTask.destroy();
    this.pendingAd = null;
  }

  @Override
  public void onLifecyclePause() {
    LifecycleCallbacks.onPause(this);
  }

  @Override
  public void onLifecycleResume() {
    LifecycleCallbacks.onResume(this);
    PendingAd pendingAd = this.pendingAd;
    if (pendingAd != null) {
      if (!pendingAd.isExpired()) {
        pendingAd.setListener(this);
        pendingAd.show(this.activity);
      } 
      // Cleared whether or not it was shown, so an expired ad is dropped and a fresh one is shown
      // at most once.
      this.pendingAd = null;
    } 
  }

  @Override
  public void onLifecycleStart() {
    LifecycleCallbacks.onStart(this);
    if (!App.Companion.isAdsDisabled())
      scheduleStay(true);
  }

  @Override
  public void onLifecycleStop() {
    LifecycleCallbacks.onStop(this);
    scheduleStay(false);
  }
}
