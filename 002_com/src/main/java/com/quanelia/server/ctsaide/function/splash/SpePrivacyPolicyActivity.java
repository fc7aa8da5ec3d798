/*
 * Shows the terms and privacy text with working links, plus agree and decline buttons, and runs
 * app startup once the user agrees. Declining only finishes the screen. Agreeing initializes
 * analytics, SDKs, policy, ad configuration, startup tasks and attribution, records acceptance in
 * PolicyState, opens SpeSplashActivity, reports through AdManager and finishes.
 */
package com.quanelia.server.ctsaide.function.splash;

import adconfig.AdConfigManager;

import ads.AdManager;

import analytics.Analytics;
import analytics.AnalyticsInitializer;

import android.content.Context;
import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.zenralix.attribute.AttributeManager;
import com.zenralix.attribute.AttributeStore;
import com.zenralix.base2.activity.BaseActivity;
import com.zenralix.policy.PolicyManager;
import com.zenralix.policy.PolicyPreferences;
import com.quanelia.server.ctsaide.App;

import databinding.ActivityPrivacyPolicyBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import policy.PolicyState;

import startup.StartupTasks;

import viewmodel.SimpleViewModel;

public final class SpePrivacyPolicyActivity extends BaseActivity<SimpleViewModel, ActivityPrivacyPolicyBinding> {
    static {
        new Companion(null);
    }

    // Back is ignored: the user has to agree or decline.
    @Override
    public void onBackPressed() {
    }

    @Override
    public Class<SimpleViewModel> getViewModelClass() {
        return SimpleViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return 2131492914;
    }

    @Override
    public void initViews() {
        Analytics.logEvent("policy_dialog_show");
        TextView textView = ((ActivityPrivacyPolicyBinding) getBinding()).tvTerms;
        AgreementHelper agreementHelper = AgreementHelper.INSTANCE;
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "this.context");
        textView.setText(agreementHelper.getTermsText(context));
        // A TextView only responds to taps on URLSpans when it has a LinkMovementMethod, so this
        // line is what makes the links work.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        TextView textView2 = ((ActivityPrivacyPolicyBinding) getBinding()).tvPolicy;
        Context context2 = textView2.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "this.context");
        textView2.setText(agreementHelper.getPrivacyText(context2));
        textView2.setMovementMethod(LinkMovementMethod.getInstance());

        ((ActivityPrivacyPolicyBinding) getBinding()).btnDisagree.setOnClickListener(view -> onDeclineClick(this, view));
        ((ActivityPrivacyPolicyBinding) getBinding()).btnAgree.setOnClickListener(view -> onAgreeClick(this, view));
    }

    public static final void onDeclineClick(SpePrivacyPolicyActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Acceptance is not recorded, so SpeSplashActivity will send the user back here on its
        // next start.
        activity.finish();
    }

    public static final void onAgreeClick(SpePrivacyPolicyActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AnalyticsInitializer initializer = Analytics.getInitializer();
        // If no initializer is registered, this step is skipped, but Analytics.start is still
        // called further down.
        if (initializer != null) {
            initializer.init(activity.getApplicationContext());
        }
        App.Companion companion = App.Companion;
        companion.getApp().initSdks();
        // Runs before loadAdsConfiguration, which reads preferences from the same PolicyManager.
        PolicyManager.get().updateNow(null);
        activity.loadAdsConfiguration();
        StartupTasks.INSTANCE.run();
        AttributeManager.init();
        // Acceptance is written before the splash screen is started below.
        // SpeSplashActivity.initViews then sees it and continues instead of routing back here.
        PolicyState.INSTANCE.setAccepted(activity);
        companion.getApp().initServices();
        Analytics.start();
        activity.startActivity(new Intent(activity, SpeSplashActivity.class));
        // The report call differs by attribution: the string "1" plus the activity when
        // attribution data exists, otherwise the int 1.
        if (AttributeStore.getAttribution(activity) != null) {
            AdManager.INSTANCE.report("1", activity);
        } else {
            AdManager.INSTANCE.report(1);
        }
        Analytics.logEvent("policy_dialog_confirm");
        // Finished after the splash screen is launched, so this screen is not left behind it.
        activity.finish();
    }

    public final void loadAdsConfiguration() {
        // commit writes the flag synchronously, so the read just below already sees false.
        PolicyManager.get().getPreference("page_default").edit().putBoolean("strict_verify_mode", false).commit();
        PolicyPreferences preference2 = PolicyManager.get().getPreference("page_ads_configuration");

        try {
            // The read uses a default of true, but the value was just written as false, so
            // normally "key_ads_configuration" is chosen. The strict key is used only if the
            // stored value reads true.
            String str = PolicyManager.get().getPreference("page_default").getBoolean("strict_verify_mode", true) ?
                    "key_strict_ads_configuration" : "key_ads_configuration";

            byte[] byteArray = preference2.getByteArray(str, null);
            // If no bytes are stored under the key, nothing is loaded. Any exception is swallowed,
            // so the agree flow goes on without ad configuration.
            if (byteArray != null) {
                AdConfigManager.getInstance().loadConfig(byteArray);
            }
        } catch (Exception exception) {
            // ignored
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
