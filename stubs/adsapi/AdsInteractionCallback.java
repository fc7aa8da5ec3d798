// Stand-in for the ad SDK's AdsInteractionCallback (adsapi): show, click and release of an ad.
package adsapi;

import com.zenralix.uniads.UniAds;

import r4.k;

public interface AdsInteractionCallback extends k {
    void onAdsShow(UniAds ads);

    void onAdsClick(UniAds ads);

    void releaseAd(UniAds ads);

    @Override default void d(UniAds ads) { releaseAd(ads); }

    @Override default void e(UniAds ads) { onAdsShow(ads); }

    @Override default void h(UniAds ads) { onAdsClick(ads); }
}
