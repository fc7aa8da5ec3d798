// Stand-in for the ad SDK's ExpressView (ads): an express ad shown as a view.
package ads;

import android.view.View;

import com.zenralix.uniads.UniAds;

public interface ExpressView extends UniAds {
    View getView();
}
