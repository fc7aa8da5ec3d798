/*
 * Runs the virus scan screen. It swaps entry, scan and finish fragments in one container as the
 * view model emits events, and keeps the scanned virus list. When the view model delivers the
 * list, the activity marks its task complete; the runnable from createRunInfo then records the
 * scan, opens the shared result page with an AntiVirusResultProvider and closes this screen. The
 * Companion is the entry point: a recent scan skips straight to results, a missing network
 * connection shows a toast, and otherwise this activity is started.
 */
package com.quanelia.server.ctsaide.function.antivirus;

import databinding.AntiVirusPageBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import virusscan.AntiVirusCache;
import virusscan.AntiVirusViewModel;
import virusscan.EntryFragmentFactory;
import virusscan.ResultFragmentFactory;
import virusscan.ScanFragmentFactory;
import virusscan.VirusInfo;

import com.zenralix.base2.activity.BaseTaskRunActivity;
import com.zenralix.base2.config.AdsPageNameConfig;
import com.quanelia.server.ctsaide.function.result.SpeOptResultActivity;

import toast.Toaster;
import permission.PermissionChecker;
import network.NetworkChecker;

import ha.g_2;

import java.util.List;

import analytics.Analytics;

public final class SpeAntiVirusActivity extends BaseTaskRunActivity<AntiVirusViewModel, AntiVirusPageBinding> {
    /**
     * Stays null until the view model delivers a list; a null list reaches the result page as its
     * empty view.
     */
    public List<VirusInfo> results;
    /**
     * Also handed to the result page, so both screens use the same ad page names.
     */
    public static final AdsPageNameConfig adsConfig = new AdsPageNameConfig("antivirus_finish_standalone", null, null, "antivirus_feed_native_express", null, "antivirus_return_standalone", "antivirus_finish_standalone", 22, null);
    public static final SpeAntiVirusActivity.Companion companion = new SpeAntiVirusActivity.Companion(null);

    private void showScanFragment(Long event) {
        this.replaceFragment(ScanFragmentFactory.Companion.create(ScanFragmentFactory.DEFAULT, null, 1, null));
    }

    /**
     * The list is stored before onTaskComplete so that the completion runnable passes these
     * results on.
     */
    private void onVirusListLoaded(List list) {
        this.results = list;
        this.onTaskComplete();
    }

    private void showFinishFragment(Long event) {
        this.replaceFragment(ResultFragmentFactory.Companion.create(ResultFragmentFactory.DEFAULT, null, 1, null));
    }

    @Override
    public void initObservers() {
        ((AntiVirusViewModel)this.getViewModel()).getScanEvent().f(this, event -> showScanFragment(event));
        ((AntiVirusViewModel)this.getViewModel()).getVirusList().f(this, list -> onVirusListLoaded(list));
        ((AntiVirusViewModel)this.getViewModel()).getFinishEvent().f(this, event -> showFinishFragment(event));
        // The entry fragment is the first content; the scan and finish fragments replace it only
        // through the observed events.
        this.replaceFragment(EntryFragmentFactory.Companion.create(EntryFragmentFactory.DEFAULT, null, 1, null));
    }

    @Override
    public int getLayoutId() {
        return 2131492919;
    }

    @Override
    public Class<AntiVirusViewModel> getViewModelClass() {
        return AntiVirusViewModel.class;
    }

    @Override
    public AdsPageNameConfig getPageConfig() {
        return adsConfig;
    }

    @Override
    public BaseTaskRunActivity.RunnableInfo createRunInfo(Context context) {
        // Runs when the task ends: opens the result page and closes this screen
        return new BaseTaskRunActivity.RunnableInfo(() -> {
            // If the permission check fails, nothing happens: the scan is not marked, no result
            // page opens and the activity stays open.
            if (PermissionChecker.INSTANCE.check(this)) {
                AntiVirusCache.INSTANCE.markScanned();

                Companion.showResults(SpeAntiVirusActivity.companion, this, this.results);
                this.finish();
            }
        }, 0L, "antivirus");
    }

    @Override
    public void onBeforeFinish() {
        super.onBeforeFinish();
        Analytics.sendEvent("event_antivirus_page_close");
    }

    /**
     * Any Throwable from the fragment manager chain is printed and swallowed, so a failed
     * replacement does not crash the activity.
     */
    public final void replaceFragment(Fragment fragment) {
        try {
            this.getSupportFragmentManager().m().q(2131296659, fragment).i();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public static final AdsPageNameConfig getAdsConfig() {
        return adsConfig;
    }

    public static final class Companion {
        /**
         * Returns true when a screen was started (the result page or this activity) and false only
         * when there is no network; the click event is logged in every case.
         */
        public final boolean startFromClick(Context context, String trackLocation) {
            boolean started = false;
            Analytics.sendEventWithParam("event_antivirus_click", "location", trackLocation);
            if (AntiVirusCache.INSTANCE.isRecentlyScanned()) {
                // Null results make the result page show its empty view without a new scan.
                this.startResultPage(context, null);
                started = true;
            } else if (!NetworkChecker.INSTANCE.isConnected(context)) {
                Toaster.show("请连接网络后使用");
                started = false;
            } else {
                Intent intent = new Intent(context, SpeAntiVirusActivity.class);
                if (!(context instanceof Activity)) {
                    // FLAG_ACTIVITY_NEW_TASK
                    intent.setFlags(268435456);
                }

                context.startActivity(intent);
                started = true;
            }

            return started;
        }

        public static final void showResults(SpeAntiVirusActivity.Companion companion, Context context, List results) {
            companion.startResultPage(context, results);
        }

        public final void startResultPage(Context context, List<VirusInfo> results) {
            SpeOptResultActivity.Companion.start(context, new AntiVirusResultProvider(results), SpeAntiVirusActivity.adsConfig);
        }

        public Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }
    }
}
