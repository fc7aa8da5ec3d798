/*
 * Runs the WiFi channel check screen and hands its result to the shared result screen. The
 * companion's startChannelOptimize requires a WiFi connection and, for a FragmentActivity,
 * location being enabled before it launches this activity. initViews starts the view model's
 * optimize step and watches its channel LiveData. Each non-null channel is stored as text and
 * triggers the inherited pending task. That task comes from createRunInfo and, when
 * PermissionChecker reports granted, opens the result screen with the channel and finishes this
 * activity.
 */
package com.quanelia.server.ctsaide.function.wifi;

import a8.WifiChannelBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.zenralix.base2.activity.BaseTaskRunActivity;
import com.zenralix.base2.config.AdsPageNameConfig;
import com.quanelia.server.ctsaide.R;
import com.quanelia.server.ctsaide.function.result.SpeOptResultActivity;

import ga.Callback;

import ha.ConstructorMarker;
import ha.Intrinsics;

import g7.PermissionChecker;

import l6.LocationPermissionRequests;
import l6.PermissionRequest;

import a9.LocationChecker;
import b9.ToastUtil;
import r8.WifiChecker;

import v6.Analytics;

import v9.Unit;

import y8.WifiChannelViewModel;

public final class SpeWifiChannelOptimizeActivity extends BaseTaskRunActivity<WifiChannelViewModel, WifiChannelBinding> {
    public static final Companion Companion = new Companion(null);
    public static final AdsPageNameConfig finishConfig = new AdsPageNameConfig(
            "wifi_channel_finish_standalone", null, null,
            "wifi_channel_feed_native_express", null,
            "wifi_channel_return_standalone",
            "wifi_channel_finish_standalone", 22, null);
    /**
     * Null until the first non-null channel arrives, and set only by onChannelChanged.
     */
    public String channel;

    public static final AdsPageNameConfig getFinishConfig() {
        return finishConfig;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spe_opt_wifi_channel;
    }

    @Override
    public Class<WifiChannelViewModel> getViewModelClass() {
        return WifiChannelViewModel.class;
    }

    @Override
    public void initViews() {
        PermissionChecker.INSTANCE.configure(this, false);
        Analytics.logEvent("event_channel_optimization_page_show");
        final SpeWifiChannelOptimizeActivity activity = this;
        getViewModel().getChannel().observe(this, channel -> onChannelChanged(activity, channel));
        // Passes this activity to the view model; the channel result comes back through the
        // observer above.
        getViewModel().startOptimize(this);
    }

    @Override
    public AdsPageNameConfig getPageConfig() {
        return finishConfig;
    }

    @Override // com.zenralix.base2.activity.BaseTaskRunActivity
    public BaseTaskRunActivity.RunnableInfo createRunInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final SpeWifiChannelOptimizeActivity speWifiChannelOptimizeActivity = this;
        return new BaseTaskRunActivity.RunnableInfo(() -> launchResultAndFinish(speWifiChannelOptimizeActivity),
                0L,
                "channel_optimization");
    }

    public static final void launchResultAndFinish(SpeWifiChannelOptimizeActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // When the check fails nothing happens: no result screen opens and the activity stays
        // open.
        if (PermissionChecker.INSTANCE.isGranted(activity)) {
            // If this runs before any channel has arrived, channel is null and the card shows the
            // text "null".
            SpeWifiChannelOptimizeActivity.Companion.openOptResult(SpeWifiChannelOptimizeActivity.Companion, activity, activity.channel);
            activity.finish();
        }
    }

    public static final void onChannelChanged(SpeWifiChannelOptimizeActivity activity, Integer channel) {
        if (channel != null) {
            // Stored as decimal text, so channel 11 becomes "11", before the pending task is run.
            activity.channel = String.valueOf(channel.intValue());
            activity.runPendingTask();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * These static forwarders let lambdas and other callers reach the instance methods through
         * the static Companion instance.
         */
        public static final void openOptResult(Companion companion, Context context, String channel) {
            companion.buildOptResultScreen(context, channel);
        }

        public static final void openOptimizeActivity(Companion companion, Context context) {
            companion.launchOptimizeActivity(context);
        }

        // Passes no callback when bit 4 of mask is set
        public static void startChannelOptimizeWithDefaults(Companion companion, Context context, String trackLocation,
                Callback callback, int mask, Object marker) {
            companion.startChannelOptimize(context, trackLocation, (mask & 4) != 0 ? null : callback);
        }

        public final void buildOptResultScreen(Context context, String channel) {
            SpeOptResultActivity.Companion.start(context, new WifiOptResultProvider(channel),
                    SpeWifiChannelOptimizeActivity.getFinishConfig());
        }

        public final void startChannelOptimize(Context context, String trackLocation, Callback<Unit> callback) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(trackLocation, "trackLocation");
            Analytics.logEvent("event_channel_optimization_click", "location", trackLocation);
            // Without WiFi a toast is shown and the method returns, so the callback is never run
            // on this path.
            if (!WifiChecker.INSTANCE.isWifiConnected(context)) {
                ToastUtil.show("请连接WiFi后使用");
                return;
            }
            // The location check applies only to FragmentActivity contexts, since the request is
            // built from one; any other context launches directly.
            if ((context instanceof FragmentActivity) && !LocationChecker.INSTANCE.isEnabled(context)) {
                PermissionRequest create = LocationPermissionRequests.Companion.create((FragmentActivity) context);
                // The result is not inspected: the activity opens and the callback runs whichever
                // way the user answered, and the return below stops them from running twice.
                create.setCallback(result -> {
                    Intrinsics.checkNotNullParameter(result, "it");
                    openOptimizeActivity(SpeWifiChannelOptimizeActivity.Companion, context);
                    if (callback != null) {
                        callback.invoke();
                    }
                    return Unit.INSTANCE;
                });
                create.request((FragmentActivity) context, "loc");
                return;
            }
            // Direct path, taken when location is already enabled or the context is not a
            // FragmentActivity.
            launchOptimizeActivity(context);
            if (callback != null) {
                callback.invoke();
            }
        }

        public final void launchOptimizeActivity(Context context) {
            Intent intent = new Intent(context, SpeWifiChannelOptimizeActivity.class);
            // A new task is needed when started from outside an activity
            if (!(context instanceof Activity)) {
                intent.setFlags(268435456);
            }
            context.startActivity(intent);
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
