// Stand-in for the ad SDK's UniAds (com.zenralix.uniads): an ad the SDK hands out. The stand-in never hands one out.
package com.zenralix.uniads;

import r4.k;

public interface UniAds {
    enum AdsType { FULLSCREEN_VIDEO, REWARD_VIDEO }

    enum AdsProvider { KS }

    AdsType getAdsType();

    AdsProvider getAdsProvider();

    /** Registers the show/click/dismiss callback. */
    void e(k callback);

    /** True once the ad may no longer be shown. */
    boolean a();

    void recycle();

    default AdsType b() { return getAdsType(); }

    default AdsProvider n() { return getAdsProvider(); }

    default void registerCallback(k callback) { e(callback); }

    default boolean isExpired() { return a(); }
}
