/*
 * Hosts the main tabbed screen: a ViewPager of fragments driven by a bottom navigation bar, with
 * an ad load on each page change. AppEntry.isVerified decides whether the extra middle fragment
 * and the news menu appear. Pager pages and menu items must stay aligned, because the navigation
 * listener and the page callback map between them by index. The activity also receives permission
 * results for requests from the home fragment and opens the matching feature screen for each
 * request code.
 */
package com.quanelia.server.ctsaide.function.main

import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import ads.AdLoader
import ads.AdManager
import analytics.Analytics
import app.AppEntry
import base.BaseActivity
import base.MainViewModel
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.DeviceUtils
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.clean.wechat.SpeWxCleanActivity
import com.quanelia.server.ctsaide.function.filemanager.SpePhoneLighteningActivity
import com.quanelia.server.ctsaide.function.gbclean.SpeGbCleanActivity
import com.quanelia.server.ctsaide.function.home.HomePageFragment
import com.quanelia.server.ctsaide.function.my.PersonalFragment
import com.quanelia.server.ctsaide.function.util.ReportKeyEventUtils
import com.quanelia.server.ctsaide.function.video.SpeVideoCleanActivity
import com.quanelia.server.ctsaide.function.wifi.SpeWifiChannelOptimizeActivity
import databinding.ActivityMainBinding
import fragment.ExtraFragment
import app.ui.pager.TabPagerAdapter

/**
 * 主页面 Activity
 *
 */
open class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    private lateinit var mPagerAdapter: TabPagerAdapter
    /**
     * Created in initView; until then it stays null and loadAd does nothing.
     */
    private var adLoader: AdLoader? = null

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getViewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    override fun initView() {
        SystemInfo.t(this, true)

        Analytics.getInstance(AppEntry.sdkConfig).track("event_home_show")

        ReportKeyEventUtils.reportKeyEvent("2", this)

        // 预加载广告
        AdManager.preload("stay_home_standalone", this, lifecycleOwner = this)

        // 创建广告加载器
        adLoader = AdManager.createLoader("switch_tab_standalone", this, this)

        // 初始化 ViewPager
        mPagerAdapter = TabPagerAdapter(supportFragmentManager).apply {
            // Pages are home at 0, the extra page at 1 when unverified, then personal, so personal
            // sits at 2 when unverified and at 1 otherwise.
            addFragment(HomePageFragment())
            if (!AppEntry.isVerified(this@MainActivity)) {
                addFragment(ExtraFragment())
            }
            addFragment(PersonalFragment())
        }

        binding.viewPager.adapter = mPagerAdapter

        // The news menu is used exactly when ExtraFragment was added above, keeping menu positions
        // aligned with pager pages.
        if (!AppEntry.isVerified(this)) {
            binding.navigation.inflateMenu(R.menu.bottom_navigation_items_news)
        } else {
            binding.navigation.inflateMenu(R.menu.bottom_navigation_items)
        }
        // 设置底部导航
        binding.navigation.setItemIconTintList(null)
        binding.navigation.setOnNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.item_one_navigation_bar -> {
                    binding.viewPager.setCurrentItem(0)
                }
                R.id.item_two_navigation_bar -> {
                    binding.viewPager.setCurrentItem(1)
                }
                else -> {
                    // Any other item goes to the last page: index 2 when the extra page exists, 1
                    // when it does not.
                    if (!AppEntry.isVerified(this)) {
                        binding.viewPager.setCurrentItem(2)
                    } else {
                        binding.viewPager.setCurrentItem(1)
                    }
                }
            }
            // Analytics is a separate pass. Item three logs the me tab and item one the home tab;
            // every other item, including item two, logs the info tab.
            when (menuItem.itemId) {
                R.id.item_three_navigation_bar ->
                    Analytics.getInstance(AppEntry.sdkConfig).track("event_me_tab_click")
                R.id.item_one_navigation_bar ->
                    Analytics.getInstance(AppEntry.sdkConfig).track("event_home_tab_click")
                else ->
                    Analytics.getInstance(AppEntry.sdkConfig).track("event_info_tab_click")
            }
            // Returning true marks the tapped item as selected in the bar.
            true
        }

        // 页面切换回调
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            override fun onPageSelected(position: Int) {
                // This keeps the bar in sync on swipes and relies on menu item i matching page i.
                // Taps that change the page arrive here too through setCurrentItem, so an ad load
                // follows each page change however it happens.
                binding.navigation.menu.getItem(position)?.isChecked = true
                loadAd()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onBackPressed() {
        // The default back behaviour runs only when the helper returns true; otherwise the press
        // is consumed.
        if (com.quanelia.server.ctsaide.util.MainExitHelper.handleBackPress(this)) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the helper's exit flag whenever this activity is destroyed.
        com.quanelia.server.ctsaide.util.MainExitHelper.resetExitFlag()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Each branch launches its feature with source "home" without reading grantResults, so the
        // screen opens whether or not the permission was granted.
        when (requestCode) {
            HomePageFragment.wifiRequestCode -> {
                SpeWifiChannelOptimizeActivity.startChannelOptimize(this, "home", 0, false, false)
            }

            HomePageFragment.phoneDeBurdenRequestCode -> {
                SpePhoneLighteningActivity.launchOrRequest(this, "home", 0, false, false)
            }

            HomePageFragment.garbageCleanRequestCode -> {
                SpeGbCleanActivity.startClean(this, "home", 0, false, false)
            }

            HomePageFragment.kuaishouRequestCode -> {
                // Video cleaning opens only when the app is installed; otherwise a toast tells the
                // user it is missing.
                if (DeviceUtils.isKuaishouInstalled()) {
                    SpeVideoCleanActivity.clickCleanEntry(
                        this,
                        18,
                        "home",
                        HomePageFragment.kuaishouRequestCode,
                        false,
                        false
                    )
                } else {
                    Toast.makeText(this, "尚未安装快手APP", Toast.LENGTH_SHORT).show()
                }
            }

            HomePageFragment.douyinRequestCode -> {
                if (DeviceUtils.isDouyinInstalled()) {
                    SpeVideoCleanActivity.clickCleanEntry(
                        this,
                        17,
                        "home",
                        HomePageFragment.douyinRequestCode,
                        false,
                        false
                    )
                } else {
                    Toast.makeText(this, "尚未安装抖音APP", Toast.LENGTH_SHORT).show()
                }
            }

            HomePageFragment.wechatRequestCode -> {
                // The WeChat branch uses the same install check, by package name.
                if(DeviceUtils.isInstalled(this, "com.tencent.mm")){
                    SpeWxCleanActivity.startClean(
                        this,
                        "home",
                        HomePageFragment.wechatRequestCode,
                        false,
                        false
                    )
                }else{
                    Toast.makeText(this, "尚未安装微信", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun loadAd() {
        // Does nothing until initView has created the loader.
        adLoader?.load()
    }
}
