/*
 * Shows the videos found by a scan in a three-column grid and lets the user choose which ones to
 * clean. setupUi reads type and source from the arguments, logs an analytics event and flattens
 * the shared activity view model's videoInfo into a MultiTypeAdapter. The adapter's binder reports
 * taps back through onItemClick. Selection lives only in each VideoInfo's hasChecked flag: taps
 * flip one item, and firstText sets all of them at once. secondText asks the activity view model
 * whether this type can be cleaned, then either signals progress or shows a toast.
 */
package com.quanelia.server.ctsaide.function.video

import analytics.Analytics
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.AppEntry
import app.ui.base.BaseSharedVmFragment
import com.drakeet.multitype.MultiTypeAdapter
import com.zenralix.base2.ktx.toParams
import com.torsavio.library.common.utils.Toaster
import com.quanelia.server.ctsaide.R
import app.databinding.RecyclerBaseBinding
import listener.OnItemClickListener
import org.json.JSONObject

class VideoCleanFragment2 :
    BaseSharedVmFragment<VideoCleanActVM, VideoViewModel, RecyclerBaseBinding>(),
    OnItemClickListener<VideoInfo> {

    private lateinit var adapter: MultiTypeAdapter
    private lateinit var source: String
    /**
     * Starts true, but the callOnClick at the end of setupUi flips it to false, so the grid opens
     * with every item unchecked and the unselected icon shown.
     */
    private var allSelected = true

    // 17 is Douyin, any other type is Kuaishou
    private var type = 0

    override fun getLayoutId(): Int {
        return R.layout.app_fragment_video_clean_result_layout
    }

    override fun getViewModelClass(): Class<VideoViewModel> {
        return VideoViewModel::class.java
    }

    override fun getActivityViewModelClass(): Class<VideoCleanActVM> {
        return VideoCleanActVM::class.java
    }


    override fun setupUi() {
        // The 17 fallback applies only when arguments is null. A bundle without "type" makes
        // getInt return 0, which is treated as Kuaishou.
        type = arguments?.getInt("type") ?: 17
        source = arguments?.getString("source") ?: "feature"
        val event = if (type == 17) {
            "event_douyin_clean_scan_result"
        } else {
            "event_kuaishou_clean_scan_result"
        }
        Analytics.get(AppEntry.sdkConfig).logEvent(event, "source", source)
        binding.titleBar.setTitle(
            if (type == 17) R.string.douyin_clear_small
            else R.string.kuaishou_clear_small
        )

        binding.secondText.setOnClickListener {
            val event =
                if (type == 17) "event_douyin_clean_scan_click" else "event_kuaishou_clean_scan_click"
            val build = JSONObject().put("source", source)
            Analytics.get(AppEntry.sdkConfig).logEventParams(event, build.toParams())
            // The activity view model decides whether anything of this type is selected. This
            // fragment does not count checked items itself.
            if (activityViewModel.canClean(type)) {
                activityViewModel.signalProgress()
            } else {
                context?.let { it -> Toaster.show(it, "没有选中文件") }
            }
        }

        adapter = MultiTypeAdapter()
        adapter.register(VideoInfo::class.java, VideoItemViewBinder(requireContext(), this))
        val items = mutableListOf<VideoInfo>()

        val videoEntryList =
            activityViewModel.videoInfo.value
        binding.thirdText.text = videoEntryList?.videoNum.toString()
        // Every list in the map is appended into one flat list in the map's iteration order, so
        // grouping by key is lost in the grid.
        videoEntryList?.videoInfoMap?.forEach(action = { item ->
            items.addAll(item.value)
        })
        adapter.items = items
        adapter.notifyDataSetChanged()

        binding.recyclerView.layoutManager =
            GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter

        binding.firstText.setOnClickListener {
            // The flag is flipped before the loop, so it holds the target state. If it was true,
            // it becomes false and every item is unchecked.
            allSelected = !allSelected
            adapter.items.forEachIndexed { i, v ->
                if (v is VideoInfo && v.hasChecked != allSelected) {
                    v.hasChecked = allSelected
                    adapter.notifyItemChanged(i, v)
                }
            }

            val checkIcon = if (allSelected) {
                activity?.getDrawable(R.drawable.checkbox_selected_icon)
            } else {
                activity?.getDrawable(R.drawable.checkbox_unselect_bg)
            }
            // setCompoundDrawables draws nothing without bounds, so the intrinsic minimum size is
            // applied first.
            checkIcon?.setBounds(0, 0, checkIcon.minimumWidth, checkIcon.minimumHeight)
            binding.firstText.setCompoundDrawables(null, null, checkIcon, null)
        }

        // toggles the selection once so the items and the icon start in the same state
        binding.firstText.callOnClick()

    }

    /**
     * Only the flag changes here and the adapter is not notified. VideoItemViewBinder redraws the
     * check icon right after this returns.
     */
    override fun onItemClick(item: VideoInfo) {
        item.hasChecked = !item.hasChecked
    }

    /**
     * Stores type and source in the arguments bundle that setupUi reads back.
     */
    companion object Factory {
        fun newInstance(type: Int, source: String): VideoCleanFragment2 {
            return VideoCleanFragment2().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putString("source", source)

                }
            }
        }
    }
}
