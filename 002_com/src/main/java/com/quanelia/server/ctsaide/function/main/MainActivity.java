/*
 * Hosts the main screen: a ViewPager of Home, an optional Info page and Mine fragments, kept in
 * step with a bottom navigation menu, plus the home stay and tab-switch ads. onAfterInit builds
 * everything once. It fills MainPagerAdapter, inflates the menu that matches the page count, and
 * wires two listeners that sync in both directions: nav taps move the pager through
 * handleTabSelected, and page changes check the menu item at the same index. Each page change also
 * restarts the tab-switch ad task held in tabSwitcher, and back presses and teardown go through
 * ExitHelper.
 */
package com.quanelia.server.ctsaide.function.main;

import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.zenralix.matrix.WindowUtils;
import com.torsavio.library.common.base.BaseActivity;
import com.quanelia.server.ctsaide.App;
import com.quanelia.server.ctsaide.R;

import ads.AdManager;
import adsdk.AdSdk;
import adsdk.AdTask;
import analytics.Analytics;
import databinding.ActivityMainBinding;
import exit.ExitHelper;
import guide.GuideDialog;
import home.HomeFragment;
import info.InfoFragment;
import kotlin.jvm.internal.Intrinsics;
import mine.MineFragment;
import preview.PreviewViewModel;

/**
 * 应用主界面，管理底部导航与各功能 Fragment 的装载。
 */
public final class MainActivity extends BaseActivity<PreviewViewModel, ActivityMainBinding> {
    /**
     * Null until onAfterInit registers the switch ad, which is why refreshTabs checks it before
     * starting.
     */
    public AdTask tabSwitcher;
    public MainPagerAdapter mPagerAdapter;

    @Override
    public int getLayoutId() {
        return 2131492896;
    }

    @Override
    public Class<PreviewViewModel> getViewModelClass() {
        return PreviewViewModel.class;
    }

    @Override
    public void onAfterInit() {
        WindowUtils.setupWindow(this, true);
        Analytics.logEvent("event_home_show");
        AdManager.INSTANCE.preload("2", this);
        AdSdk ctsAds = AdSdk.INSTANCE;
        AdSdk.registerStayAd(ctsAds, "stay_home_standalone", this, null, this, 4, null);
        this.tabSwitcher = AdSdk.registerSwitchAd(ctsAds, "switch_tab_standalone", this, this, 0, 8, null);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        // The order of addFragment calls fixes the page indices: Home is 0, Info is 1 only outside
        // lite mode, and Mine is last (2 normally, 1 in lite mode). handleTabSelected and the menu
        // order both depend on this.
        mPagerAdapter = new MainPagerAdapter(fragmentManager);
        mPagerAdapter.addFragment(new HomeFragment());
        if (!App.Companion.isLiteMode()) {
            mPagerAdapter.addFragment(new InfoFragment());
        }
        mPagerAdapter.addFragment(new MineFragment());
        ((ActivityMainBinding) getBinding()).mainPager.setAdapter(mPagerAdapter);
        // The chosen menu must list its items in the same order as the fragments added above,
        // because onPageSelected looks items up by page position.
        if (!App.Companion.isLiteMode()) {
            getBinding().navigationView.inflateMenu(2131558401);
        } else {
            getBinding().navigationView.inflateMenu(2131558400);
        }
        getBinding().navigationView.setItemIconTintList(null);
        getBinding().navigationView.setOnNavigationItemSelectedListener(item -> handleTabSelected(MainActivity.this, item));
        getBinding().mainPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                                   @Override
                                                   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                                   }

                                                   @Override
                                                   public void onPageScrollStateChanged(int state) {
                                                   }

                                                   @Override
                                                   public void onPageSelected(int position) {
                                                       // The page position is used directly as the menu
                                                       // index, and the item is checked only when the
                                                       // lookup returns non-null.
                                                       MenuItem item = getBinding().navigationView.getMenu().getItem(position);
                                                       if (item != null) {
                                                           item.setChecked(true);
                                                       }
                                                       // Runs on every page change, including those caused
                                                       // by nav taps, so each switch restarts the
                                                       // tab-switch ad task.
                                                       refreshTabs();
                                                   }
                                               }
        );


        // The guide dialog is shown only after the pager and navigation are fully set up, and only
        // when shouldShow allows it.
        if (GuideDialog.Companion.shouldShow(this)) {
            FragmentManager manager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");
            GuideDialog.Companion.show(manager);
        }
    }

    /**
     * 处理tab事件
     */
    public static boolean handleTabSelected(MainActivity activity, MenuItem item) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(item, "item");
        // Maps menu ids to page indices: menu_clean goes to 0, menu_games to 1, and any other id
        // to the last page. For example, tapping menu_me in lite mode selects page 1, which is
        // Mine because Info was never added.
        if (item.getItemId() == R.id.menu_clean) {
            activity.getBinding().mainPager.setCurrentItem(0);
        } else if (item.getItemId() == R.id.menu_games) {
            activity.getBinding().mainPager.setCurrentItem(1);
        } else {
            if (!App.Companion.isLiteMode()) {
                activity.getBinding().mainPager.setCurrentItem(2);
            } else {
                activity.getBinding().mainPager.setCurrentItem(1);
            }
        }
        // The analytics switch is separate from the paging above: menu_games and any unlisted id
        // fall into default and log the info-tab event.
        switch (item.getItemId()) {
            case R.id.menu_me:
                Analytics.logEvent("event_me_tab_click");
                break;
            case R.id.menu_clean:
                Analytics.logEvent("event_home_tab_click");
                break;
            default:
                Analytics.logEvent("event_info_tab_click");
                break;
        }
        // Returning true lets the navigation view show the tapped item as selected.
        return true;
    }

    public final void refreshTabs() {
        AdTask switcher = tabSwitcher;
        if (switcher != null) {
            switcher.start();
        }
    }

    @Override
    public void onBackPressed() {
        // The activity closes only when canExit returns true; otherwise the press is consumed
        // here.
        if (ExitHelper.INSTANCE.canExit(this)) {
            super.onBackPressed();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // ExitHelper is released after the base teardown has run.
        ExitHelper.INSTANCE.release();
    }
}
