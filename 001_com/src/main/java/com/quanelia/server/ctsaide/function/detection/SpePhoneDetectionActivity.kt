/*
 * Runs the phone detection screen: start logs a click event and launches it with a source extra,
 * and setupUi reads that source and starts the animation. onInitViews chains two observers. The
 * first locker event feeds viewModel.collectDetail. When the view model publishes the detail,
 * runDelayedTask hands over to the runnable built in createTaskRunner, which opens the result page
 * with the collected detail. Locker observers are dropped after the first event and again in
 * onDestroy.
 */
package com.quanelia.server.ctsaide.function.detection

import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import app.AppEntry
import com.zenralix.base2.activity.BaseTaskRunActivity
import com.zenralix.base2.config.AdsPageNameConfig
import com.zenralix.base2.ktx.enableEdgeToEdge
import com.torsavio.library.function.locker.LockerManager
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.result.SpeOptResultActivity
import app.databinding.DetectionBinding
import device.info.PhoneInfoViewModel

/**
 * 手机检测执行页。
 * <p>页面进入后先运行后台采集任务，等待详情数据完成后再进入结果展示。</p>
 */
open class SpePhoneDetectionActivity : BaseTaskRunActivity<PhoneInfoViewModel, DetectionBinding>() {

    /**
     * Set in setupUi before any analytics call reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSource: String

    override fun getLayoutId(): Int = R.layout.app_activity_phone_detection

    override fun getViewModelClass(): Class<PhoneInfoViewModel> = PhoneInfoViewModel::class.java

    override fun getPageNameConfig(): AdsPageNameConfig = pageConfig

    companion object {
        val pageConfig = AdsPageNameConfig(
            "phone_detection_finish_standalone",
            nativeAdPage = "phone_detection_feed_native_express",
            resultBack = "phone_detection_return_standalone",
            resultInsert = "phone_detection_finish_standalone",
        )

        fun start(activity: Activity, source: String) {
            Analytics.get(AppEntry.sdkConfig).event("event_phone_detection_click", "source", source)
            activity.startActivity(
                Intent(
                    activity,
                    SpePhoneDetectionActivity::class.java
                ).apply {
                    putExtra("source", source)
                }
            )
        }
    }

    override fun setupUi() {
        enableEdgeToEdge()
        // A launch without the extra, such as one not made through start, falls back to "feature"
        // as the source.
        mSource = intent.getStringExtra("source") ?: "feature"
        Analytics.get(AppEntry.sdkConfig).event("event_phone_detection_page_show", "source", mSource)
        binding.animationView.playAnimation()
    }

    override fun onInitViews() {
        LockerManager.getInstance().getLockerEvents().observe(this) {
            // Removing this owner's observers on the first emission means collectDetail runs at
            // most once per page, even if the locker LiveData emits again.
            LockerManager.getInstance().getLockerEvents().removeObservers(this)
            viewModel.collectDetail(it)
        }
        viewModel.getDetailLiveData().observe(this) {
            // Each detail emission schedules the result page runnable, and openResultPage reads
            // the detail back through getDetail.
            runDelayedTask()
        }
    }

    /**
     * Configures the base class task: its runnable opens the result page, with a delay of 1000 ms
     * and the phone_detection source tag.
     */
    override fun createTaskRunner(context: Context) = BaseTaskRunActivity.RunnableInfo(
        runnable = {
            openResultPage()
        },
        delay = 1000L,
        source = "phone_detection"
    )

    private fun openResultPage() {
        SpeOptResultActivity.start(
            this,
            SpePhoneDetectionResultProvider(viewModel.getDetail()),
            getPageNameConfig()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.animationView.cancelAnimation()
        LockerManager.getInstance().getLockerEvents().removeObservers(this)
    }
}
