/*
 * Shows the collected SpePhoneDetail on one screen: start packs the detail into the phone_detail
 * extra, and setupUi unpacks it and fills each view. Network and IP rows are hidden when there is
 * no data for them. The two buttons launch the clean and Wi-Fi channel screens with the
 * finish_page source and then close this page.
 */
package com.quanelia.server.ctsaide.function.detection

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.zenralix.base2.activity.BaseBindingActivity
import com.zenralix.base2.ktx.enableEdgeToEdge
import com.quanelia.server.ctsaide.function.gbclean.SpeGbCleanActivity
import com.quanelia.server.ctsaide.function.wifi.SpeWifiChannelOptimizeActivity
import com.quanelia.server.ctsaide.util.SizeFormatter
import app.databinding.BaseHomeDetailBinding
import device.info.PhoneInfoViewModel
import com.quanelia.server.ctsaide.R

/**
 * 手机检测详情页。
 * <p>页面逐项绑定采集结果。</p>
 */
open class SpePhoneDetectionDetailActivity : BaseBindingActivity<PhoneInfoViewModel, BaseHomeDetailBinding>() {

    companion object {
        fun start(activity: Activity, detail: SpePhoneDetail?) {
            val starter = Intent(activity, SpePhoneDetectionDetailActivity::class.java)
            // setupUi requires this extra to be non-null, so callers must pass a detail.
            starter.putExtra("phone_detail", detail)
            activity.startActivity(starter)
        }
    }

    override fun getLayoutId(): Int = R.layout.app_activity_phone_detection_detail

    override fun getViewModelClass(): Class<PhoneInfoViewModel> = PhoneInfoViewModel::class.java

    lateinit var mPhoneDetail: SpePhoneDetail

    override fun setupUi() {
        enableEdgeToEdge()
        mPhoneDetail = intent.getParcelableExtra("phone_detail")!!
        binding.deviceNameView.text = mPhoneDetail.systemModel
        binding.androidVersionView.text = "Android ${mPhoneDetail.androidVersion}"
        // Both bar values are divided by 1000 so that large byte counts fit in an Int while the
        // ratio is kept. For example, 8,000,000,000 total and 2,000,000,000 used bytes give a max
        // of 8,000,000 and progress of 2,000,000, a quarter-full bar.
        binding.memoryProgress.max = (mPhoneDetail.totalBytes / 1000).toInt()
        binding.memoryProgress.progress = (mPhoneDetail.usedBytes / 1000).toInt()
        binding.usedMemoryView.text = "已用内存${mPhoneDetail.currentStr}"
        // Free memory is derived rather than read: total minus used, so 8,000,000,000 minus
        // 2,000,000,000 gives 6,000,000,000 bytes passed to formatSize.
        binding.freeMemoryView.text =
            "剩余内存" + SizeFormatter.INSTANCE.formatSize(mPhoneDetail.totalBytes - mPhoneDetail.usedBytes, false)
        binding.cpuModelView.text = mPhoneDetail.cpu
        binding.cpuCoresView.text = mPhoneDetail.cpuFilter
        binding.screenResolutionView.text = mPhoneDetail.phoneScreen
        binding.screenSizeView.text = mPhoneDetail.phoneScreenSize
        binding.storageTotalView.text = mPhoneDetail.totalStr
        binding.storageAvailableView.text = mPhoneDetail.totalMemory
        binding.batteryLevelView.text = mPhoneDetail.batteryCapacity
        binding.batteryStatusView.text = mPhoneDetail.batteryLifetime
        // A network type of exactly "NONE" hides the whole network section; any other value shows
        // it and fills the type and name views.
        if (mPhoneDetail.networkType == "NONE") {
            binding.networkLayout.visibility = View.GONE
        } else {
            binding.networkLayout.visibility = View.VISIBLE
            binding.networkTypeView.text = mPhoneDetail.networkType
            binding.networkNameView.text = mPhoneDetail.networkMac
            // TextUtils.isEmpty treats null and "" alike, so the IP label and value are hidden or
            // shown together.
            if (TextUtils.isEmpty(mPhoneDetail.networkIp)) {
                binding.ipAddressLabel.visibility = View.GONE
                binding.ipAddressView.visibility = View.GONE
            } else {
                binding.ipAddressLabel.visibility = View.VISIBLE
                binding.ipAddressView.visibility = View.VISIBLE
                binding.ipAddressView.text = mPhoneDetail.networkIp
            }
            // The Wi-Fi optimize button is only ever hidden here, never made visible, so for
            // "WIFI" it keeps the visibility set in the layout.
            if (mPhoneDetail.networkType != "WIFI") {
                binding.wifiOptimizeButton.visibility = View.GONE
            }
        }
        binding.cleanButton.setOnClickListener {
            SpeGbCleanActivity.startClean(
                this,
                "finish_page"
            )
            // Finishing after launching means going back from the clean screen does not return to
            // this detail page.
            finish()
        }
        binding.wifiOptimizeButton.setOnClickListener {
            SpeWifiChannelOptimizeActivity.startChannelOptimize(this, "finish_page")
            finish()
        }
    }
}
