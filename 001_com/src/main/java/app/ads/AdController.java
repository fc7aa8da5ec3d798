package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.zenralix.base2.ad.ExpressShowType;
import com.zenralix.base2.ad.UniadsFailReason;

import adconfig.ExpressConfig;
import adrequest.RequestOptions;
import callbacks.Action;
import callbacks.Action1;
import kotlin.Unit;

/**
 * Loads, preloads and shows ads by placement name. Most calls return an AdSession for the request.
 * Results reach the caller through the Action callbacks. Failures arrive as a UniadsFailReason.
 */
public interface AdController {
    /**
     * Declares NullPointerException. Callers that pass optional views or callbacks as null must be
     * ready for it.
     */
    AdSession showExpressAd(String placement, Activity activity, ViewGroup container, ExpressShowType showType, FragmentManager fragmentManager, ExpressConfig config, LifecycleOwner lifecycleOwner, Action<Unit> onSuccess, Action1<? super UniadsFailReason, Unit> onFailure, Action<Unit> onShow, Action<Unit> onClick, Action<Unit> onClose) throws NullPointerException;

    AdSession showFullScreenAd(String placement, Activity activity, LifecycleOwner lifecycleOwner, Action<Unit> onSuccess, Action1<? super UniadsFailReason, Unit> onFailure, Action<Unit> onShow, Action<Unit> onClick, Action<Unit> onClose, Action<Unit> onReward);

    AdSession loadAd(String placement, LifecycleOwner lifecycleOwner, Activity activity, int mode);

    boolean isAdReady(String placement, Context context);

    void preloadAd(String placement, Activity activity, int mode);

    AdSession loadAdWithOptions(String placement, LifecycleOwner lifecycleOwner, RequestOptions options, Activity activity);

    AdSession showAdInContainer(String placement, ViewGroup container, int mode, LifecycleOwner lifecycleOwner, Action<Unit> onSuccess, Action1<? super UniadsFailReason, Unit> onFailure, Action<Unit> onShow, Action<Unit> onClick, Action<Unit> onClose);

    AdSession showAdInActivity(String placement, Activity activity, int mode, LifecycleOwner lifecycleOwner, Action<Unit> onSuccess, Action1<? super UniadsFailReason, Unit> onFailure, Action<Unit> onShow, Action<Unit> onClick, Action<Unit> onClose, Action<Unit> onReward);

    void prepareAd(String placement, Activity activity);

    /**
     * Returns nothing, so completion is reported only through onComplete. timeoutMillis is in
     * milliseconds.
     */
    void loadAdWithTimeout(String placement, Activity activity, int mode, long timeoutMillis, Action<Unit> onComplete);
}
