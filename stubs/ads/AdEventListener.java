// Stand-in for the ad SDK's AdEventListener (ads): shown and closed events of an ad.
package ads;

import com.zenralix.uniads.UniAds;

import r4.k;

public interface AdEventListener extends k {
    void onAdShown(UniAds ads);

    void onAdClosed(UniAds ads);

    void onAdFailed(UniAds ads);

    @Override default void d(UniAds ads) { onAdClosed(ads); }

    @Override default void e(UniAds ads) { onAdShown(ads); }

    @Override default void h(UniAds ads) { }
}
