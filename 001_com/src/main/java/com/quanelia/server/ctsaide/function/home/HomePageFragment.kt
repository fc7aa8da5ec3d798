/*
 * Hosts the home screen: a two-column staggered list of function entries fed by HomeViewModel,
 * plus a title control that runs whichever function the view model currently has selected.
 * initViews builds the list and its click handlers before observeData attaches observers and asks
 * the view model to refresh, so the adapter already exists when the first list arrives. Both entry
 * points launch from the host activity, tag the launch with the source "home", and mostly wrap it
 * in PrivacyPolicyDialog.show. The view model's selected function is state shared by the title
 * click, the footer and subtitle, and onResume.
 */
package com.quanelia.server.ctsaide.function.home

import android.widget.Toast
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import analytics.Analytics
import app.AppEntry
import base.BaseBindingFragment
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.antivirus.SpeAntiVirusActivity
import com.quanelia.server.ctsaide.function.ash.SpeAshRemovalActivity
import com.quanelia.server.ctsaide.function.clean.wechat.SpeWxCleanActivity
import com.quanelia.server.ctsaide.function.detection.SpePhoneDetectionActivity
import com.quanelia.server.ctsaide.function.dialog.PrivacyPolicyDialog
import com.quanelia.server.ctsaide.function.filemanager.SpePhoneLighteningActivity
import com.quanelia.server.ctsaide.function.gbclean.SpeGbCleanActivity
import com.quanelia.server.ctsaide.function.optimization.OneOptimizationActivity
import com.quanelia.server.ctsaide.function.optimization.OptimizationScoreSelector
import com.quanelia.server.ctsaide.function.video.SpeVideoCleanActivity
import com.quanelia.server.ctsaide.function.wifi.SpeWifiChannelOptimizeActivity
import com.quanelia.server.ctsaide.util.ClickUtils
import app.databinding.RecyclerListBinding
import ext.FragmentExt

class HomePageFragment : BaseBindingFragment<HomeViewModel, RecyclerListBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Nullable because it is created in initLayout and cleared in onDestroyView; every use goes
     * through ?., so calls made after clearing do nothing.
     */
    private var homeFunctionAdapter: HomeFunctionAdapter? = null

    override fun initViews() {
        // Order matters: initLayout must create the adapter before observeData, because the list
        // observer pushes items through ?. and would drop them if the adapter were still null.
        initLayout()
        observeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter reference once the view is gone, so the fragment does not hold the old
        // view's adapter.
        homeFunctionAdapter = null
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the selected function each time the screen returns to the foreground, which can
        // change selectedFunction and, through its observer, the footer and subtitle.
        viewModel.updateCurrentFunction()
        homeFunctionAdapter?.doNothing()
        homeFunctionAdapter = null
    }


    private fun initLayout() {
        homeFunctionAdapter = HomeFunctionAdapter(requireContext())
        // Two columns scrolling vertically; a staggered grid lets items of different heights sit
        // side by side.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = homeFunctionAdapter
        binding.recyclerView.isFocusable = false
        // The title acts as a shortcut to the currently selected function, dispatched by its type
        // inside the dialog callback; with no selection the block does nothing.
        ClickUtils.setOnSingleClick(binding.titleText) {
            PrivacyPolicyDialog.show(FragmentExt.hostActivity(this@HomePageFragment)) {
                viewModel.selectedFunction.value?.let {
                    // Only four types have an action here; any other type, for example
                    // GARBAGE_CLEAN, falls to else and opens nothing.
                    when (it.functionType) {
                        HomeFunctionType.ONE_ACCELERATION -> {
                            Analytics.of(AppEntry.sdkConfig).track("event_accelerae_click")
                            OneOptimizationActivity.start(requireContext())
                        }

                        HomeFunctionType.VIRUS_KILL -> SpeAntiVirusActivity.launcher.launch(
                            FragmentExt.hostActivity(
                                this@HomePageFragment
                            ), "home"
                        )

                        HomeFunctionType.PHONE_DETECTION -> SpePhoneDetectionActivity.start(
                            requireActivity(),
                            "home"
                        )

                        HomeFunctionType.PHONE_DE_BURDEN -> SpePhoneLighteningActivity.launchOrRequest(
                            requireActivity(), "home", phoneDeBurdenRequestCode
                        )

                        else -> {}
                    }
                    // Runs for every non-null selection after the when, so the current index is
                    // saved even when no screen was opened.
                    viewModel.saveCurrentIndex()
                }

            }
        }

        // List taps dispatch on the tapped item's own type, not on the view model's selection.
        homeFunctionAdapter?.setListener(object : HomeFunctionListener {
            override fun onFunctionSelected(info: HomeFunctionInfo) {
                when (info.functionType) {
                    // Every branch except DRAINAGE wraps its launch in PrivacyPolicyDialog.show;
                    // DRAINAGE starts its activity directly, and ONE_ACCELERATION and any other
                    // unlisted type fall to else and do nothing.
                    HomeFunctionType.VIRUS_KILL -> PrivacyPolicyDialog.show(
                        FragmentExt.hostActivity(
                            this@HomePageFragment
                        )
                    ) { SpeAntiVirusActivity.launcher.launch(FragmentExt.hostActivity(this@HomePageFragment), "home") }

                    HomeFunctionType.GARBAGE_CLEAN -> PrivacyPolicyDialog.show(
                        FragmentExt.hostActivity(
                            this@HomePageFragment
                        )
                    ) {
                        SpeGbCleanActivity.launcher.startClean(
                            FragmentExt.hostActivity(this@HomePageFragment),
                            "home", garbageCleanRequestCode
                        )
                    }

                    HomeFunctionType.DRAINAGE -> SpeAshRemovalActivity.launch(
                        FragmentExt.hostActivity(this@HomePageFragment),
                        "home"
                    )

                    HomeFunctionType.PHONE_DE_BURDEN -> PrivacyPolicyDialog.show(
                        FragmentExt.hostActivity(
                            this@HomePageFragment
                        )
                    ) {
                        SpePhoneLighteningActivity.launchOrRequest(
                            requireActivity(),
                            "home", phoneDeBurdenRequestCode
                        )
                    }


                    HomeFunctionType.WIFI_OPTIMIZATION -> PrivacyPolicyDialog.show(
                        FragmentExt.hostActivity(
                            this@HomePageFragment
                        )
                    ) {
                        SpeWifiChannelOptimizeActivity.startChannelOptimize(
                            FragmentExt.hostActivity(this@HomePageFragment),
                            "home",
                            wifiRequestCode
                        )
                    }


                    HomeFunctionType.PHONE_DETECTION -> PrivacyPolicyDialog.show(
                        FragmentExt.hostActivity(
                            this@HomePageFragment
                        )
                    ) {
                        SpePhoneDetectionActivity.start(requireActivity(), "home")
                    }


                    HomeFunctionType.KAI_SHOU_CLEAR -> {
                        PrivacyPolicyDialog.show(FragmentExt.hostActivity(this@HomePageFragment)) {
                            // The install check runs inside the dialog callback, so it reflects
                            // the device at launch time; when the app is missing a short toast is
                            // shown instead of opening the video cleaner.
                            if (com.torsavio.library.common.utils.AppUtils.isKuaishouInstalled()) {
                                // Passes kuaishouRequestCode, which keeps this launch apart from
                                // the Douyin one that also goes through clickCleanEntry.
                                SpeVideoCleanActivity.clickCleanEntry(
                                    FragmentExt.hostActivity(this@HomePageFragment), 18, "home", kuaishouRequestCode
                                )
                            } else {
                                Toast.makeText(requireContext(), "尚未安装快手APP", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }
                    }

                    HomeFunctionType.DOU_YIN_CLEAR -> {
                        PrivacyPolicyDialog.show(FragmentExt.hostActivity(this@HomePageFragment)) {
                            if (com.torsavio.library.common.utils.AppUtils.isDouyinInstalled()) {
                                SpeVideoCleanActivity.clickCleanEntry(
                                    FragmentExt.hostActivity(this@HomePageFragment), 17, "home",
                                    douyinRequestCode
                                )
                            } else {
                                // Unlike the Kuaishou branch, this toast takes the host activity
                                // as its context rather than requireContext().
                                Toast.makeText(FragmentExt.hostActivity(this@HomePageFragment), "尚未安装抖音APP", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }

                    }

                    HomeFunctionType.WECHAT_CLEANUP -> {
                        PrivacyPolicyDialog.show(FragmentExt.hostActivity(this@HomePageFragment)) {
                            // WeChat is detected through the generic isAppInstalled check by its
                            // package name com.tencent.mm, not through a dedicated helper.
                            if (com.torsavio.library.common.utils.AppUtils.isAppInstalled(
                                    requireContext(),
                                    "com.tencent.mm"
                                )
                            ) {
                                SpeWxCleanActivity.startClean(
                                    FragmentExt.hostActivity(this@HomePageFragment),
                                    "home", wechatRequestCode
                                )
                            } else {
                                Toast.makeText(FragmentExt.hostActivity(this@HomePageFragment), "尚未安装微信", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }
                    }

                    else -> {}
                }
            }

        })
    }


    private fun observeData() {
        // Observed with the fragment as lifecycle owner; a null list is ignored, so the adapter
        // keeps its current items.
        viewModel.functionList.observe(this) { list ->
            if (list != null) {
                homeFunctionAdapter?.setItems(list)
            }
        }
        viewModel.selectedFunction.observe(this) {
            if (it != null) {
                // The footer shows the score read from OptimizationScoreSelector at each selection
                // change, not a value stored in the selected item.
                binding.footerText.text = OptimizationScoreSelector.INSTANCE.getScore().toString()
                // A null subTitle leaves the subtitle text empty.
                binding.subtitleText.text = it.subTitle
            }
        }
        // Called after both observers are attached, so the values it produces reach the adapter,
        // footer and subtitle.
        viewModel.refresh()
        loadData()
    }

    private fun loadData() {
    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java

    }

    companion object {
        /**
         * Request codes 10 to 15, one per launched flow, all distinct so each launch carries its
         * own code.
         */
        val wifiRequestCode = 10
        val phoneDeBurdenRequestCode = 11
        val garbageCleanRequestCode = 12
        val kuaishouRequestCode = 13
        val douyinRequestCode = 14
        val wechatRequestCode = 15
    }
}
