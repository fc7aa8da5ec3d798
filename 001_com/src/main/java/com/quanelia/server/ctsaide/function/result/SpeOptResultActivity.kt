/*
 * Hosts the result page for a finished optimization, driven by an OptResultProvider and ad page
 * names that start places in the launching Intent. The provider supplies the title, the analytics
 * event names and the top view, and the view model loads recommendations for it that flow back
 * through recommendList into the adapter. A tapped row goes from the adapter into
 * viewModel.itemEvents, is observed here and is forwarded to viewModel.onItemClick. Leaving logs a
 * close event and, when a back ad page is configured, waits for that ad to be dismissed before
 * finishing, while permission results relaunch the matching cleaning feature.
 */
package com.quanelia.server.ctsaide.function.result

import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.AppEntry
import app.ads.AdLoader
import app.databinding.AbstractResultBinding
import com.zenralix.base2.activity.BaseBindingActivity
import com.zenralix.base2.ad.ExpressShowType
import com.zenralix.base2.config.AdsPageNameConfig
import com.zenralix.base2.ktx.ActivityKtx
import com.zenralix.base2.ktx.layoutParams
import com.torsavio.library.common.utils.AppUtils
import com.quanelia.server.ctsaide.function.clean.wechat.SpeWxCleanActivity
import com.quanelia.server.ctsaide.function.filemanager.SpePhoneLighteningActivity
import com.quanelia.server.ctsaide.function.gbclean.SpeGbCleanActivity
import com.quanelia.server.ctsaide.function.home.HomePageFragment
import com.quanelia.server.ctsaide.function.video.SpeVideoCleanActivity
import com.quanelia.server.ctsaide.function.wifi.SpeWifiChannelOptimizeActivity
import com.quanelia.server.ctsaide.widget.OverlayView
import scroll.VerticalScrollDelegate
import com.quanelia.server.ctsaide.R

open class SpeOptResultActivity :
    BaseBindingActivity<OptResultViewModel, AbstractResultBinding>() {

    private val adapter = OptResultAdapter()
    private var provider: OptResultProvider? = null
    private var adConfig: AdsPageNameConfig? = null
    /**
     * Overlay attached while a back ad loads and removed when that ad is dismissed.
     */
    private val backDialog = OverlayView()

    override fun onReceiveExtras(extras: Bundle) {
        super.onReceiveExtras(extras)
        // Either extra may be absent; a missing provider leaves this null, and setupUi then
        // finishes the page at once.
        provider = extras.getParcelable("provider")
        adConfig = extras.getParcelable("ad_config")
    }

    override fun onInitViews() {
        super.onInitViews()
        // Clicks arrive here because setupAdapter gives the adapter this same itemEvents instance
        // to write selected items into.
        viewModel.itemEvents.observe(this) {
            onRecommendSelected(it)
        }
        viewModel.recommendList.observe(this) {
            submitRecommendList(it)
        }
    }

    override fun setupUi() {
        // Copied to a local val so the null check smart-casts, which the mutable property itself
        // cannot do.
        val provider = this.provider
        if (provider == null) {
            finish()
            return
        }
        binding.titleBar.setTitle(provider.getTitle(this))
        binding.viewModel = viewModel
        ActivityKtx.applyImmersive(this)
        Analytics.getTracker(AppEntry.sdkConfig).logEvent(provider.type().enterPageName)
        addProviderView()
        setupAdapter()
        binding.scrollLayout.setCanScrollVerticallyDelegate(ScrollDelegate())

        // Each ad slot loads only when its page name is set in the config; the back ad is only
        // preloaded here and is shown later from finishOnBack.
        adConfig?.resultBack?.let {
            AdLoader.preload(pageName = it, activity = this)
        }
        adConfig?.resultInsert?.let {
            AdLoader.createResultAd(pageName = it, activity = this, owner = this).load()
        }
        adConfig?.nativeAdPage?.let {
            AdLoader.createNativeAd(pageName = it, container = binding.nativeAdContainer, activity = this)
                .load()
        }
        // Self-updating scroll is switched on before the content ad loads and switched off again
        // by that ad's onStop callback.
        binding.scrollLayout.setSelfUpdateScroll(true)
        AdLoader.createContentAd(
            pageName = "tab2_content",
            activity = this,
            container = binding.contentAdContainer,
            showType = ExpressShowType.VIEW,
            fm = supportFragmentManager,
            lifecycleOwner = this,
            onStop = {
                binding.scrollLayout.setSelfUpdateScroll(false)
            }
        ).load()
    }

    override fun finishOnBack() {
        val provider = this.provider
        if (provider != null) {
            Analytics.getTracker(AppEntry.sdkConfig).logEvent(provider.type().closePageName)
        }
        // With no back ad page name the page finishes immediately; otherwise finishing waits for
        // the ad's onDismiss, which first removes the overlay.
        val backPageName = adConfig?.resultBack
        if (backPageName != null) {
            backDialog.attachTo(this)
            AdLoader.createBackAd(
                pageName = backPageName,
                activity = this,
                owner = this,
                onDismiss = {
                    backDialog.removeFromParent()
                    finish()
                }
            ).load()
        } else {
            finish()
        }
    }

    override fun onBindEvents() {
        super.onBindEvents()
        // Passes the provider even when it is null, and the results reach the page through the
        // recommendList observer set up in onInitViews.
        viewModel.loadData(provider)
    }

    override fun getViewModelClass(): Class<OptResultViewModel> = OptResultViewModel::class.java

    private fun setupAdapter() {
        binding.recyclerList.adapter = adapter
        adapter.setSelectedLiveData(viewModel.itemEvents)
    }

    private fun addProviderView() {
        // Returns without adding a view when no provider was received.
        val provider = this.provider ?: return
        val view = provider.createView(this)
        binding.frameBottom.addView(view, layoutParams(gravity = 0))
        // When the SDK config is verified, all four compound drawables of mediaText are cleared,
        // leaving only its text.
        if (AppEntry.isVerified(AppEntry.sdkConfig)) {
            binding.mediaText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    private fun onRecommendSelected(bean: ResultRecommendBean) {
        viewModel.onItemClick(bean, this)
    }

    private fun submitRecommendList(list: List<ResultRecommendBean>) {
        // toMutableList builds a new list, so the adapter never holds the view model's list
        // instance.
        adapter.setItems(list.toMutableList())
    }

    override fun getLayoutId(): Int {
        return R.layout.app_activity_opt_result
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The branch is chosen by request code alone, whatever grantResults holds, and each branch
        // relaunches its feature with the source tag finish_page.
        when (requestCode) {
            HomePageFragment.wifiRequestCode -> {
                SpeWifiChannelOptimizeActivity.startChannelOptimize(
                    this,
                    "finish_page",
                    showAuthorityDialogWhenNoAuthority = false,
                    closeActivity = true
                )
            }
            HomePageFragment.phoneDeBurdenRequestCode -> {
                SpePhoneLighteningActivity.launchOrRequest(
                    this,
                    "finish_page",
                    autoRequest = false,
                    autoFinish = true
                )
            }
            HomePageFragment.garbageCleanRequestCode -> {
                SpeGbCleanActivity.launcher.startClean(
                    this,
                    "finish_page",
                    isShowDialog = false,
                    finishOnProvide = true
                )
            }
            HomePageFragment.kuaishouRequestCode -> {
                // Launches only when the install check passes; otherwise a short toast is shown
                // instead.
                if (AppUtils.isKuaiShouInstalled()) {
                    SpeVideoCleanActivity.clickCleanEntry(
                        this,
                        18,
                        "finish_page",
                        HomePageFragment.kuaishouRequestCode,
                        isShowToastWhenFail = false,
                        isKill = true
                    )
                } else {
                    Toast.makeText(this, "尚未安装快手APP", Toast.LENGTH_SHORT).show()
                }
            }
            HomePageFragment.douyinRequestCode -> {
                if (AppUtils.isDouYinInstalled()) {
                    SpeVideoCleanActivity.clickCleanEntry(
                        this,
                        17,
                        "finish_page",
                        HomePageFragment.douyinRequestCode,
                        isShowToastWhenFail = false,
                        isKill = true
                    )
                } else {
                    Toast.makeText(this, "尚未安装抖音APP", Toast.LENGTH_SHORT).show()
                }
            }
            HomePageFragment.wechatRequestCode -> {
                // Installation is checked by package name here, unlike the dedicated helpers used
                // in the two branches above.
                if (AppUtils.isAppInstalled(this, "com.tencent.mm")) {
                    SpeWxCleanActivity
                        .startClean(
                            this,
                            "finish_page",
                            HomePageFragment.wechatRequestCode,
                            needCheck = false,
                            forceStartActivity = true
                        )
                } else {
                    Toast.makeText(this, "尚未安装微信", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Reports that the content cannot scroll vertically, whatever direction is passed.
     */
    class ScrollDelegate : VerticalScrollDelegate {

        override fun canScrollVertically(direction: Int): Boolean {
            return false
        }
    }

    companion object {
        /**
         * Created once and shared by every start call that omits adsConfig.
         */
        private val DEFAULT_AD_CONFIG = AdsPageNameConfig()

        fun start(
            context: Context,
            provider: OptResultProvider,
            adsConfig: AdsPageNameConfig = DEFAULT_AD_CONFIG
        ) {
            val intent = Intent(context, SpeOptResultActivity::class.java)
            intent.putExtra("provider", provider)
            intent.putExtra("ad_config", adsConfig)
            // Starting an activity from a non-Activity context, such as an application context,
            // needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
