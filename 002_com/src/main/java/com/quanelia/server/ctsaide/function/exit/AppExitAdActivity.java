/*
 * Shows a short goodbye screen that closes itself. When the page is ready it makes the content
 * visible, records a page-show event and asks scheduleExit to finish the activity two seconds
 * later through a handler on the main looper. The nested Launcher starts the activity from any
 * Context. The pending runnable is removed before each new post and again in onDestroy, so at most
 * one finish is queued and none runs after destruction.
 */
package com.quanelia.server.ctsaide.function.exit;

import analytics.Analytics;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.torsavio.library.common.base.BaseActivity;

import databinding.AppExitAdBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import viewmodel.PreviewViewModel;

public final class AppExitAdActivity extends BaseActivity<PreviewViewModel, AppExitAdBinding> {

    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Kept as a single shared instance so removeCallbacks can find and cancel the exact runnable
     * that was posted.
     */
    public final Runnable exitRunnable = () -> {
        finishActivity(AppExitAdActivity.this);
    };

    public static final Launcher LAUNCHER = new Launcher(null);

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Launcher() {
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, AppExitAdActivity.class);
            intent.addFlags(268435456);
            context.startActivity(intent);
        }
    }

    public static final void finishActivity(AppExitAdActivity appExitAdActivity) {
        Intrinsics.checkNotNullParameter(appExitAdActivity, "this$0");
        appExitAdActivity.finish();
    }

    @Override
    public int getLayoutId() {
        return 2131492905;
    }

    @Override
    public Class<PreviewViewModel> getViewModelClass() {
        return PreviewViewModel.class;
    }

    @Override
    public void onPageReady() {
        ((AppExitAdBinding) getBinding()).layoutContent.setVisibility(0);
        Analytics.track("event_goodbye_page_show");
        scheduleExit(2000L);
    }

    /**
     * Cancels any earlier post before adding the new one, so a second call restarts the delay
     * instead of finishing twice; j is the delay in milliseconds.
     */
    public final void scheduleExit(long j) {
        this.handler.removeCallbacks(this.exitRunnable);
        this.handler.postDelayed(this.exitRunnable, j);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacks(this.exitRunnable);
    }
}
