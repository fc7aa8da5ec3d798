// Stand-in for the ad SDK's obfuscated ad event callback r4.k: d dismiss, e show, h click.
package r4;

import com.zenralix.uniads.UniAds;

public interface k {
    void d(UniAds ads);

    void e(UniAds ads);

    void h(UniAds ads);
}
