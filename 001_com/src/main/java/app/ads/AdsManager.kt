package app.ads

import android.app.Activity

/**
 * Back-dialog ads of the task pages; checker holds each page's ad switch.
 */
object AdsManager {
    val checker = com.quanelia.server.ctsaide.function.ads.AdsManager

    fun loadAd(pageName: String?, activity: Activity) {
        pageName ?: return
        checker.preload(activity, pageName)
    }

    /**
     * onClose runs once the ad is over, or at once when there is none to show.
     */
    fun showAd(pageName: String?, activity: Activity, onClose: () -> Unit) {
        checker.showAd(activity, pageName, onClose)
    }
}
