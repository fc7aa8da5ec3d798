/*
 * Answers every ad request of the AdController interface without loading or showing an ad.
 * Readiness is always reported as false, and preloadAd and showAd do nothing. Each load call
 * returns a DefUnLoadLoader. Full-screen, native, banner and express loads hand the caller's
 * callbacks to it, while splash and reward loads hand it only nulls. showAdWithDelay calls the
 * finish callback straight away, so the caller's next step runs without waiting on an ad.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.ads.AdController
import callback.ExpressCallback
import app.ads.AdLoader
import com.zenralix.base2.ad.ExpressShowType
import com.zenralix.base2.ad.UniadsFailReason
import com.zenralix.base2.ad.interal.DefUnLoadLoader

class AdLoaderFactory : AdController {
    override fun preloadAd(placementId: String?, activity: Activity?) {
    }

    override fun isAdReady(placementId: String?, context: Context?): Boolean {
        // Fixed at false, so any caller that checks readiness before showing never reaches a show
        // call.
        return false
    }

    override fun showAd(placementId: String?, activity: Activity?, delay: Int) {

    }



    override fun loadSplashAd(
        placementId: String?, lifecycleOwner: LifecycleOwner, range: z7.i, activity: Activity?
    ): AdLoader {
        // The splash loader gets no callbacks at all, because this method receives none from the
        // caller.
        return DefUnLoadLoader(null, null, null, null, null, null)
    }

    override fun loadFullScreenAd(
        placementId: String?,
        activity: Activity?,
        lifecycleOwner: LifecycleOwner?,
        adLoad: (() -> Unit)?,
        adLoadFail: ((UniadsFailReason) -> Unit)?,
        adShow: (() -> Unit)?,
        adClick: (() -> Unit)?,
        adClose: (() -> Unit)?,
        adReward: (() -> Unit)?
    ): AdLoader {
        // The argument order must match the DefUnLoadLoader constructor: load, fail, show, click,
        // close, reward.
        return DefUnLoadLoader(adLoad, adLoadFail, adShow, adClick, adClose, adReward)
    }

    override fun loadRewardAd(
        placementId: String?,
        lifecycleOwner: LifecycleOwner,
        activity: Activity?,
        delay: Int
    ): AdLoader {
        return DefUnLoadLoader(null, null, null, null, null, null)
    }

    override fun loadBannerAd(
        placementId: String?,
        viewGroup: ViewGroup,
        delay: Int,
        lifecycleOwner: LifecycleOwner?,
        adLoad: (() -> Unit)?,
        adLoadFail: ((UniadsFailReason) -> Unit)?,
        adShow: (() -> Unit)?,
        adClick: (() -> Unit)?,
        adClose: (() -> Unit)?
    ): AdLoader {
        // Banners take no reward callback, so the sixth slot is null.
        return DefUnLoadLoader(adLoad, adLoadFail, adShow, adClick, adClose, null)
    }

    override fun loadNativeAd(
        placementId: String?,
        activity: Activity?,
        delay: Int,
        lifecycleOwner: LifecycleOwner?,
        adLoad: (() -> Unit)?,
        adLoadFail: ((UniadsFailReason) -> Unit)?,
        adShow: (() -> Unit)?,
        adClick: (() -> Unit)?,
        adClose: (() -> Unit)?,
        adReward: (() -> Unit)?
    ): AdLoader {
        return DefUnLoadLoader(adLoad, adLoadFail, adShow, adClick, adClose, adReward)
    }

    override fun loadExpressAd(
        placementId: String?,
        activity: Activity?,
        viewGroup: ViewGroup,
        type: ExpressShowType,
        lifecycle: FragmentManager?,
        config: ExpressCallback?,
        lifecycleOwner: LifecycleOwner?,
        adLoad: (() -> Unit)?,
        adLoadFail: ((UniadsFailReason) -> Unit)?,
        adShow: (() -> Unit)?,
        adClick: (() -> Unit)?,
        adClose: (() -> Unit)?
    ): AdLoader {
        // Like banners, express ads pass null for the reward slot.
        return DefUnLoadLoader(adLoad, adLoadFail, adShow, adClick, adClose, null)
    }

    override fun showAdWithDelay(
        placementId: String?,
        activity: Activity?,
        delay: Int,
        delayDuration: Long,
        onFinish: (() -> Unit)?
    ) {
        // Neither delay nor delayDuration is read, so onFinish runs at once on the calling thread,
        // and only when it is non-null.
        if (onFinish != null) {
            onFinish()
        }
    }

}
