// Stand-in for the ad SDK's ExpressFragment (ads): an express ad shown as a fragment.
package ads;

import androidx.fragment.app.Fragment;

import com.zenralix.uniads.UniAds;

public interface ExpressFragment extends UniAds {
    Fragment getFragment();
}
