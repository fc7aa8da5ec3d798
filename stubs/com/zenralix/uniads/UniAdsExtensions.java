// Stand-in for the ad SDK's UniAdsExtensions (com.zenralix.uniads): keys and listener types a loader can be given.
package com.zenralix.uniads;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class UniAdsExtensions {
    public static final String BANNER_DISMISS = "banner_dismiss";
    public static final String CLICK_CALLBACK = "click_callback";
    public static final String CLOSE_LISTENER = "close_listener";
    /** Key of the reward listener d. */
    public static final String c = "reward_verify";

    public interface ClickCallback {
        void onClick(View view);
    }

    public interface DismissListener {
        FragmentActivity getActivity();

        void onDismiss(String reason);
    }

    public abstract static class CloseListener {
        public abstract FragmentActivity getActivity();

        public abstract void onClose(String msg);
    }

    /** Reward verification: valid, position id, adapter, ads type, ad network name. */
    public interface d {
        void a(boolean valid, int positionId, String adsAdapter, int adsType, String adnName);
    }
}
