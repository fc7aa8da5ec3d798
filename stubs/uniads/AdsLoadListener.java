// Stand-in for the ad SDK's AdsLoadListener (uniads): the result of one ad request.
package uniads;

import com.zenralix.uniads.LoadedAds;

public interface AdsLoadListener<T> {
    void onLoadSuccess(LoadedAds<T> ads);

    void onLoadFailure();
}
