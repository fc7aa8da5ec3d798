/*
 * Lists WeChat scan results as a two-column grid and shows the total size in the header and the
 * selected size on the clean button. All state is read from the activity-scoped WxCleanViewModel.
 * Tapping an item toggles it there, and each change to the selected size rewrites the button label
 * and clears the selection on some file groups in WxCleanManager. A zero total logs a "clean"
 * result 500 ms later, sets the summary and requests accessibility. A non-zero total logs "need".
 * Tapping the clean button starts cleaning unless nothing is selected.
 */
package app.wechat.clean

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.AppEntry
import app.R
import app.analytics.Analytics
import app.databinding.ConstraintTitleListBinding
import app.ui.base.BaseSharedVmFragment
import app.ui.recycler.GridDividerDecoration
import app.ui.recycler.OnItemClickListener
import com.drakeet.multitype.MultiTypeAdapter
import com.zenralix.base2.ktx.toEventParams
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.FileSizeFormatter
import com.torsavio.library.common.utils.Toaster
import com.torsavio.library.function.clean.WxCleanManager
import org.json.JSONObject

class WxCleanScanFragment : BaseSharedVmFragment<WxCleanViewModel, WxCleanViewModel, ConstraintTitleListBinding>(), OnItemClickListener<WxCleanItemBean> {

    private var source: String? = null

    private lateinit var mAdapter: MultiTypeAdapter

    override fun getLayoutId(): Int = R.layout.app_fragment_wx_clean_layout

    override fun getViewModelClass(): Class<WxCleanViewModel> = WxCleanViewModel::class.java

    override fun getActivityViewModelClass(): Class<WxCleanViewModel> = WxCleanViewModel::class.java

    override fun setupUi() {
        source = arguments?.getString("source", "feature") ?: "feature"
        mAdapter = MultiTypeAdapter().apply {
            // The fragment is passed as the item listener, so taps on a cell reach onItemClick.
            register(WxCleanItemBean::class.java, WxCleanItemAdapter(requireActivity(), this@WxCleanScanFragment))
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        // Converts 1 dp to pixels for the grid divider width.
        val spacing = SystemInfo.dipToPx(requireActivity(), 1)
        val color = requireActivity().resources.getColor(R.color.ui_divider)
        binding.recyclerView.addItemDecoration(GridDividerDecoration(spacing, color))
        binding.recyclerView.adapter = mAdapter
        binding.footerText.setOnClickListener(this::onCleanClick)
        bindState()
    }

    private fun bindState() {
        // The adapter is filled only when the list is non-empty. Otherwise it keeps its default
        // empty list.
        val items = activityViewModel.getItems().value
        if (!items.isNullOrEmpty()) {
            mAdapter.items = items
            mAdapter.notifyDataSetChanged()
        }
        activityViewModel.getTotalSize().value?.let {
            val (desc, unit) = FileSizeFormatter.formatSizeParts(it, false)
            binding.emptyText.text = desc
            binding.headerText.text = unit
            // A total of 0L means nothing is left to clean. The check is delayed 500 ms and
            // guarded against the activity having closed by then.
            if (it == 0L) {
                binding.footerText.postDelayed(this@WxCleanScanFragment::checkCleanFinished, 500)
            } else {
                Analytics.tracker(AppEntry.sdkConfig).logEventWithParams(
                    "event_wechat_clean_scan_result",
                    JSONObject().put("status", "need").toEventParams()
                )
            }
        }
        activityViewModel.getSelectedSize().value?.let {
            val size = FileSizeFormatter.formatSize(it, false)
            // The `!!` assumes formatSize returns a non-null string.
            binding.footerText.text = resources.getString(R.string.wx_clean_confirm, size!!)
        }
        // LiveData also sends the current value once the observer becomes active, so the footer
        // text is written a second time.
        activityViewModel.getSelectedSize().observe(this, this::updateTotalSize)
    }

    private fun checkCleanFinished() {
        // The delayed call can run after the activity has finished, so nothing is logged or
        // changed in that case.
        if (SystemInfo.isActivityAlive(activity)) {
            Analytics.tracker(AppEntry.sdkConfig).logEventWithParams(
                "event_wechat_clean_scan_result",
                JSONObject().put("status", "clean").toEventParams()
            )
            activityViewModel.setSummary("微信已清理干净")
            activityViewModel.requestAccessibility()
        }
    }

    override fun onItemClick(t: WxCleanItemBean) {
        activityViewModel.toggleItem(t)
    }

    private fun updateTotalSize(totalSelectedSize: Long) {
        val size = FileSizeFormatter.formatSize(totalSelectedSize, false)
        binding.footerText.text = resources.getString(R.string.wx_clean_confirm, size!!)

        // Walks all 17 type codes from 257 to 273. Lists that are empty, or belong to 257, 258,
        // 259 or 263, are skipped. Every file in the other lists is marked unselected, and this
        // happens on each selected-size change.
        for (type in 257..273) {
            WxCleanManager.getInstance().getFiles(type)?.let {
                if (it.isEmpty() || type == 257 || type == 263 || type == 259 || type == 258) {
                    // Leaves only the let block for this type. The for loop goes on to the next
                    // type.
                    return@let
                }
                for (info in it) {
                    info.setSelected(false)
                }
            }
        }
    }

    private fun onCleanClick(view: View) {
        Analytics.tracker(AppEntry.sdkConfig).logEvent("event_wechat_clean_scan_click")
        // takeIf turns 0L into null, so a null size and a zero size both show the toast and return
        // before cleaning.
        if (activityViewModel.getSelectedSize().value.takeIf { it != 0L } == null) {
            context?.let {
                Toaster.showToast(it, "尚未选中垃圾", Toast.LENGTH_SHORT)
            }
            return
        }
        activityViewModel.startCleaning()
    }

    companion object {
        fun newInstance(source: String): WxCleanScanFragment {
            return WxCleanScanFragment().apply {
                arguments = Bundle().apply {
                    putString("source", source)
                }
            }
        }
    }
}
