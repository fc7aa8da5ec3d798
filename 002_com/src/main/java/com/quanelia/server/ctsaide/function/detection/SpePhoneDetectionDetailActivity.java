/*
 * Shows the full phone detail passed in as the "phone_detail" Parcelable extra: model, OS version,
 * a memory bar with used and remaining amounts, battery, screen, CPU, storage totals and network
 * information. The network section is hidden when the type is "NONE". Inside that section the MAC
 * row is hidden when the MAC is empty, and the Wi-Fi button is hidden unless the type is "WIFI".
 * Each of the two action buttons opens another feature with source "finish_page" and then closes
 * this page. Launcher.start is the matching entry point and writes the extra under the same key.
 */
package com.quanelia.server.ctsaide.function.detection;

import databinding.PhoneDetailBinding;

import format.SizeFormatter;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.zenralix.base2.activity.BaseActivity;
import com.quanelia.server.ctsaide.function.gbclean.SpeGbCleanActivity;
import com.quanelia.server.ctsaide.function.wifi.SpeWifiChannelOptimizeActivity;

import viewmodel.PhoneDetectionViewModel;

import ha.g_2;

import statusbar.StatusBarHelper;

/**
 * 手机检测详情页
 */

public final class SpePhoneDetectionDetailActivity extends BaseActivity<PhoneDetectionViewModel, PhoneDetailBinding> {
    public static final Launcher Companion = new Launcher(null);
    /**
     * Filled in initViews from the intent. It must not be null, because every field is read
     * straight away with no null check.
     */
    public SpePhoneDetail mPhoneDetail;

    @Override
    public void initViews() {
        StatusBarHelper.setup(this);
        Parcelable parcelableExtra = getIntent().getParcelableExtra("phone_detail");
        this.mPhoneDetail = (SpePhoneDetail) parcelableExtra;
        getBinding().tvSystemModel.setText(mPhoneDetail.getSystemModel());
        getBinding().tvAndroidVersion.setText("Android " + mPhoneDetail.getAndroidVersion());
        // Dividing by 1000 keeps the bar values within int range. For example, 8,000,000,000 bytes
        // becomes 8,000,000, which fits, while the raw value would exceed 2,147,483,647.
        getBinding().pbMemory.setMax((int) (mPhoneDetail.getTotalBytes() / 1000));
        getBinding().pbMemory.setProgress((int) (mPhoneDetail.getUsedBytes() / 1000));
        getBinding().tvUsedMemory.setText("已用内存" + mPhoneDetail.getCurrentStr());
        // Remaining is computed here as total minus used rather than being stored in the detail.
        String remaining = SizeFormatter.INSTANCE.format(mPhoneDetail.getTotalBytes() - mPhoneDetail.getUsedBytes(), false);
        getBinding().tvRemainingMemory.setText("剩余内存" + remaining);
        getBinding().tvBatteryLifetime.setText(mPhoneDetail.getBatteryLifetime());
        getBinding().tvBatteryCapacity.setText(mPhoneDetail.getBatteryCapacity());
        getBinding().tvScreenSize.setText(mPhoneDetail.getPhoneScreenSize());
        getBinding().tvScreen.setText(mPhoneDetail.getPhoneScreen());
        getBinding().tvCpu.setText(mPhoneDetail.getCpu());
        getBinding().tvCpuCores.setText(mPhoneDetail.getCpuFilter());
        getBinding().tvTotalMemory.setText(mPhoneDetail.getTotalMemory());
        getBinding().tvTotalStr.setText(mPhoneDetail.getTotalStr());
        // 8 is View.GONE and 0 is View.VISIBLE. For "NONE", the whole network block is hidden and
        // none of its texts are filled.
        if ("NONE".equals(mPhoneDetail.getNetworkType())) {
            getBinding().layoutNetwork.setVisibility(8);
        } else {
            getBinding().layoutNetwork.setVisibility(0);
            getBinding().tvNetworkType.setText(mPhoneDetail.getNetworkType());
            getBinding().tvNetworkIp.setText(mPhoneDetail.getNetworkIp());
            // TextUtils.isEmpty treats both null and "" as empty, and in that case the label and
            // the value are hidden together.
            if (TextUtils.isEmpty(mPhoneDetail.getNetworkMac())) {
                getBinding().tvMacLabel.setVisibility(8);
                getBinding().tvNetworkMac.setVisibility(8);
            } else {
                getBinding().tvMacLabel.setVisibility(0);
                getBinding().tvNetworkMac.setVisibility(0);
                getBinding().tvNetworkMac.setText(mPhoneDetail.getNetworkMac());
            }
            // This only ever hides the button. For "WIFI", it keeps whatever visibility the layout
            // gives it.
            if (!"WIFI".equals(mPhoneDetail.getNetworkType())) {
                getBinding().btnWifiOptimize.setVisibility(8);
            }
        }
        final SpePhoneDetectionDetailActivity spePhoneDetectionDetailActivity = this;
        // Both listeners are set even when their buttons are hidden. Each handler closes this page
        // after launching the next one.
        getBinding().btnGbClean.setOnClickListener(v1 -> onGbCleanClick(spePhoneDetectionDetailActivity, v1));
        getBinding().btnWifiOptimize.setOnClickListener(v -> onWifiClick(spePhoneDetectionDetailActivity, v));
    }

    public static final void onGbCleanClick(SpePhoneDetectionDetailActivity this$0, View view) {
        SpeGbCleanActivity.Launcher.openCleaner$default(SpeGbCleanActivity.Companion, this$0, "finish_page", null, 4, null);
        this$0.finish();
    }

    public static final void onWifiClick(SpePhoneDetectionDetailActivity this$0, View view) {
        SpeWifiChannelOptimizeActivity.Launcher.startChannelOptimize$default(SpeWifiChannelOptimizeActivity.companion, this$0, "finish_page", null, 4, null);
        this$0.finish();
    }

    public static final class Launcher {


        public Launcher() {
        }

        public /* synthetic */ Launcher(g_2 marker) {
            this();
        }

        /**
         * The key must stay "phone_detail" to match the read in initViews.
         */
        public final void start(Activity activity, SpePhoneDetail phoneDetail) {
            Intent intent = new Intent(activity, SpePhoneDetectionDetailActivity.class);
            intent.putExtra("phone_detail", phoneDetail);
            activity.startActivity(intent);
        }
    }

    // 布局资源 ID
    @Override
    public int getLayoutId() {
        return 2131492912;
    }

    @Override
    public Class<PhoneDetectionViewModel> getViewModelClass() {
        return PhoneDetectionViewModel.class;
    }
}
