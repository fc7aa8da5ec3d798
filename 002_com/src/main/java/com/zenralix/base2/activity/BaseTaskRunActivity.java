/*
 * Base screen for a single task that runs, possibly after a delay, and then finishes the activity.
 * onCreate builds the task from createRunInfo before the base setup and starts loading an ad for
 * the page. runPendingTask then runs the task at once or schedules it on the main-thread handler.
 * A back press opens a cancel dialog whose buttons log events under the task's source. Destroying
 * the activity drops any scheduled task that has not run yet.
 */
package com.zenralix.base2.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ViewDataBinding;

import com.zenralix.base2.config.AdsPageNameConfig;

import ad.AdManager;
import analytics.EventTracker;
import dialog.CancelDialog;
import dialog.CancelDialogListener;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.AshViewModel;

public abstract class BaseTaskRunActivity<T extends AshViewModel, S extends ViewDataBinding> extends BaseActivity<T, S> {
    public final boolean backEnabled = true;
    public CancelDialog cancelDialog;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Built in onCreate before super.onCreate, so it already exists when the base class calls
     * initViews and the other hooks.
     */
    public DelayedTask task;
    public boolean taskRunning;
    /**
     * When true, runPendingTask finishes the activity without running the task.
     */
    public boolean finishRequested;

    public void onBeforeFinish() {
    }

    public abstract AdsPageNameConfig getPageConfig();

    public final class DelayedTask implements Runnable {
        public final RunnableInfo info;

        public DelayedTask(RunnableInfo info) {
            Intrinsics.checkNotNullParameter(info, "info");
            this.info = info;
        }

        public final long getDelay() {
            return info.getDelay();
        }

        public final String getSource() {
            return info.getSource();
        }

        /**
         * Runs the wrapped work and then finishes the activity, so a task that completes always
         * ends its screen.
         */
        @Override
        public void run() {
            taskRunning = true;
            info.getRunnable().run();
            finish();
        }
    }

    /**
     * Finishes without running when finishRequested is set or there is no task, and does nothing
     * once the activity is destroyed. A positive delay, such as 1500 ms, posts the task on
     * mainHandler so onDestroy can still cancel it. A zero or negative delay runs it at once on
     * the calling thread.
     */
    public void runPendingTask() {
        if (finishRequested) {
            finish();
            return;
        }
        if (isDestroyed()) return;

        DelayedTask task = BaseTaskRunActivity.this.task;
        if (task == null) {
            finish();
            return;
        }

        long delay = task.getDelay();
        if (delay > 0) {
            mainHandler.postDelayed(task, delay);
        } else {
            task.run();
        }
    }

    /**
     * Returns an empty string when there is no task or the task has no source, so the event
     * methods below always get a non-null value.
     */
    public String getSource() {
        DelayedTask task = this.task;
        if (task == null) return "";
        String source = task.getSource();
        return source == null ? "" : source;
    }

    public abstract RunnableInfo createRunInfo(Context context);

    public boolean isBackEnabled() {
        return backEnabled;
    }

    /**
     * onBeforeFinish runs on every back press, even on the dialog path, which does not finish yet.
     * Because backEnabled is fixed at true, the dialog path is taken unless a subclass overrides
     * isBackEnabled.
     */
    @Override
    public void exitActivity() {
        onBeforeFinish();
        if (isBackEnabled()) {
            showCancelDialog();
        } else {
            finish();
        }
    }

    /**
     * Builds the dialog and its listener on first use and reuses that one instance afterwards, so
     * showCancelDialog checks isShowing on the same object. onConfirm only logs the confirm event.
     * onCancel shows the page's ad and passes CancelDialogAction as its callback.
     */
    public final CancelDialog getCancelDialog() {
        CancelDialog dialog = cancelDialog;
        if (dialog == null) {
            dialog = new CancelDialog();
            dialog.setListener(new CancelDialogListener() {
                @Override
                public void onConfirm() {
                    onCancelDialogConfirm(getSource());
                }

                @Override
                public void onCancel() {
                    AdManager.showAd(AdManager.INSTANCE, getPageConfig().getPageName(), BaseTaskRunActivity.this, 0, 0L, new CancelDialogAction(BaseTaskRunActivity.this), 12, null);
                }
            });

            cancelDialog = dialog;
        }
        return dialog;
    }

    public void onCancelDialogConfirm(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        EventTracker.track(EventTracker.INSTANCE, "event_clean_cancel_dialog_confirm_click", "source", source, null, 8, null);
    }

    public void onCancelDialogCancel(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        EventTracker.track(EventTracker.INSTANCE, "event_clean_cancel_dialog_cancel_click", "source", source, null, 8, null);
    }

    public void onCancelDialogShow(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        EventTracker.track(EventTracker.INSTANCE, "event_clean_cancel_dialog_show", "source", source, null, 8, null);
    }

    /**
     * Does nothing if the dialog is already showing. The show event is logged only when the source
     * is non-empty.
     */
    public final void showCancelDialog() {
        CancelDialog dialog = getCancelDialog();
        if (dialog.isShowing()) return;
        dialog.show(BaseTaskRunActivity.this, "back");

        String source = getSource();
        if (source.length() == 0) {
            return;
        }
        onCancelDialogShow(source);
    }

    /**
     * Describes the task's work, its delay in milliseconds as used by postDelayed, and its source
     * tag. Equality compares runnable, delay and source field by field, and hashCode combines them
     * in that same order.
     */
    public static final class RunnableInfo {
        public final long delay;
        public final Runnable runnable;
        public final String source;

        public RunnableInfo(Runnable runnable, long delay, String source) {
            Intrinsics.checkNotNullParameter(runnable, "runnable");
            Intrinsics.checkNotNullParameter(source, "source");
            this.runnable = runnable;
            this.delay = delay;
            this.source = source;
        }

        public final long getDelay() {
            return delay;
        }

        public final Runnable getRunnable() {
            return runnable;
        }

        public final String getSource() {
            return source;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RunnableInfo)) {
                return false;
            } else {
                RunnableInfo runnableInfo = (RunnableInfo) other;
                if (!Intrinsics.areEqual(this.runnable, runnableInfo.runnable)) {
                    return false;
                } else if (this.delay != runnableInfo.delay) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.source, runnableInfo.source);
                }
            }
        }

        public int hashCode() {
            int runnableHash = runnable.hashCode() * 31;
            return (runnableHash + Long.hashCode(delay)) * 31 + source.hashCode();
        }

        @Override
        public String toString() {
            return "RunnableInfo(runnable=" + runnable + ", delay=" + delay + ", source=" + source + ")";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The task has to exist before super.onCreate, because that call runs initViews and the
        // hooks, which may read it.
        task = new DelayedTask(createRunInfo(this));
        super.onCreate(savedInstanceState);
        AdManager.loadAd(AdManager.INSTANCE, getPageConfig().getPageName(), this, 0, 4, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending callback on mainHandler, so a delayed task posted by
        // runPendingTask cannot run after destruction.
        mainHandler.removeCallbacksAndMessages(null);
    }
}
