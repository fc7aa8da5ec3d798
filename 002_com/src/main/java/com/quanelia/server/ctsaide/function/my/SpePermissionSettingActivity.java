/*
 * Shows whether three runtime permissions (phone state, external storage write and fine location)
 * are granted, and opens a settings screen when any of the three rows is tapped. The Launcher
 * companion starts the activity, initViews attaches one shared listener, and onResume re-checks
 * all three permissions. Because of that re-check, the labels reflect changes made in settings as
 * soon as the user comes back.
 */
package com.quanelia.server.ctsaide.function.my;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.zenralix.base2.activity.BaseActivity;

import databinding.ActivitySpePermissionSettingBinding;
import helper.PermissionHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import settings.PermissionSettingViewModel;
import utils.ActivityLauncher;

public final class SpePermissionSettingActivity extends BaseActivity<PermissionSettingViewModel, ActivitySpePermissionSettingBinding> {
    public static final Launcher Companion = new Launcher(null);

    public static final class Launcher {

        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Passes null extras with mask 2 to ActivityLauncher.start, so the screen opens
            // without arguments.
            ActivityLauncher.start(context, SpePermissionSettingActivity.class, null, 2, null);
        }
    }

    /**
     * One listener serves all three rows; it ignores which row was tapped and opens the same
     * settings target.
     */
    public final android.view.View.OnClickListener clickListener = (view) -> {
        ActivityLauncher.openSettings(view.getContext(), null, 1, null);
    };

    @Override
    public int getLayoutId() {
        return 2131492910;
    }

    @Override
    public Class<PermissionSettingViewModel> getViewModelClass() {
        return PermissionSettingViewModel.class;
    }

    @Override
    public void initViews() {
        getBinding().sdcardItem.setOnClickListener(clickListener);
        getBinding().readPhoneItem.setOnClickListener(clickListener);
        getBinding().locationItem.setOnClickListener(clickListener);
    }

    /**
     * A granted permission shows "已开启" in #66000000, which is black at alpha 0x66 = 102/255, about
     * 40%. A missing one shows "未开启" in opaque #FF8420.
     */
    public final void updatePermissionStatus(String permission, TextView textView) {
        if (PermissionHelper.INSTANCE.isGranted(this, permission)) {
            textView.setText("已开启");
            textView.setTextColor(Color.parseColor("#66000000"));
        } else {
            textView.setText("未开启");
            textView.setTextColor(Color.parseColor("#FFFF8420"));
        }
    }

    /**
     * Each permission is checked independently, so the order of the three calls does not matter.
     * The binding views are checked non-null first and throw if absent.
     */
    public final void refreshPermissionStates() {
        TextView phonePermissionStatus = getBinding().tvReadPhone;
        Intrinsics.checkNotNullExpressionValue(phonePermissionStatus, "binding.tvReadPhone");
        updatePermissionStatus("android.permission.READ_PHONE_STATE", phonePermissionStatus);

        TextView storagePermissionStatus = getBinding().tvSdcard;
        Intrinsics.checkNotNullExpressionValue(storagePermissionStatus, "binding.tvSdcard");
        updatePermissionStatus("android.permission.WRITE_EXTERNAL_STORAGE", storagePermissionStatus);

        TextView locationPermissionStatus = getBinding().tvLocation;
        Intrinsics.checkNotNullExpressionValue(locationPermissionStatus, "binding.tvLocation");
        updatePermissionStatus("android.permission.ACCESS_FINE_LOCATION", locationPermissionStatus);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshPermissionStates();
    }
}
