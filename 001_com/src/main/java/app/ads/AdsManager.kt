package app.ads

import android.app.Activity
import android.view.ViewGroup
import com.zenralix.base2.client.BaseClient

/**
 * Back-dialog ads of the task pages, through the AdController BaseClient was configured with.
 * checker holds each page's ad switch.
 */
object AdsManager {
    val checker = com.quanelia.server.ctsaide.function.ads.AdsManager

    fun loadAd(pageName: String?, activity: Activity) {
        if (checker.isEnabled(pageName, activity)) {
            BaseClient.adLoaderFactory.preloadAd(pageName, activity)
        }
    }

    /**
     * onClose runs once the ad is over, or at once when there is none to show.
     */
    fun showAd(pageName: String?, activity: Activity, onClose: () -> Unit) {
        if (checker.isEnabled(pageName, activity)) {
            BaseClient.adLoaderFactory.showAdWithDelay(pageName, activity, ViewGroup.LayoutParams.MATCH_PARENT, 0L, onClose)
        } else {
            onClose()
        }
    }
}
