/*
 * Shows a scanning animation while the activity-scoped view model loads video info for one type,
 * then shows the count it gets back. The type and source come in through the arguments bundle
 * built by newInstance. setupUi reads them and logs an analytics event, sets the title and starts
 * the animation before observing. A nonzero count signals a result to the activity view model, and
 * zero posts a toast instead.
 */
package com.quanelia.server.ctsaide.function.video

import analytics.Analytics
import android.os.Bundle
import app.AppEntry
import app.ui.base.BaseSharedVmFragment
import com.quanelia.server.ctsaide.R
import app.databinding.LottieTitleBinding

class VideoCleanFragment : BaseSharedVmFragment<VideoCleanActVM, VideoViewModel, LottieTitleBinding>() {

    companion object {
        fun newInstance(type:Int, source: String):VideoCleanFragment {
            val fragment = VideoCleanFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("source", source)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var type = 0
    private lateinit var source: String

    override fun getViewModelClass() = VideoViewModel::class.java

    override fun getActivityViewModelClass() = VideoCleanActVM::class.java

    override fun getLayoutId() = R.layout.app_fragment_video_cleaning_layout

    override fun setupUi() {
        // The fallback 17 applies only when arguments is null; a bundle without the "type" key
        // makes getInt return 0.
        type = arguments?.getInt("type") ?: 17
        source = arguments?.getString("source") ?: "feature"
        // Any type other than 17, including 0, selects the second event name and the second title.
        val event = if (type == 17) {
            "event_douyin_clean_scan"
        } else {
            "event_kuaishou_clean_scan"
        }
        Analytics.get(AppEntry.sdkConfig).onEvent(event, "source", source)
        binding.titleBar.setTitle(if (type == 17) R.string.title_douyin_clean else R.string.title_kuaishou_clean)
        binding.animation.setAnimation(R.raw.aide_video_scan)
        binding.animation.playAnimation()
        observeVideoData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scan animation that setupUi started.
        binding.animation.cancelAnimation()
    }

    private fun observeVideoData() {
        // The observer is attached before the load is triggered, so the loaded result reaches
        // showVideoCount.
        activityViewModel.videoInfo.observe(this) { showVideoCount(it) }
        activityViewModel.startLoadVideoInfo(type)
    }

    private fun showVideoCount(bean: VideoCleanBean) {
        binding.action.text = bean.videoNum.toString()
        // For example, videoNum 3 shows "3" and signals a result, while 0 shows "0" and posts the
        // no-videos toast.
        if (bean.videoNum > 0) {
            activityViewModel.signalResult()
        } else {
            activityViewModel.postToast(getString(R.string.found_no_videos))
        }
    }
}
