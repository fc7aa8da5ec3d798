/*
 * Runs the phone-detection task screen: it plays an animation, waits for the view model to deliver
 * a SpePhoneDetail, and then calls the base class's runPendingTask. createRunInfo supplies the
 * action for that task, which opens the shared result page with the view model's detail and this
 * screen's ad page config. Launcher.start logs a click and passes a source through the intent.
 * initViews reads the source back and defaults it to "feature". The first AppEventHub event that
 * reaches this screen is forwarded to the view model, and then the screen stops observing.
 */
package com.quanelia.server.ctsaide.function.detection;

import databinding.PhoneDetectionBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zenralix.base2.activity.BaseTaskRunActivity;
import com.zenralix.base2.config.AdsPageNameConfig;
import com.quanelia.server.ctsaide.function.result.SpeOptResultActivity;

import viewmodel.PhoneDetectionViewModel;

import ha.g_2;

import statusbar.StatusBarHelper;

import events.AppEventHub;
import events.AppEventHub.AppEvent;

import analytics.Analytics;

/**
 * 手机检测任务页
 */
public final class SpePhoneDetectionActivity extends
        BaseTaskRunActivity<PhoneDetectionViewModel, PhoneDetectionBinding> {

    /**
     * Set in initViews from the "source" extra; it is never null once initViews has run.
     */
    public String source;
    public static final Launcher Companion = new Launcher(null);
    /**
     * Built once in the static block. getPageConfig returns this same instance, which is also
     * handed to the result page.
     */
    public static final AdsPageNameConfig adsConfig;

    public static final class Launcher {

        public Launcher() {
        }

        public /* synthetic */ Launcher(g_2 marker) {
            this();
        }

        public final void start(Activity activity, String source) {
            // The click is logged before the intent is built, so it is recorded even though the
            // page itself logs a separate show event.
            Analytics.logEvent("event_phone_detection_click", "source", source);
            Intent intent = new Intent(activity, SpePhoneDetectionActivity.class);
            intent.putExtra("source", source);
            activity.startActivity(intent);
        }
    }

    static {
        AdsPageNameConfig adsPageNameConfig = new AdsPageNameConfig("phone_detection_finish_standalone", null, null, "phone_detection_feed_native_express", null, "phone_detection_return_standalone", "phone_detection_finish_standalone", 22, null);
        adsConfig = adsPageNameConfig;
    }


    @Override
    public void initViews() {
        StatusBarHelper.setup(this);
        String stringExtra = getIntent().getStringExtra("source");
        // A launch without the extra, for example one that bypasses Launcher.start, is tagged as
        // "feature" in the analytics call below.
        if (stringExtra == null) {
            stringExtra = "feature";
        }
        this.source = stringExtra;
        Analytics.logEvent("event_phone_detection_page_show", "source", stringExtra);
        getBinding().animView.play();
    }

    @Override
    public void onAfterInit() {
        final SpePhoneDetectionActivity spePhoneDetectionActivity = this;
        // Both observers are tied to this activity's lifecycle. The view model's detail arriving
        // is what moves the task on.
        AppEventHub.Companion.getInstance().getEvents().observe(this, event -> onAdsEvent(spePhoneDetectionActivity, event));
        getViewModel().getDetailLiveData().observe(this, t -> onDetailLoaded(spePhoneDetectionActivity, t));
    }

    public static final void onAdsEvent(SpePhoneDetectionActivity this$0, AppEvent appEvent) {
        // Removing every hub observer owned by this activity before forwarding means only the
        // first event to arrive is passed on to the view model.
        AppEventHub.Companion.getInstance().getEvents().removeObservers(this$0);
        this$0.getViewModel().handleEvent(appEvent);
    }

    public static final void onDetailLoaded(SpePhoneDetectionActivity this$0, SpePhoneDetail spePhoneDetail) {
        // The detail value itself is ignored here. The result page later reads it from the view
        // model through getPhoneDetail.
        this$0.runPendingTask();
    }


    @Override
    public AdsPageNameConfig getPageConfig() {
        return adsConfig;
    }


    @Override
    public BaseTaskRunActivity.RunnableInfo createRunInfo(Context context) {
        // Bundles the action that opens the result page with the value 1000L and the tag
        // "phone_detection" for the base class to run.
        return new BaseTaskRunActivity.RunnableInfo(() -> openResultPage(this), 1000L, "phone_detection");
    }

    public static final void openResultPage(SpePhoneDetectionActivity this$0) {
        // Wraps the view model's current detail in a Parcelable provider so the generic result
        // page can show phone-detection content and link on to the detail page.
        SpeOptResultActivity.Companion.start(this$0, new SpePhoneDetectionResultProvider(this$0.getViewModel().getPhoneDetail()), this$0.getPageConfig());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the animation started in initViews. Clearing the hub observers again covers the
        // case where no event arrived before the screen closed.
        getBinding().animView.stop();
        AppEventHub.Companion.getInstance().getEvents().removeObservers(this);
    }


    // 布局资源 ID
    @Override
    public int getLayoutId() {
        return 2131492911;
    }

    @Override
    public Class<PhoneDetectionViewModel> getViewModelClass() {
        return PhoneDetectionViewModel.class;
    }
}
