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

/**
 * 手机检测详情页。
 * <p>页面逐项绑定采集结果。</p>
 */
open class SpePhoneDetectionDetailActivity : BaseBindingActivity<PhoneInfoViewModel, BaseHomeDetailBinding>() {

    companion object {
        fun start(activity: Activity, detail: SpePhoneDetail?) {
            val starter = Intent(activity, SpePhoneDetectionDetailActivity::class.java)
            starter.putExtra("phone_detail", detail)
            activity.startActivity(starter)
        }
    }

    override val layoutId: Int = 2114650142

    override val viewModelClass: Class<PhoneInfoViewModel> = PhoneInfoViewModel::class.java

    lateinit var mPhoneDetail: SpePhoneDetail

    override fun setupUi() {
        enableEdgeToEdge()
        // The page cannot render without the detail written by start(); if the extra is missing,
        // the non-null assertion throws.
        mPhoneDetail = intent.getParcelableExtra("phone_detail")!!
        binding.deviceNameView.text = mPhoneDetail.deviceName
        binding.androidVersionView.text = "Android ${mPhoneDetail.androidVersion}"
        // Max and progress are both divided by 1000, so the used ratio stays the same while the
        // values fit in an Int. For example, a total of 8,000,000,000 overflows Int, but 8,000,000
        // does not.
        binding.memoryProgress.max = (mPhoneDetail.totalMemory / 1000).toInt()
        binding.memoryProgress.progress = (mPhoneDetail.usedMemory / 1000).toInt()
        binding.usedMemoryView.text = "已用内存${mPhoneDetail.usedMemoryText}"
        // Free memory is not stored; it is derived as total minus used before formatting.
        binding.freeMemoryView.text =
            "剩余内存" + SizeFormatter.INSTANCE.formatSize(mPhoneDetail.totalMemory - mPhoneDetail.usedMemory, false)
        binding.cpuModelView.text = mPhoneDetail.cpuModel
        binding.cpuCoresView.text = mPhoneDetail.cpuCores
        binding.screenResolutionView.text = mPhoneDetail.screenResolution
        binding.screenSizeView.text = mPhoneDetail.screenSize
        binding.storageTotalView.text = mPhoneDetail.storageTotal
        binding.storageAvailableView.text = mPhoneDetail.storageAvailable
        binding.batteryLevelView.text = mPhoneDetail.batteryLevel
        binding.batteryStatusView.text = mPhoneDetail.batteryStatus
        // "NONE" hides the whole network block. The type, name and IP are only bound when there is
        // a network.
        if (mPhoneDetail.networkType == "NONE") {
            binding.networkLayout.visibility = View.GONE
        } else {
            binding.networkLayout.visibility = View.VISIBLE
            binding.networkTypeView.text = mPhoneDetail.networkType
            binding.networkNameView.text = mPhoneDetail.networkName
            // The label and the value are hidden or shown together, so an empty IP never leaves a
            // bare label.
            if (TextUtils.isEmpty(mPhoneDetail.ipAddress)) {
                binding.ipAddressLabel.visibility = View.GONE
                binding.ipAddressView.visibility = View.GONE
            } else {
                binding.ipAddressLabel.visibility = View.VISIBLE
                binding.ipAddressView.visibility = View.VISIBLE
                binding.ipAddressView.text = mPhoneDetail.ipAddress
            }
            // This line only hides the button and never sets it visible, so on WIFI it keeps the
            // layout's own visibility.
            if (mPhoneDetail.networkType != "WIFI") {
                binding.wifiOptimizeButton.visibility = View.GONE
            }
        }
        // Both actions finish this page after starting the next one, so going back skips the
        // detail view.
        binding.cleanButton.setOnClickListener {
            SpeGbCleanActivity.startClean(
                this,
                "finish_page"
            )
            finish()
        }
        binding.wifiOptimizeButton.setOnClickListener {
            SpeWifiChannelOptimizeActivity.start(this, "finish_page")
            finish()
        }
    }
}
