/*
 * Runs the video-clean flow for two variants picked by an int type: 17 selects one set of events,
 * strings and ad config, and any other value selects the other. The companion's start checks
 * storage permission and whether videos exist. It then either launches this activity with type and
 * source extras or goes straight to the result screen. Inside, initViews reads those extras and
 * adds the scan fragment, and view-model LiveData swaps in the progress and then the finish
 * fragment. createRunInfo supplies a task that opens the result screen through showCleanResult,
 * and each message change calls the inherited runPendingTask.
 */
package com.quanelia.server.ctsaide.function.video;

import a8.VideoCleanBinding;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenralix.base2.activity.BaseTaskRunActivity;
import com.zenralix.base2.config.AdsPageNameConfig;
import com.quanelia.server.ctsaide.R;
import com.quanelia.server.ctsaide.function.result.SpeOptResultActivity;

import ga.Callback;

import ha.ConstructorMarker;
import ha.Intrinsics;

import l6.PermissionRequest;
import l6.StoragePermissionRequests;

import n6.StatusBarHelper;

import v6.Analytics;
import v6.EventBuilder;

import v9.Unit;

import x8.CleanFinishFragment;
import x8.CleanProgressFragment;
import x8.VideoCleanManager;
import x8.VideoCleanViewModel;
import x8.VideoScanFragment;

public final class SpeVideoCleanActivity extends BaseTaskRunActivity<VideoCleanViewModel, VideoCleanBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Ad page names for the non-17 type. Both configs are built once in the static block, picked
     * by getPageConfig and passed on to the result screen.
     */
    public static final AdsPageNameConfig kuaishouConfig;
    public static final AdsPageNameConfig douyinConfig;
    // 17 selects Douyin, any other value Kuaishou
    public int clickType = 17;
    /**
     * Overwritten in initViews from the source extra, or set to "feature" when that extra is
     * missing, and handed to every fragment this activity creates.
     */
    public String source = "";

    public static final AdsPageNameConfig getDouyinConfig() {
        return douyinConfig;
    }

    public static final AdsPageNameConfig getKuaishouConfig() {
        return kuaishouConfig;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spe_video_clean;
    }

    @Override
    public Class<VideoCleanViewModel> getViewModelClass() {
        return VideoCleanViewModel.class;
    }

    @Override
    public void onAfterInit() {
        final SpeVideoCleanActivity activity = this;
        // The three observers move the screen forward: a ready list brings in the progress
        // fragment, a prepared clean brings in the finish fragment, and any message value triggers
        // the pending task.
        getViewModel().getVideoListReady().observe(this, ready -> onVideoListReady(activity, ready));
        getViewModel().getCleanPrepared().observe(this, prepared -> onCleanPrepared(activity, prepared));
        getViewModel().getMessage().observe(this, message -> onMessageChanged(activity, message));
    }

    @Override
    public void initViews() {
        StatusBarHelper.apply(this);
        String stringExtra;
        // A missing type extra falls back to 17, the same as the field default.
        clickType = getIntent().getIntExtra("type", 17);
        stringExtra = getIntent().getStringExtra("source");
        if (stringExtra == null) {
            stringExtra = "feature";
        }
        source = stringExtra;
        // Checked again here because the permission path in Companion.start launches this activity
        // without first checking for videos.
        if (getViewModel().hasVideos(clickType)) {
            Analytics.logEvent((clickType == 17)
                    ? "event_douyin_clean_page_show"
                    : "event_kuaishou_clean_page_show", "source", source);
            VideoScanFragment videoScanFragment = VideoScanFragment.Companion.create(clickType, source);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_content, videoScanFragment).commit();
        } else {
            VideoCleanViewModel viewModel = getViewModel();
            String string = getString(R.string.found_no_videos);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.found_no_videos)");
            // With no videos, no fragment is added at all; posting the message fires
            // onMessageChanged, and showCleanResult later uses this text as the description.
            viewModel.showMessage(string);
        }
    }

    @Override
    public AdsPageNameConfig getPageConfig() {
        return (clickType == 17) ? douyinConfig : kuaishouConfig;
    }

    @Override // com.zenralix.base2.activity.BaseTaskRunActivity
    public String getSource() {
        return (clickType == 17) ? "douyin_clean" : "kuaishou_clean";
    }

    @Override // com.zenralix.base2.activity.BaseTaskRunActivity
    public BaseTaskRunActivity.RunnableInfo createRunInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final SpeVideoCleanActivity speVideoCleanActivity = this;
        return new BaseTaskRunActivity.RunnableInfo(() -> showCleanResult(speVideoCleanActivity), 500L, "");
    }

    @Override
    public void onBeforeFinish() {
        super.onBeforeFinish();
        // The close event is chosen by clickType after the base class has done its own handling.
        Analytics.logEvent((clickType == 17) ? "event_douyin_clean_page_close" : "event_kuaishou_clean_page_close");
    }

    public final void replaceFragment(Fragment fragment) {
        // Any exception from the transaction is printed and swallowed, so the current fragment
        // stays on screen.
        try {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            beginTransaction.replace(R.id.fragment_content, fragment).commit();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static final void showCleanResult(SpeVideoCleanActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Copies clickType into the view model before the result screen opens.
        activity.getViewModel().setClickType(activity.clickType);
        boolean isDouyin = (activity.clickType == 17);
        String string = activity.getString(isDouyin ? R.string.dy_clean : R.string.ks_clean);
        Intrinsics.checkNotNullExpressionValue(string, "if (isDouyin) getString(…String(R.string.ks_clean)");
        // String.valueOf turns a null message into the text "null", so if no message was ever
        // posted the result card reads null.
        String str = String.valueOf(activity.getViewModel().getMessage().getValue());
        SpeOptResultActivity.Companion.start(activity, new VideoCleanResultProvider(string, str, activity.clickType), activity.getPageConfig());
    }

    static {
        AdsPageNameConfig adsPageNameConfig = new AdsPageNameConfig("clean_kuaishou_finish_standalone", null, null,
                "clean_kuaishou_feed_native_express", null, "clean_kuaishou_return_standalone",
                "clean_kuaishou_finish_standalone", 22, null);
        kuaishouConfig = adsPageNameConfig;
        douyinConfig = new AdsPageNameConfig("clean_douyin_finish_standalone", null, null,
                "clean_douying_feed_native_express", null, "clean_douyin_return_standalone",
                "clean_douyin_finish_standalone", 22, null);
    }

    public static final class Companion {
        public Companion() {
        }

        public static final void launchCleanActivity(Companion companion, Context context, int i, String str) {
            companion.startCleanActivity(context, i, str);
        }

        // Passes no callback when bit 8 of mask is set
        public static void startWithDefaults(Companion companion, Context context, int type, String source,
                Callback callback, int mask, Object marker) {
            companion.start(context, type, source, (mask & 8) != 0 ? null : callback);
        }

        public final void start(Context context, int type, String source, Callback<Unit> callback) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(source, "source");
            Analytics.logEvent((type == 17)
                    ? "event_douyin_clean_click"
                    : "event_kuaishou_clean_click", new EventBuilder().put("source", source).build());
            // checkSelfPermission returns 0 when permission is granted. Any other value from a
            // FragmentActivity sends the user through the storage request first, while a plain
            // Context skips the check entirely.
            if (context instanceof FragmentActivity &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                PermissionRequest create = StoragePermissionRequests.Companion.create((FragmentActivity) context);
                // The result is not inspected: the activity launches and the callback runs
                // whatever the user chose, and the return below keeps the callback from running a
                // second time.
                create.setCallback(result -> {
                    Intrinsics.checkNotNullParameter(result, "it");
                    launchCleanActivity(SpeVideoCleanActivity.Companion, context, type, source);
                    if (callback != null) {
                        callback.invoke();
                    }
                    return Unit.INSTANCE;
                });
                create.request((FragmentActivity) context, "clean");
                return;
            }
            // When the manager reports no videos for this type, the clean activity is skipped and
            // the result screen opens at once with the no-videos text.
            if (VideoCleanManager.Companion.getInstance().hasVideos(type)) {
                startCleanActivity(context, type, source);
            } else {
                boolean isDouyin = (type == 17);
                String string = context.getString(isDouyin ? R.string.dy_clean : R.string.ks_clean);
                Intrinsics.checkNotNullExpressionValue(string, "if (isDouyin) context.ge…String(R.string.ks_clean)");
                String string2 = context.getString(R.string.found_no_videos);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.found_no_videos)");
                SpeOptResultActivity.Companion.start(context, new VideoCleanResultProvider(string, string2, type),
                        isDouyin ? SpeVideoCleanActivity.getDouyinConfig() : SpeVideoCleanActivity.getKuaishouConfig());
            }
            // Reached after both the launch branch and the no-videos branch, so each call runs the
            // callback once unless the permission path returned above.
            if (callback != null) {
                callback.invoke();
            }
        }

        public final void startCleanActivity(Context context, int type, String source) {
            // The "type" and "source" keys must match the ones initViews reads back.
            Intent intent = new Intent(context, SpeVideoCleanActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("source", source);
            context.startActivity(intent);
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    public static final void onVideoListReady(SpeVideoCleanActivity activity, Boolean ready) {
        // Boolean.TRUE.equals treats null and false the same, so only a posted true changes the
        // fragment.
        if (Boolean.TRUE.equals(ready)) {
            activity.replaceFragment(CleanProgressFragment.Companion.create(activity.clickType, activity.source));
        }
    }

    public static final void onCleanPrepared(SpeVideoCleanActivity activity, Boolean prepared) {
        if (Boolean.TRUE.equals(prepared)) {
            activity.replaceFragment(CleanFinishFragment.Companion.create(activity.clickType, activity.source));
        }
    }

    public static final void onMessageChanged(SpeVideoCleanActivity activity, String message) {
        // The message value is ignored here; showCleanResult reads it back from the view model
        // instead.
        activity.runPendingTask();
    }
}
