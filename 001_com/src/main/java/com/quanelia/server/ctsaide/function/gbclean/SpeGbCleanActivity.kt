/*
 * Hosts the garbage-clean flow in one fragment container. It opens the result list if the clean
 * manager has already finished a scan, or the scanning page if not, and it swaps pages as the
 * shared view model emits events. A scan finish event shows the list, or goes straight to the
 * delayed task when nothing was found. A clean finish event runs the delayed task, whose runnable
 * records the run for the cooldown, opens the result page and closes the activity. The companion
 * picks between the result page, this activity and a permission dialog, based on cooldown and
 * permission state.
 */
package com.quanelia.server.ctsaide.function.gbclean

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import analytics.Analytics
import app.AppEntry
import com.zenralix.base2.activity.BaseTaskRunActivity
import com.zenralix.base2.config.AdsPageNameConfig
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.Toaster
import com.torsavio.library.function.clean.garbage.GarbageCleanManager
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.dialog.PermissionRationaleDialog
import com.quanelia.server.ctsaide.function.result.SpeOptResultActivity
import com.quanelia.server.ctsaide.function.util.PermissionUtil
import app.databinding.ContainerBinding

class SpeGbCleanActivity() : BaseTaskRunActivity<GarbageCleanViewModel, ContainerBinding>() {
    /**
     * The size from the last finish event, passed on to the result page; it is null until an event
     * arrives.
     */
    private var scanSize: Long? = null

    private fun onScanFinished(event: GarbageCleanViewModel.FinishEvent?) {
        log("receive scan finish event.")
        // Events that arrive while the activity is closing are dropped, so no fragment is replaced
        // and no task is started.
        if (isFinishing || isDestroyed) {
            return
        }
        event ?: return
        scanSize = event.fileSize
        when (event.opcode) {
            1 -> {
                val size = event.fileSize
                // Only an explicit 0 skips the list; a null size still shows the list.
                if (size != null && size == 0L) {
                    runDelayedTask()
                    return
                }

                showFragment(GarbageListFragment())
            }

            else -> {
                // Any opcode other than 1 is treated as the end of cleaning.
                runDelayedTask()
            }
        }
    }

    override fun onPrepareBack() {
        super.onPrepareBack()
        Analytics.get(AppEntry.sdkConfig).logEvent("event_trash_clean_page_close")
    }

    private fun showResultPage(refreshTime: Long?) {
        // Any emission switches to the cleaning page with opcode 2, which CleaningFragment handles
        // as clean mode.
        showFragment(CleaningFragment.Companion.newInstance(2))
    }

    fun showFragment(fragment: Fragment) {
        try {
            // commitAllowingStateLoss lets the replace go through even after state is saved. Any
            // exception is only printed, so a failed swap leaves the current page showing.
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.clean_container, fragment)
                .commitAllowingStateLoss()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    fun log(message: String) {
    }

    override fun finish() {
        super.finish()
        // The release runs in finish, so it also runs when the task runner closes the activity.
        GarbageCleanManager.release()
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        // Saved state is deliberately not restored.
        super.onCreate(null, null)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.app_clean_activity
    }

    override fun getPageNameConfig(): AdsPageNameConfig = PAGE_NAME_CONFIG

    override fun getViewModelClass(): Class<GarbageCleanViewModel> = GarbageCleanViewModel::class.java

    override fun setupUi() {
        SystemInfo.setImmersive(this, true)
        viewModel.getFinishEventLive().observe(this, this::onScanFinished)
        viewModel.getRefreshTimeLive().observe(this, this::showResultPage)
        // A scan the manager has already finished goes straight to the list; otherwise scan mode
        // (opcode 1) starts.
        if (GarbageCleanManager.getInstance().isScanFinished()) {
            showFragment(GarbageListFragment())
        } else {
            showFragment(CleaningFragment.newInstance(1))
        }
    }

    override fun createTaskRunner(context: Context): BaseTaskRunActivity.RunnableInfo {
        return BaseTaskRunActivity.RunnableInfo(Runnable {
            // The activity is checked first, so a run after it is gone records no cooldown and
            // opens nothing.
            if (SystemInfo.isActivityValid(this)) {
                // Recording this run is what makes a later startClean within the cooldown go
                // straight to the result page.
                CleanCooldown.recordRun()
                launchResultPage(this, scanSize)
                finish()
            }
        }, 0L, "trash_clean")
    }

    companion object {
        val launcher get() = this

        val PAGE_NAME_CONFIG = AdsPageNameConfig(
            backDialog = "clean_garbage_finish_standalone",
            resultBack = "clean_garbage_return_standalone",
            resultInsert = "clean_garbage_finish_standalone",
            nativeAdPage = "clean_garbage_feed_native_express",
        )

        fun startClean(
            context: Context,
            trackLocation: String,
            permissionType: Int = 257,
            isShowDialog: Boolean = true,
            finishOnProvide: Boolean = false,
        ) {
            Analytics.get(AppEntry.sdkConfig).logEvent(
                "event_trash_clean_click", "location", trackLocation
            )
            // During the cooldown no scan runs, and the result page opens with no size.
            if (CleanCooldown.isWithinCooldown()) {
                launchResultPage(context)
                // finishOnProvide casts context to Activity, so a caller that passes true must
                // pass an Activity.
                finishOnProvide.takeIf { it }?.let { (context as Activity).finish() }
                return
            }
            if (PermissionUtil.isPermissionGranted()) {
                startSelf(context)
                finishOnProvide.takeIf { it }?.let { (context as Activity).finish() }
            } else if (isShowDialog) {
                showAuthorityDialog(context, permissionType)
            }
        }

        fun showAuthorityDialog(
            context: Context,
            permissionType: Int
        ) {
            val dialog = PermissionRationaleDialog(context).apply {
                setPermissionType(2)
            }
            // This casts context to Activity as well, so the dialog path needs an Activity
            // context.
            val isPermanentlyDenied = PermissionUtil.isPermanentlyDenied(context as Activity)
            dialog.apply {
                // The permanently-denied flag decides the confirm text, and also whether confirm
                // opens system settings or asks for the permission again.
                setConfirmText(isPermanentlyDenied)
                setCloseListener {
                    // Closing the dialog only shows a failure toast; the clean flow is not
                    // started.
                    Toaster.show(context, context.getString(R.string.app_clean_power_authority_fail), Toast.LENGTH_LONG)
                    dialog.dismiss()
                }
                setConfirmListener {
                    Analytics.get(AppEntry.sdkConfig).logEvent("authority_dialog_confirm")
                    if (isPermanentlyDenied) {//引导用户去系统设置页手动开启运行时权限
                        PermissionUtil.openSettings(context)
                    } else {
                        PermissionUtil.requestPermission(context, permissionType)
                        PermissionUtil.markPermissionRequested()
                    }
                    dialog.dismiss()
                }
                show()
            }
        }

        fun startSelf(context: Context) {
            val intent = Intent(context, SpeGbCleanActivity::class.java)
            // A non-activity context has no task to join, so Android requires
            // FLAG_ACTIVITY_NEW_TASK when starting an activity from it.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

        fun launchResultPage(context: Context, cleanSize: Long? = null) {
            // cleanSize is null on the cooldown path and is the last scan size when called from
            // the task runner.
            SpeOptResultActivity.start(context, CleanResultProvider(cleanSize), PAGE_NAME_CONFIG)
        }
    }
}
