/*
 * Base for screens that run one task, possibly after a delay, and then close. A subclass supplies
 * the task with its delay and source tag through createTaskRunner. runDelayedTask either posts it
 * on the main-thread handler or runs it at once, and the activity finishes after the task runs.
 * Back presses open a lazily built confirm dialog that logs analytics events. Choosing to stop
 * shows an ad and finishes once the ad closes. Pending posts are cancelled in onDestroy.
 */
package com.zenralix.base2.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.ViewDataBinding
import app.ads.AdsManager
import app.analytics.Analytics
import app.dialog.ConfirmDialogListener
import app.dialog.ConfirmDialogPresenter
import app.model.PhoneLighteningViewModel
import com.zenralix.base2.config.AdsPageNameConfig

abstract class BaseTaskRunActivity<T : PhoneLighteningViewModel, S : ViewDataBinding> : BaseBindingActivity<T, S>() {

    private var isRunnableRunning = false
    private var delayedTask: DelayedRunnable? = null
    private var isFinishRequested = false
    private var backDialog: ConfirmDialogPresenter? = null  //退出弹窗
    private val backEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Built before super.onCreate because the base onCreate calls setupUi and the other hooks,
        // which may already use getSource or runDelayedTask.
        delayedTask = DelayedRunnable(createTaskRunner(this))
        super.onCreate(savedInstanceState)
        AdsManager.loadAd(getPageNameConfig().backDialog, this)
    }

    /**
     * Creates the dialog presenter on first use and caches it in backDialog, so repeated back
     * presses reuse one presenter and its listener.
     */
    private fun prepareDialog(): ConfirmDialogPresenter {
        var result = backDialog
        if (result == null) {
            result = ConfirmDialogPresenter()
            result.listener = object : ConfirmDialogListener {
                override fun onConfirm() {
                    reportCancelConfirm(getSource())
                }

                override fun onStopTaskClick() {
                    AdsManager.showAd(getPageNameConfig().backDialog, this@BaseTaskRunActivity, onClose = {
                        reportCancelClick(getSource())
                        finish()
                    })
                }

            }
            backDialog = result
        }
        return result
    }

    open fun onPrepareBack(){}

    private fun showBackDialog() {
        val result = prepareDialog()
        // A second back press while the dialog is open does nothing, so no duplicate dialog or
        // show event occurs.
        if (result.isDialogShowing()) {
            return
        }
        result.showIn(this, "back")
        // With an empty source the dialog is still shown, but the show event is not logged.
        if (getSource().isEmpty()) {
            return;
        }
        reportDialogShow(getSource())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any delayed task still pending, so it cannot run or call finish after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    open fun reportDialogShow(source: String) {
        Analytics.getInstance(this).logEvent("event_clean_cancel_dialog_show",
                "source", source)
    }

    /**
     * onPrepareBack always runs first. The dialog appears only when isBackEnabled returns true,
     * and otherwise the activity finishes directly.
     */
    override fun finishOnBack() {
        onPrepareBack()
        if (isBackEnabled()) {
            showBackDialog()
        } else {
            super.finishOnBack()
        }
    }

    open fun reportCancelClick(source: String) {
        Analytics.getInstance(this).logEvent("event_clean_cancel_dialog_cancel_click",
                "source", source)
    }

    open fun reportCancelConfirm(source: String) {
        Analytics.getInstance(this).logEvent("event_clean_cancel_dialog_confirm_click",
                "source", source)
    }

    open fun isBackEnabled(): Boolean {
        return backEnabled
    }

    /**
     * A finish request wins over running the task, and a destroyed activity does nothing. For
     * example, with a delay of 1500 the task is posted to run 1.5 seconds later, while a delay of
     * 0 or less runs it at once on the calling thread. In both cases DelayedRunnable finishes the
     * activity after the task.
     */
    open fun runDelayedTask() {
        if (isFinishRequested) {
            finish()
            return
        }
        if (isDestroyed) {
            return
        }
        val task = delayedTask
        if (task == null) {
            finish()
            return
        }
        val delay = task.getDelay()
        if (delay > 0) {
            handler.postDelayed(task, delay)
        } else {
            task.run()
        }
    }

    abstract fun getPageNameConfig(): AdsPageNameConfig

    open fun getSource(): String {
        // Returns an empty string when no task exists.
        return delayedTask?.getSource() ?: return ""
    }

    abstract fun createTaskRunner(context: Context): RunnableInfo

    private val handler = Handler(Looper.getMainLooper())

    data class RunnableInfo(val runnable: Runnable, val delay: Long, val source: String)

    /**
     * Wraps the subclass task so the activity always calls finish once the task's run returns.
     */
    private inner class DelayedRunnable(private val info: RunnableInfo) : Runnable {
        override fun run() {
            isRunnableRunning = true
            info.runnable.run()
            finish()
        }

        fun getDelay(): Long {
            return info.delay
        }

        fun getSource(): String {
            return info.source
        }
    }

}
