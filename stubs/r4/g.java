// Stand-in for the ad SDK's obfuscated full-screen ad type r4.g (also FullScreenAds, AdInstance, StandaloneAds).
package r4;

import android.app.Activity;

import com.zenralix.uniads.UniAds;

public interface g extends UniAds {
    void show(Activity activity);
}
