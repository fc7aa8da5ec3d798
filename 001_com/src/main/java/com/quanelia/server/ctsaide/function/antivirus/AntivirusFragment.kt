/*
 * Shows the result of an antivirus check. setupUi wires a list adapter, a scan button and an
 * observer on the activity-scoped AntiViewModel's optDangers, then asks that view model to load
 * the dangers. Each non-null list that arrives is logged as a scan-result event, put into the
 * adapter and shown as a count. Pressing scan logs a click and calls finishOpt on the same view
 * model. The adapter is released when the view is destroyed.
 */
package com.quanelia.server.ctsaide.function.antivirus

import analytics.Analytics
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppEntry
import app.ui.base.BaseSharedVmFragment
import com.zenralix.base2.ktx.toParams
import com.torsavio.library.common.utils.ClickUtils
import com.quanelia.server.ctsaide.R
import app.databinding.AntivirusFragmentBinding
import org.json.JSONObject

class AntivirusFragment :
    BaseSharedVmFragment<AntiViewModel, AntiViewModel, AntivirusFragmentBinding>() {

    private var adapter: AntivirusAdapter? = null

    override fun getLayoutId(): Int = R.layout.app_fragment_virus_result_layout

    override fun getViewModelClass(): Class<AntiViewModel> = AntiViewModel::class.java

    override fun getActivityViewModelClass(): Class<AntiViewModel> = AntiViewModel::class.java

    override fun setupUi() {
        // Without a context no adapter is made, and the later adapter?.setData calls then do
        // nothing.
        context?.let { ctx ->
            adapter = AntivirusAdapter(ctx)
            binding.recyclerView.layoutManager = LinearLayoutManager(ctx)
            binding.recyclerView.adapter = adapter
        }

        binding.btnScan.setOnClickListener { onScanClicked(it) }

        activityViewModel.optDangers.observe(this) {
            onResultChanged(it)
        }

        // This runs after the observer is attached, so the list it yields reaches onResultChanged.
        activityViewModel.loadDangers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter?.release()
    }

    private fun onScanClicked(view: View) {
        // Rejected rapid clicks return early, so the click event and finishOpt() run once
        // per accepted click.
        if (!ClickUtils.isClickAllowed()) {
            return
        }

        Analytics.of(AppEntry.sdkConfig)
            .logEvent("event_antivirus_scan_click")
        activityViewModel.finishOpt()
    }

    private fun onResultChanged(l: List<AppDangerInfo>?) {
        if (l == null) return
        reportScanResult(l.size)
        adapter?.setData(l)
        binding.tvDangerCount.text = l.size.toString()
    }

    companion object {
        fun newInstance(bundle: Bundle? = null): AntivirusFragment {
            val fragment = AntivirusFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun reportScanResult(size: Int) {
        // For example, size 3 sends source "need" and size 0 sends "status-clean".
        Analytics.of(AppEntry.sdkConfig)
            .logEvent(
                "event_antivirus_scan_result",
                JSONObject()
                    .put("source", if (size > 0) "need" else "status-clean")
                    .toParams()
            )
    }
}
