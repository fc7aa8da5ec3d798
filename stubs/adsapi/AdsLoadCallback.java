// Stand-in for the ad SDK's AdsLoadCallback (adsapi): a load ends loaded or failed.
package adsapi;

import com.zenralix.uniads.a;

import r4.l;

public interface AdsLoadCallback<T> extends l<T> {
    void onAdsLoaded(a<T> ads);

    void onLoadFailure();

    @Override default void c(a<T> ads) { onAdsLoaded(ads); }

    @Override default void g() { onLoadFailure(); }
}
