/*
 * Runs the cleaning step for one video type while a Lottie animation plays. setupUi sets the title
 * from type, starts the animation and asks the shared activity view model to clean the selected
 * videos. The callback stores the returned count and posts a toast text through the same view
 * model. onDestroy stops the animation.
 */
package com.quanelia.server.ctsaide.function.video

import android.os.Bundle
import app.ui.base.BaseSharedVmFragment
import com.torsavio.library.common.utils.ResultCallback
import com.quanelia.server.ctsaide.R
import app.databinding.LottieImageTitleBinding

class VideoScanFragment :
    BaseSharedVmFragment<VideoCleanActVM, VideoViewModel, LottieImageTitleBinding>() {
    private var videoCount = 0

    // 17 is Douyin, any other type is Kuaishou
    private var type = 0
    private lateinit var source: String

    override fun setupUi() {
        // The 17 fallback is used only when arguments is null. A missing "type" key yields 0 from
        // getInt, which is treated as Kuaishou.
        type = arguments?.getInt("type") ?: 17
        source = arguments?.getString("source") ?: "feature"
        binding.titleBar.setTitle(
            if (type == 17) R.string.douyin_clear_small
            else R.string.kuaishou_clear_small
        )
        binding.animation.setAnimation(R.raw.video_clean)
        binding.animation.playAnimation()

        // The result is the cleaned count. The callback ignores it once the hosting activity is
        // finishing, or when no activity is attached, because the check then compares null with
        // false.
        activityViewModel.cleanSelectedVideo(type, object : ResultCallback<Int> {
            override fun onResult(t: Int) {
                if (activity?.isFinishing == false) {
                    videoCount = t
                    updateCountText()
                }
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        binding.animation.cancelAnimation()
    }

    private fun updateCountText() {
        val title =
            if (type == 17) getString(R.string.douyin_text) else getString(
                R.string.kuaishou_text
            )
        // With videoCount 3, the text is the type's title followed by "3个". With 0, only a single
        // space is posted.
        activityViewModel.postToast(if (videoCount > 0) title + videoCount + "个" else " ")
    }

    override fun getLayoutId(): Int {
        return R.layout.app_fragment_video_clean_scan_layout
    }

    override fun getViewModelClass(): Class<VideoViewModel> {
        return VideoViewModel::class.java
    }

    override fun getActivityViewModelClass(): Class<VideoCleanActVM> {
        return VideoCleanActVM::class.java
    }

    companion object Factory {
        /**
         * Stores type and source in the arguments bundle that setupUi reads back.
         */
        fun newInstance(type: Int, source: String): VideoScanFragment {
            return VideoScanFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putString("source", source)
                }
            }
        }
    }

}
