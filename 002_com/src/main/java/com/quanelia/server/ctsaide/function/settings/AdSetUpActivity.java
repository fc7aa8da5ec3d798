/*
 * Shows a settings screen with one on/off switch for recommended ads. The switch state is kept the
 * same in the view, in a stored preference and in AdConfigManager. allowRecommend is read from
 * preferences when the instance is created. initView then draws the switch from that value. Each
 * tap flips the switch through updateSwitch, which rewrites the label, the icon, the ad-config
 * flag and the preference together, and then the new state is sent to analytics. Companion.start
 * opens the screen from any Context.
 */
package com.quanelia.server.ctsaide.function.settings;

import adconfig.AdConfigManager;

import analytics.Analytics;
import analytics.EventBuilder;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.torsavio.library.common.base.BaseActivity;

import databinding.ActivityAdSetUpBinding;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import preview.PreviewViewModel;

import utils.PermissionChecker;
import utils.PreferenceStore;

public final class AdSetUpActivity extends BaseActivity<PreviewViewModel, ActivityAdSetUpBinding> {
    public static final Companion Companion = new Companion(null);

    /**
     * Read when the instance is constructed, before initView runs. It defaults to true when the
     * preference has never been written, so on a fresh install the switch starts on.
     */
    public boolean allowRecommend = PreferenceStore.INSTANCE.getBoolean("is_show_allow_recommend_switch", true);

    @Override
    public int getLayoutId() {
        return 2131492893;
    }

    @Override
    public Class<PreviewViewModel> getViewModelClass() {
        return PreviewViewModel.class;
    }

    @Override
    public void initView() {
        setupIcon();
        ((ActivityAdSetUpBinding) getBinding()).tvBack.setOnClickListener(view -> onBackClick(this, view));
        // Draws the stored state and writes the same value back to AdConfigManager and the
        // preferences. The ad configuration therefore matches the saved choice as soon as the
        // screen opens, even before any tap.
        updateSwitch(this.allowRecommend);
        ((ActivityAdSetUpBinding) getBinding()).layoutSwitch.setOnClickListener(view -> onSwitchClick(this, view));
        PermissionChecker.INSTANCE.request(this, true);
        Analytics.logEvent("event_ad_config_page_show");
    }

    public final void setupIcon() {
        // getDimension returns a float pixel size, which is truncated to int here. The same value
        // is used for both width and height, so the icon is square.
        int resources = (int) getResources().getDimension(2131165358);
        Drawable drawable = g.a_2.d(this, 2131230888);
        // A drawable passed to setCompoundDrawablesRelative is only drawn if it already has
        // bounds, so they are set here. If the lookup returns null, the back view just gets no
        // start drawable.
        if (drawable != null) {
            drawable.setBounds(0, 0, resources, resources);
        }
        ((ActivityAdSetUpBinding) getBinding()).tvBack.setCompoundDrawablesRelative(drawable, null, null, null);
    }

    /**
     * Both branches fill the same format string with a different state word and show a matching
     * icon. AdConfigManager gets the inverse of z, because on means recommendations are not
     * disabled. The field and the preference are written after the branch, so they always end up
     * equal to z.
     */
    public final void updateSwitch(boolean z) {
        if (z) {
            TextView textView = ((ActivityAdSetUpBinding) getBinding()).tvSwitchState;
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String string = getString(2131821382);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.setting_switch_text)");
            String format = String.format(string, Arrays.copyOf(new Object[]{getString(2131821381)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
            ((ActivityAdSetUpBinding) getBinding()).ivSwitch.setImageResource(2131230898);
            AdConfigManager.getInstance().setRecommendDisabled(false);
        } else {
            TextView textView2 = ((ActivityAdSetUpBinding) getBinding()).tvSwitchState;
            StringCompanionObject stringCompanionObject2 = StringCompanionObject.INSTANCE;
            String string3 = getString(2131821382);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.setting_switch_text)");
            String format2 = String.format(string3, Arrays.copyOf(new Object[]{getString(2131821380)}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
            textView2.setText(format2);
            ((ActivityAdSetUpBinding) getBinding()).ivSwitch.setImageResource(2131230897);
            AdConfigManager.getInstance().setRecommendDisabled(true);
        }
        this.allowRecommend = z;
        PreferenceStore.INSTANCE.putBoolean("is_show_allow_recommend_switch", z);
    }

    public static final void onSwitchClick(AdSetUpActivity adSetUpActivity, View view) {
        Intrinsics.checkNotNullParameter(adSetUpActivity, "this$0");
        // The old value is read before updateSwitch changes it, so the switch flips.
        if (adSetUpActivity.allowRecommend) {
            adSetUpActivity.updateSwitch(false);
        } else {
            adSetUpActivity.updateSwitch(true);
        }
        // Runs after updateSwitch has already flipped the field, so the new state is reported. A
        // tap while the switch is on logs "off".
        adSetUpActivity.reportSwitchClick(adSetUpActivity.allowRecommend);
    }

    public final void reportSwitchClick(boolean z) {
        // Sends the new state as "on" or "off", with location fixed to "setting".
        Analytics.logEvent("event_ad_config_switch_click", new EventBuilder().put("state", z ? "on" : "off").put("location", "setting").build());
    }

    public static final void onBackClick(AdSetUpActivity adSetUpActivity, View view) {
        Intrinsics.checkNotNullParameter(adSetUpActivity, "this$0");
        // The back view behaves exactly like the system back action.
        adSetUpActivity.onBackPressed();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context) {
            // A null context fails here with the label "cxt", before any Intent is built.
            Intrinsics.checkNotNullParameter(context, "cxt");
            Intent intent = new Intent(context, AdSetUpActivity.class);
            intent.setFlags(67108864);
            context.startActivity(intent);
        }
    }
}
