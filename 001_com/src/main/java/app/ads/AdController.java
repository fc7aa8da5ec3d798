/*
 * Declares the ad operations the rest of the app calls, each keyed by a placement string together
 * with an Activity or Context. Some also take a target ViewGroup and a LifecycleOwner. Outcome
 * callbacks are Kotlin Function0 and Function1 types returning Unit, so Kotlin lambdas fit
 * directly, while Java callers must return Unit.INSTANCE from each one.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.zenralix.base2.ad.ExpressShowType;
import com.zenralix.base2.ad.UniadsFailReason;

import callback.ExpressCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import z7.i;

/**
 * Loads, preloads and shows ads by placement name. Most calls return an AdLoader for the request.
 * Results reach the caller through the function callbacks. Failures arrive as a UniadsFailReason.
 */
public interface AdController {
    /**
     * The NullPointerException in the throws clause is unchecked, so callers are not forced to
     * handle it. Success, failure with its reason, show, click and close each get their own
     * callback.
     */
    AdLoader loadExpressAd(String placement, Activity activity, ViewGroup container, ExpressShowType showType, FragmentManager fragmentManager, ExpressCallback config, LifecycleOwner lifecycleOwner, Function0<Unit> onSuccess, Function1<? super UniadsFailReason, Unit> onFailure, Function0<Unit> onShow, Function0<Unit> onClick, Function0<Unit> onClose) throws NullPointerException;

    AdLoader loadFullScreenAd(String placement, Activity activity, LifecycleOwner lifecycleOwner, Function0<Unit> onSuccess, Function1<? super UniadsFailReason, Unit> onFailure, Function0<Unit> onShow, Function0<Unit> onClick, Function0<Unit> onClose, Function0<Unit> onReward);

    /**
     * Unlike most of the load methods it takes no callbacks, so the returned AdLoader is the
     * caller's only handle on the request.
     */
    AdLoader loadRewardAd(String placement, LifecycleOwner lifecycleOwner, Activity activity, int mode);

    boolean isAdReady(String placement, Context context);

    void showAd(String placement, Activity activity, int mode);

    AdLoader loadSplashAd(String placement, LifecycleOwner lifecycleOwner, i range, Activity activity);

    AdLoader loadBannerAd(String placement, ViewGroup container, int mode, LifecycleOwner lifecycleOwner, Function0<Unit> onSuccess, Function1<? super UniadsFailReason, Unit> onFailure, Function0<Unit> onShow, Function0<Unit> onClick, Function0<Unit> onClose);

    AdLoader loadNativeAd(String placement, Activity activity, int mode, LifecycleOwner lifecycleOwner, Function0<Unit> onSuccess, Function1<? super UniadsFailReason, Unit> onFailure, Function0<Unit> onShow, Function0<Unit> onClick, Function0<Unit> onClose, Function0<Unit> onReward);

    void preloadAd(String placement, Activity activity);

    /**
     * Takes one onComplete callback and no failure callback, so this signature reports no failure
     * reason.
     */
    void showAdWithDelay(String placement, Activity activity, int mode, long timeoutMillis, Function0<Unit> onComplete);
}
