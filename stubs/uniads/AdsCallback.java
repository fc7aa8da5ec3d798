// Stand-in for the ad SDK's AdsCallback (uniads, also ads.AdsCallback): show, click, interaction and dismiss of an ad.
package uniads;

import com.zenralix.uniads.UniAds;

import r4.k;

public interface AdsCallback extends k {
    default void onAdShow(UniAds ads) { }

    default void onAdClick(UniAds ads) { }

    default void onAdInteraction(UniAds ads) { }

    default void onAdDismiss(UniAds ads) { }

    @Override default void d(UniAds ads) { onAdDismiss(ads); }

    @Override default void e(UniAds ads) { onAdShow(ads); }

    @Override default void h(UniAds ads) {
        onAdClick(ads);
        onAdInteraction(ads);
    }
}
