/*
 * Shows an r4.g ad on the main activity after it has stayed started for a random 30 to 89 seconds.
 * onLifecycleStart posts stayTask through handler, but only when AppEntry.isVerified is false, and
 * onLifecycleStop cancels it. The ad arrives through c and is shown at once only while the resumed
 * flag is set. onLifecycleResume shows whatever is left in pendingAd, and onLifecycleDestroy
 * recycles it. The public fields activity, handler and stayTask have to be assigned before the
 * start event, because scheduleAdRequest dereferences handler.
 */
package com.quanelia.server.ctsaide.function.ads;

import android.os.Handler;

import app.AppEntry;

import com.zenralix.matrix.SystemInfo;
import com.zenralix.uniads.UniAds;
import com.quanelia.server.ctsaide.function.main.MainActivity;

import java.util.concurrent.TimeUnit;

import r4.k;
import r4.l;

public final class MainStayAdLifecycle implements BaseLifecycleObserver, l<r4.g>, k {

    public r4.g pendingAd;

    public boolean resumed;

    public MainActivity activity;

    public Handler handler;

    public Runnable stayTask;

    /**
     * Cancels stayTask first, so repeated starts never queue two copies, and with allow false it
     * only cancels. The cast truncates, so the delay runs from 30 to 89 seconds; for example,
     * Math.random() returning 0.5 gives 30 + 30 = 60, which is posted as 60000 ms.
     */
    public final void scheduleAdRequest(boolean allow) {
        handler.removeCallbacks(stayTask);

        if (allow) {
            // 30到90秒之间的随机延迟
            int interval = (int) (30 + Math.random() * 60);

            handler.removeCallbacks(stayTask);

            handler.postDelayed(
                    stayTask,
                    TimeUnit.SECONDS.toMillis(interval)
            );
        }
    }

    public void h(UniAds ad) {
    }


    @Override
    public void c(com.zenralix.uniads.a<r4.g> ad) {

        MainActivity currentActivity = this.activity;
        // The ad is ignored when SystemInfo.s returns false for the current activity.
        if (!SystemInfo.s(currentActivity)) {
            return;
        }

        if (ad == null) {
            return;
        }

        // An ad that arrives while the activity is paused is not stored, so it is dropped. When
        // the activity is resumed, the ad is passed this through e, shown, and then cleared from
        // pendingAd.
        if (resumed) {
            pendingAd = ad.get();

            if (pendingAd != null) {
                if (pendingAd != null) {
                    ((UniAds) pendingAd).e(this);
                }
                if (pendingAd != null) {
                    ((r4.g) pendingAd).show(activity);
                }
                pendingAd = null;
            }
        }
    }

    public void g() {
    }

    /**
     * Recycles the given ad and clears pendingAd, whereas e below clears pendingAd without
     * recycling.
     */
    public void d(UniAds ad) {
        if (ad != null) {
            ad.recycle();
        }
        pendingAd = null;
    }

    public void e(UniAds ad) {
        pendingAd = null;
    }

    @Override
    public void onLifecycleDestroy() {
        BaseLifecycleObserver.super.onLifecycleDestroy();
        UniAds ad = pendingAd;
        if (ad != null) {
            ad.recycle();
        }
        pendingAd = null;
    }

    @Override
    public void onLifecyclePause() {
        BaseLifecycleObserver.super.onLifecyclePause();
        resumed = false;
    }

    @Override
    public void onLifecycleResume() {
        BaseLifecycleObserver.super.onLifecycleResume();
        resumed = true;
        r4.g ad = pendingAd;
        if (ad != null) {
            // When a() returns true the ad is not shown, but pendingAd is cleared in both cases.
            if (!((UniAds) ad).a()) {
                ((UniAds) ad).e(this);
                ad.show(activity);
            }
            pendingAd = null;
        }
    }

    @Override
    public void onLifecycleStart() {
        BaseLifecycleObserver.super.onLifecycleStart();
        if (!AppEntry.isVerified(AppEntry.sdkConfig)) {
            scheduleAdRequest(true);
        }
    }

    @Override
    public void onLifecycleStop() {
        BaseLifecycleObserver.super.onLifecycleStop();
        scheduleAdRequest(false);
    }
}
