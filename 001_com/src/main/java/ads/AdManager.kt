package ads

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.zenralix.base2.client.BaseClient

typealias AdLoader = app.ads.AdLoader

/**
 * The main screen's ads, through the AdController BaseClient was configured with: the stay ad that
 * comes back every 30 to 90 seconds while the screen is shown, and the tab-switch ad.
 */
object AdManager {
    fun preload(pageName: String, activity: Activity, lifecycleOwner: LifecycleOwner) {
        BaseClient.adLoaderFactory.loadSplashAd(pageName, lifecycleOwner, z7.i(30, 90), activity)
    }

    fun createLoader(pageName: String, activity: Activity, owner: LifecycleOwner): AdLoader =
        BaseClient.adLoaderFactory.loadRewardAd(pageName, owner, activity, ViewGroup.LayoutParams.MATCH_PARENT)
}
