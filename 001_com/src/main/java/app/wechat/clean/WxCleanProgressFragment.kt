/*
 * Shows a Lottie progress screen for a WeChat scan or clean, using a WxCleanViewModel shared with
 * the host activity. The "type" argument picks the branch. Type 1 starts a scan, but only when the
 * fragment-scoped view model reports accessibility as enabled. Any other type starts a clean,
 * whose callback writes a summary holding the selected size. Each non-null total-size value
 * redraws the size text and calls the activity view model's finish 500 ms later.
 */
package app.wechat.clean

import android.os.Bundle
import app.AppEntry
import app.R
import app.analytics.Analytics
import app.databinding.LottieTextBinding
import app.ui.base.BaseSharedVmFragment
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.FileSizeFormatter
import com.torsavio.library.common.utils.ResultCallback

class WxCleanProgressFragment : BaseSharedVmFragment<WxCleanViewModel, WxCleanViewModel, LottieTextBinding>() {
    private var source: String? = null

    override fun getLayoutId(): Int = R.layout.app_fragment_wx_clean_lottie_layout

    override fun getViewModelClass(): Class<WxCleanViewModel> = WxCleanViewModel::class.java

    override fun getActivityViewModelClass(): Class<WxCleanViewModel> = WxCleanViewModel::class.java

    override fun setupUi() {
        // A missing argument and a null bundle both fall back to "feature".
        source = arguments?.getString("source", "feature") ?: "feature"
        // Only 1 selects scanning. Any other value, for example 2, takes the cleaning branch.
        val type = arguments?.getInt("type", 1) ?: 1

        if (type == 1) {
            binding.titleText.text = "扫描中..."
            // Fills the size text at once from the current value, before the observer set up in
            // onInitData delivers anything.
            activityViewModel.getTotalSize().value?.let {
                val (desc, action) = FileSizeFormatter.formatSizeParts(it, false)
                binding.descriptionText.text = desc
                binding.actionText.text = action
            }
            binding.animationView.setAnimation(R.raw.wx_scan)
            Analytics.tracker(AppEntry.sdkConfig).logEvent("event_wechat_clean_scan")
            // The accessibility check uses the fragment-scoped viewModel, while the scan itself
            // runs on the activity-scoped one.
            if (viewModel.isAccessibilityEnabled()) {
                activityViewModel.scan()
            }
        } else {
            binding.titleText.text = "清理中..."
            binding.animationView.setAnimation(R.raw.wx_clean)
            activityViewModel.getTotalSize().value?.let {
                val (desc, action) = FileSizeFormatter.formatSizeParts(it, false)
                binding.descriptionText.text = desc
                binding.actionText.text = action
            }
            startCleaning()
        }
        binding.animationView.playAnimation()
    }

    override fun onInitData() {
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        activityViewModel.getTotalSize().observe(this, this::updateSizeText)
    }

    private fun updateSizeText(size: Long?) {
        size?.let {
            val (desc, action) = FileSizeFormatter.formatSizeParts(it, false)
            binding.descriptionText.text = desc
            binding.actionText.text = action
            // Each non-null emission posts its own delayed call, so three size updates lead to
            // three finish calls.
            binding.root.postDelayed(this::startScanning, 500)
        }
    }

    private fun startScanning() {
        activityViewModel.finish()
    }

    private fun startCleaning() {
        activityViewModel.clean(object : ResultCallback<Boolean> {
            override fun onResult(result: Boolean) {
                // The clean result can arrive after the activity is gone, so the summary is
                // written only while it is still alive.
                if (SystemInfo.isActivityAlive(activity)) {
                    // The `!!` throws if the selected size has no value when the clean finishes.
                    val size = FileSizeFormatter.formatSize(activityViewModel.getSelectedSize().value!!, false)
                    activityViewModel.setSummary("本次清理微信$size")
                }
            }
        })
    }

    companion object {
        /**
         * The values go into the arguments Bundle, which is kept when the fragment is recreated.
         */
        fun newInstance(source: String, type: Int): WxCleanProgressFragment {
            return WxCleanProgressFragment().apply {
                arguments = Bundle().apply {
                    putString("source", source)
                    putInt("type", type)
                }
            }
        }
    }
}
