// Stand-in for the ad SDK's view ad (uniads.ExpressAds, also BannerAds, ads.SplashAds, adsapi.NativeAds).
package uniads;

import android.view.View;

import com.zenralix.uniads.UniAds;

public interface ExpressAds extends UniAds {
    View getAdsView();
}
