/*
 * Shows a full-screen animation while the shared activity view model either scans for garbage or
 * cleans it, with the mode taken from the "opcode" argument set by newInstance. setupUi subscribes
 * to the view model's status text and size text before it starts the work, so updates emitted
 * after the work begins reach updateStatus and updateCount. The opcode is kept in a field because
 * updateStatus runs later and picks its layout from it.
 */
package com.quanelia.server.ctsaide.function.gbclean

import android.os.Bundle
import android.view.Gravity
import android.view.View
import analytics.Analytics
import app.AppEntry
import app.ui.base.BaseSharedVmFragment
import com.quanelia.server.ctsaide.R
import app.databinding.LottieFormBinding

class CleaningFragment() : BaseSharedVmFragment<GarbageCleanViewModel, GarbageCleanViewModel, LottieFormBinding>() {
    override fun getLayoutId(): Int = R.layout.app_clean_scanning_fragment
    override fun getViewModelClass(): Class<GarbageCleanViewModel> = GarbageCleanViewModel::class.java
    override fun getActivityViewModelClass(): Class<GarbageCleanViewModel> = GarbageCleanViewModel::class.java

    /**
     * Stays 0 when no arguments are set; then no animation or work is started, and updateStatus
     * uses the cleaning layout.
     */
    private var opcode = 0

    override fun setupUi() {
        activityViewModel
            .getStatusTextLive()
            .observe(this, this::updateStatus)
        activityViewModel
            .getSizeTextLive()
            .observe(this, this::updateCount)

        arguments?.also {
            // A missing key falls back to 0, which takes the cleaning branch below.
            opcode = it.getInt("opcode", 0)

            // 1 scans for garbage, any other value cleans it
            if (opcode == 1) {
                logEvent("event_trash_clean_scan")
                binding.animationView.setAnimation("lottie/gbclean/data.json")
                binding.animationView.imageAssetsFolder = "lottie/gbclean/images"
                activityViewModel.startScan()
            } else {
                logEvent("event_trash_clean_page_show")
                binding.animationView.setAnimation("lottie/gbclean/cleaning/data.json")
                binding.animationView.imageAssetsFolder = "lottie/gbclean/cleaning/images"
                activityViewModel.startClean()
            }
        }
    }

    /**
     * In scan mode the incoming string is shown as the primary line under a left-aligned label; in
     * clean mode the string is ignored and only a centered, larger fixed label is shown.
     */
    private fun updateStatus(string: String?) {
        if (opcode == 1) {
            binding.primaryText.text = string
            binding.primaryText.visibility = View.VISIBLE

            binding.secondaryText.text = "扫描路径："
            binding.secondaryText.textSize = 14f
            binding.container.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        } else {
            binding.primaryText.visibility = View.GONE

            binding.secondaryText.text = "清理中..."
            binding.secondaryText.textSize = 18f
            binding.container.gravity = Gravity.CENTER
        }
    }

    /**
     * The first element goes to the label and the second to the value, so the view model must emit
     * them in that order.
     */
    private fun updateCount(pair: Pair<CharSequence, CharSequence>) {
        binding.labelText.text = pair.first
        binding.valueText.text = pair.second
    }

    fun logEvent(event: String) {
        Analytics.get(AppEntry.sdkConfig).logEvent(event)
    }

    companion object {
        /**
         * The activity passes 1 here for scan mode and 2 for clean mode.
         */
        fun newInstance(opcode: Int): CleaningFragment {
            val fragment = CleaningFragment()
            val bundle = Bundle()
            bundle.putInt("opcode", opcode)
            fragment.arguments = bundle
            return fragment
        }
    }
}
