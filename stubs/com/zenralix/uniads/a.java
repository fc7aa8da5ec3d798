// Stand-in for the ad SDK's holder of one loaded ad (obfuscated com.zenralix.uniads.a; also AdsHolder, LoadedAd).
package com.zenralix.uniads;

public interface a<T> {
    T get();

    /** True while the held ad is on screen. */
    boolean isInUse();

    void recycle();

    default void release() { recycle(); }
}
