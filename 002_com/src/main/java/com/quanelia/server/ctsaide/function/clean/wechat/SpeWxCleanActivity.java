/*
 * Runs the WeChat clean flow as a task activity. A static launcher checks storage permission and
 * starts the activity with a source tag. initViews records the source, and when canClean is true
 * it starts the scan, adds the first scan fragment and preloads an interstitial; otherwise it only
 * shows an already-clean message. Observers registered in onAfterInit advance the stages: an
 * accessibility result leads to a second scan fragment, a scan result leads to the clean fragment,
 * and a clean result leads to runTask. The run info for that task opens the result page with the
 * clean result text.
 */
package com.quanelia.server.ctsaide.function.clean.wechat;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ads.InterstitialAds;

import analytics.Analytics;

import binding.WxCleanActivityBinding;

import com.zenralix.base2.activity.BaseTaskRunActivity;
import com.zenralix.base2.config.AdsPageNameConfig;
import com.quanelia.server.ctsaide.function.result.SpeOptResultActivity;

import common.VoidResult;

import functions.NoArgFunction;
import functions.OneArgFunction;

import permissiondialog.PermissionDialog;
import permissiondialog.PermissionRequest;

import runtime.Checks;
import runtime.ConstructorMarker;
import runtime.LambdaBase;

import statusbar.StatusBarHelper;

import wxclean.DuplicateFileBinding;
import wxclean.WxCleanFragment;
import wxclean.WxScanFragment;

public final class SpeWxCleanActivity extends BaseTaskRunActivity<DuplicateFileBinding, WxCleanActivityBinding> {
    public static final Companion COMPANION = new Companion(null);
    /**
     * Returned by getPageConfig and handed to the result page; its finish placement name matches
     * the interstitial preloaded in initViews.
     */
    public static final AdsPageNameConfig pageConfig = new AdsPageNameConfig("clean_wechat_finish_standalone", null, null, "clean_wechat_feed_native_express", null, "clean_wechat_return_standalone", "clean_wechat_finish_standalone", 22, null);
    /**
     * Empty until initViews sets it from the Intent extra or the fallback; every fragment created
     * afterwards receives it.
     */
    public String source = "";

    public static final class Companion {
        public Companion() {
        }

        public static void launchWithPermission$default(Companion companion, Context context, String str, NoArgFunction callback, int i, Object obj) {
            // When the mask has the 4 bit set, the callback becomes null as if it were omitted; no
            // other bit is checked, so str is always passed as given.
            if ((i & 4) != 0) {
                callback = null;
            }
            companion.launchWithPermission(context, str, callback);
        }

        public final void launchWithPermission(Context context, String str, NoArgFunction<VoidResult> callback) {
            Checks.checkParameterNotNull(context, "context");
            Checks.checkParameterNotNull(str, "source");
            Analytics.logEventWithParam("event_wechat_clean_click", "source", str);
            // Without storage permission, ask for it first and start once it is granted.
            if ((context instanceof FragmentActivity) && ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                FragmentActivity activity = (FragmentActivity) context;
                PermissionRequest request = PermissionDialog.COMPANION.create(activity);
                // The granted action starts the activity and then runs the callback, in the same
                // order as the direct branch.
                request.setOnGranted(new PermissionGrantedAction(context, str, callback));
                request.show(activity, "clean");
            } else {
                start(context, str);
                // The callback runs right after startActivity returns, not after the clean
                // finishes.
                if (callback != null) {
                    callback.invoke();
                }
            }
        }

        public final void start(Context context, String str) {
            Intent intent = new Intent(context, SpeWxCleanActivity.class);
            intent.putExtra("source", str);
            context.startActivity(intent);
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        /**
         * Captures the launcher's arguments until the permission request reports a grant; the
         * string it receives is only null-checked.
         */
        public static final class PermissionGrantedAction extends LambdaBase implements OneArgFunction {
            public final Context $context;
            public final String $source;
            public final NoArgFunction<VoidResult> $success;

            public void invoke(String str) {
                Checks.checkParameterNotNull(str, "it");
                SpeWxCleanActivity.COMPANION.start(this.$context, this.$source);
                NoArgFunction<VoidResult> callback = this.$success;
                if (callback != null) {
                    callback.invoke();
                }
            }

            @Override
            public Object invoke(Object obj) {
                // Generic entry point; the cast requires a String argument, and VoidResult signals
                // that there is no value.
                invoke((String) obj);
                return VoidResult.INSTANCE;
            }

            public PermissionGrantedAction(Context context, String str, NoArgFunction<VoidResult> callback) {
                super(1);
                this.$context = context;
                this.$source = str;
                this.$success = callback;
            }
        }
    }

    public static final void openResultPage$lambda$0(SpeWxCleanActivity speWxCleanActivity) {
        Checks.checkParameterNotNull(speWxCleanActivity, "this$0");
        // The clean result's current value is turned into text with String.valueOf, so an unset
        // value becomes the text "null".
        SpeOptResultActivity.COMPANION.start(speWxCleanActivity, new SpeWxCleanResultProvider(String.valueOf(((DuplicateFileBinding) speWxCleanActivity.getViewModel()).getCleanResult().getValue())), speWxCleanActivity.getPageConfig());
    }

    public static final void onAccessibilityResult$lambda$2(SpeWxCleanActivity speWxCleanActivity, Boolean bool) {
        Checks.checkParameterNotNull(speWxCleanActivity, "this$0");
        // areEqual with Boolean.TRUE treats null and false alike, so only an explicit true
        // advances the flow.
        if (Checks.areEqual(bool, Boolean.TRUE)) {
            // Passes 2 here, whereas the first scan fragment added in initViews gets 1.
            speWxCleanActivity.showFragment(WxScanFragment.COMPANION.newInstance(speWxCleanActivity.source, 2));
        }
    }

    public static final void onScanResult$lambda$3(SpeWxCleanActivity speWxCleanActivity, Boolean bool) {
        Checks.checkParameterNotNull(speWxCleanActivity, "this$0");
        if (Checks.areEqual(bool, Boolean.TRUE)) {
            speWxCleanActivity.showFragment(WxCleanFragment.COMPANION.newInstance(speWxCleanActivity.source));
        }
    }

    public static final void onCleanResult$lambda$4(SpeWxCleanActivity speWxCleanActivity, String str) {
        Checks.checkParameterNotNull(speWxCleanActivity, "this$0");
        // Any emitted clean result, whatever its text, starts the task; the value is read again
        // when the result page opens.
        speWxCleanActivity.runTask();
    }

    public final void showFragment(Fragment fragment) {
        try {
            // Replaces whatever is in the container that initViews filled first; any throwable is
            // printed and swallowed, leaving the previous fragment in place.
            getSupportFragmentManager().beginTransaction().replace(2131296914, fragment).i();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return 2131492916;
    }

    @Override
    public Class<DuplicateFileBinding> getViewModelClass() {
        return DuplicateFileBinding.class;
    }

    @Override
    public void onAfterInit() {
        ((DuplicateFileBinding) getViewModel()).getAccessibilityResult().observe(this, bool -> onAccessibilityResult$lambda$2(this, bool));
        ((DuplicateFileBinding) getViewModel()).getScanResult().observe(this, bool -> onScanResult$lambda$3(this, bool));
        ((DuplicateFileBinding) getViewModel()).getCleanResult().observe(this, str -> onCleanResult$lambda$4(this, str));
    }

    @Override
    public void initViews() {
        StatusBarHelper.apply(this);
        String str = getIntent().getStringExtra("source");
        if (str == null) {
            // A launch without a source extra is logged and tracked as feature.
            str = "feature";
        }
        this.source = str;
        Analytics.logEventWithParam("event_wechat_clean_page_show", "source", str);
        // When nothing needs cleaning, no scan, fragment or ad preload happens.
        if (getViewModel().canClean()) {
            ((DuplicateFileBinding) getViewModel()).startScan();
            // add rather than replace, because the container is empty at this point; later stages
            // swap it through showFragment.
            getSupportFragmentManager().beginTransaction().add(2131296914, WxScanFragment.COMPANION.newInstance(this.source, 1)).i();
            InterstitialAds.INSTANCE.preload(this, "clean_wechat_finish_standalone");
            return;
        }
        getViewModel().showCleanedMessage("微信已清理干净");
    }

    @Override
    public AdsPageNameConfig getPageConfig() {
        return pageConfig;
    }

    @Override
    public RunnableInfo createRunInfo(Context context) {
        Checks.checkParameterNotNull(context, "context");
        // The runnable captures this activity, so the result page starts from it with the clean
        // result read at run time.
        return new RunnableInfo(() -> openResultPage$lambda$0(this), 0L, "wechat_clean");
    }

    @Override
    public void onBeforeFinish() {
        // The close event is logged after the base class's pre-finish work.
        super.onBeforeFinish();
        Analytics.logEvent("event_wechat_clean_page_close");
    }
}
