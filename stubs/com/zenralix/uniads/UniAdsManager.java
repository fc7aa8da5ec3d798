// Stand-in for the ad SDK's entry point (com.zenralix.uniads.UniAdsManager, also reached as c, AdsManager, AdMob,
// AdsLoaderFactory, AdsSdk, UniAdsLoader and UniAdsProvider). It has no ads to give: each loader it creates reports
// failure as soon as it is loaded.
package com.zenralix.uniads;

import android.util.Log;

import ads.ExpressFragment;
import ads.ExpressView;
import r4.g;
import r4.m;
import uniads.ExpressAds;

public class UniAdsManager {
    private static final UniAdsManager INSTANCE = new UniAdsManager();
    private byte[] config;

    public static UniAdsManager getInstance() { return INSTANCE; }

    public void updateConfig(byte[] configuration) {
        config = configuration;
        Log.d("UniAds", "updateConfig " + (configuration == null ? 0 : configuration.length) + " bytes");
    }

    public String getAdPolicy() { return config == null ? "none" : "configured, no ads"; }

    public m<g> createLoader(String page) { return new NoAdsLoader<>(page); }

    public m<g> c(String page) { return createLoader(page); }

    public m<g> createFullScreenLoader(String page) { return new NoAdsLoader<>(page); }

    public m<ExpressAds> createNativeLoader(String page) { return new NoAdsLoader<>(page); }

    public m<ExpressAds> createRequest(String page) { return new NoAdsLoader<>(page); }

    public m<ExpressView> createExpressLoader(String page) { return new NoAdsLoader<>(page); }

    public m<ExpressFragment> createContentLoader(String page) { return new NoAdsLoader<>(page); }
}
