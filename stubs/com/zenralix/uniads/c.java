// Stand-in for the ad SDK's obfuscated entry point com.zenralix.uniads.c: b() is UniAdsManager.getInstance().
package com.zenralix.uniads;

public final class c {
    public static UniAdsManager b() { return UniAdsManager.getInstance(); }
}
