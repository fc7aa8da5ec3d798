// Stand-in for the ad SDK's AdsInteractionCallback (ads): exposure, click and end of a splash ad.
package ads;

import com.zenralix.uniads.UniAds;

import r4.k;

public interface AdsInteractionCallback extends k {
    void onAdExposed(UniAds ads);

    void onAdClicked(UniAds ads);

    void onAdFailed(UniAds ads);

    @Override default void d(UniAds ads) { onAdFailed(ads); }

    @Override default void e(UniAds ads) { onAdExposed(ads); }

    @Override default void h(UniAds ads) { onAdClicked(ads); }
}
