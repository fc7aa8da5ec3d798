/*
 * Decides what the main screen's back key does. On the first press after a reset it may show a
 * garbage-clean guide or, failing that, a virus-kill guide. Otherwise it runs a two-press exit,
 * where a second press within 2 seconds starts the exit ad screen. Both state fields live in this
 * singleton and are shared across activities for the life of the process, so resetExitFlag must be
 * called before a guide can appear again. Each guide records its show time in PreferenceStore, and
 * the needs* checks read those times to hold off repeats for one or eight hours.
 */
package com.quanelia.server.ctsaide.util

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.PreferenceStore
import com.quanelia.server.ctsaide.function.antivirus.AntivirusCooldown
import com.quanelia.server.ctsaide.function.antivirus.SpeAntiVirusActivity
import com.quanelia.server.ctsaide.function.dialog.GarbageCleanGuideDialog
import com.quanelia.server.ctsaide.function.dialog.PrivacyPolicyDialog
import com.quanelia.server.ctsaide.function.dialog.VirusKillGuideDialog
import com.quanelia.server.ctsaide.function.exit.AppExitAdActivity
import com.quanelia.server.ctsaide.function.gbclean.CleanCooldown
import com.quanelia.server.ctsaide.function.gbclean.SpeGbCleanActivity
import com.quanelia.server.ctsaide.function.home.HomePageFragment
import kotlin.math.abs

/**
 * MainActivity退出逻辑辅助类
 * 封装双击退出、垃圾清理弹窗、杀毒弹窗等逻辑
 */
object MainExitHelper {

    /**
     * Time of the last press that showed the toast. Starting at 0 makes the first press's interval
     * huge, so the first press never exits.
     */
    private var lastBackPressTime = 0L
    /**
     * Set on the first handled press whether or not a guide is shown, so at most one guide appears
     * per reset.
     */
    private var exitTipShown = false

    /**
     * 判断是否需要显示垃圾清理弹窗
     * 条件：不在冷却期内 且 距离上次记录的清理时间已满1小时
     */
    fun needsGarbageCleanGuide(): Boolean {
        if (CleanCooldown.isWithinCooldown()) {
            return false
        }
        val lastCleanTime = PreferenceStore.getLong("key_pre_used_garbage_clean_time", 0L)
        val currentTime = System.currentTimeMillis()
        // abs also treats a stored time in the future as elapsed once the gap reaches an hour.
        // Example: stored 10:00 and now 10:59 gives 59 minutes, so the guide is not needed.
        val overOneHour = abs(currentTime - lastCleanTime) >= 1 * 60 * 60 * 1000L
        return overOneHour
    }

    /**
     * 判断是否需要显示杀毒弹窗
     * 条件：不在冷却期内 且 距离上次记录的杀毒时间已满8小时
     */
    fun needsVirusKillGuide(): Boolean {
        if (AntivirusCooldown.isWithinCooldown()) {
            return false
        }
        val lastVirusKillTime = PreferenceStore.getLong("key_pre_used_virus_kill_time", 0L)
        val currentTime = System.currentTimeMillis()
        val overEightHours = abs(currentTime - lastVirusKillTime) >= 8 * 60 * 60 * 1000L
        return overEightHours
    }

    /**
     * 处理返回键逻辑
     * @return true表示应该退出应用，false表示需要继续显示弹窗或Toast
     */
    fun handleBackPress(activity: FragmentActivity): Boolean {
        // Only the first press after a reset checks the guides. The garbage guide wins when both
        // are due, and that press returns false without starting the exit countdown.
        if (!exitTipShown) {
            exitTipShown = true
            // 优先显示垃圾清理弹窗，再显示杀毒弹窗
            when {
                needsGarbageCleanGuide() -> {
                    showGarbageCleanGuideDialog(activity)
                    return false
                }
                needsVirusKillGuide() -> {
                    showVirusKillGuideDialog(activity)
                    return false
                }
            }
        }

        val currentTime = System.currentTimeMillis()
        val interval = currentTime - lastBackPressTime
        // Example: a press at t=5000 stores the time and shows the toast, and a press at t=6500
        // gives 1500 ≤ 2000, so it starts the exit screen and returns true.
        return if (interval <= 2000) {
            AppExitAdActivity.start(activity)
            true
        } else {
            // The time is refreshed only on presses that do not exit, so each slow press restarts
            // the 2-second window.
            lastBackPressTime = currentTime
            Toast.makeText(activity, "再次点击退出应用", Toast.LENGTH_SHORT).show()
            false
        }
    }

    /**
     * 显示垃圾清理弹窗
     */
    private fun showGarbageCleanGuideDialog(activity: FragmentActivity) {
        // An invalid activity returns before the time is saved, but exitTipShown is already set,
        // so no guide appears until a reset.
        if (!SystemInfo.isActivityValid(activity)) {
            return
        }

        // 保存当前时间，避免一小时内重复显示
        PreferenceStore.putLong("key_pre_used_garbage_clean_time", System.currentTimeMillis())

        // Confirming the guide opens the privacy dialog, and its callback starts the clean with
        // source "app_exit" and the request code taken from HomePageFragment.
        GarbageCleanGuideDialog {
            PrivacyPolicyDialog.show(activity) {
                SpeGbCleanActivity.launcher.startClean(activity, "app_exit", HomePageFragment.garbageCleanRequestCode)
            }
        }.showIn(activity, "GarbageCleanGuideDialog")
    }

    /**
     * 显示杀毒弹窗
     */
    private fun showVirusKillGuideDialog(activity: FragmentActivity) {
        // 保存当前时间，避免8小时内重复显示
        PreferenceStore.putLong("key_pre_used_virus_kill_time", System.currentTimeMillis())

        // Confirming this guide likewise goes through the privacy dialog before starting the
        // antivirus screen with source "app_exit".
        VirusKillGuideDialog {
            PrivacyPolicyDialog.show(activity) {
                SpeAntiVirusActivity.launcher.start(activity, "app_exit")
            }
        }.showIn(activity, "GarbageCleanGuideDialog")
    }

    /**
     * 重置退出标志
     */
    fun resetExitFlag() {
        // Only the guide flag is cleared; lastBackPressTime is kept, so a pending 2-second exit
        // window still applies.
        exitTipShown = false
    }
}
