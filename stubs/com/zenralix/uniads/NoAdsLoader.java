// Stand-in for the ad SDK's loader: there are no ads, so load() reports failure to the callback at once. f(ms), the
// cached load after a delay (setDelay), has no cached ad either. A loader answers its callback once.
package com.zenralix.uniads;

import android.app.Activity;
import android.util.Log;

import r4.l;
import r4.m;

final class NoAdsLoader<T extends UniAds> implements m<T> {
    private final String page;
    private l<T> callback;
    private Activity activity;
    private boolean answered;

    NoAdsLoader(String page) { this.page = page; }

    @Override public void a(l<T> callback) { this.callback = callback; }

    @Override public boolean b() { return activity != null; }

    @Override public void c(Activity activity) { this.activity = activity; }

    @Override public void d(int adsWidth, int adsHeight) { }

    @Override public void e(String key, Object value) { }

    @Override public void f(long timeOutMs) { fail(); }

    @Override public void load() { fail(); }

    private void fail() {
        if (callback == null || answered) return;
        answered = true;
        Log.d("UniAds", "load " + page + ": no ad");
        callback.g();
    }
}
