/*
 * Reports a one-time alive event a fixed delay after the app's first recorded start.
 * scheduleReport stores that start time on its first call and adds the delay to it. If the
 * deadline has passed, it reports at once; otherwise it arms an exact alarm whose broadcast comes
 * back to onReceive. Both paths start ReportThread. The AliveReportHasTriggered preference is the
 * shared state: it is checked before scheduling and before reporting, and set once a report
 * succeeds.
 */
package com.quanelia.server.ctsaide

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.text.TextUtils
import android.util.Log
import v6.Analytics
import com.quanelia.server.ctsaide.function.util.ReportKeyEventUtils

class AliveReportReceiver : BroadcastReceiver() {

    companion object Scheduler {
         /**
          * Reporting runs on its own thread and rechecks the flag, because either the immediate
          * path or the alarm can start it.
          */
         private class ReportThread(private val context: Context) : Thread("AliveReport") {
            override fun run() {
                super.run()
                try {
                    val prefs: SharedPreferences = context.getSharedPreferences("AliveReportPrefs", 0)
                    val hasTriggered = prefs.getBoolean("AliveReportHasTriggered", false)
                    if (hasTriggered) {
                        Log.d("AppLog", "AliveReport HAS_TRIGGERED")
                        return
                    }
                    // The alive event is the app's key event "9"; once reported, the flag keeps later
                    // schedules and alarms from reporting it again.
                    ReportKeyEventUtils.reportKeyEvent("9", context)
                    // commit() writes synchronously on this background thread, so the flag is
                    // stored before the analytics event is logged.
                    prefs.edit().putBoolean("AliveReportHasTriggered", true).commit()
                    Analytics.logEvent("alarm_report")
                    Log.i("AppLog", "AliveReport ReportE.FIRST_ALIVE_10_MINUTE_AFTER_INSTALL success")
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d("AppLog", "AliveReportReceiver Exception:" + e.message)
                }
            }
        }

         /**
          * A null context does nothing. The delay is measured from the first recorded start, not
          * from this call: with a first start at T and a delay of 600000, the alarm is set for
          * T+600000, and a call made 15 minutes after T reports immediately.
          */
         fun scheduleReport(
            context: Context?,
            triggerAfterInMillis: Long
        ) {
            if (context == null) {
                return
            }
            val prefs: SharedPreferences = context.getSharedPreferences("AliveReportPrefs", 0)
            val hasTriggered = prefs.getBoolean("AliveReportHasTriggered", false)
            if (hasTriggered) {
                return
            }
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // A stored 0 means no start time has been recorded yet. It is written only once, so
            // later calls keep the original base time.
            var firstStartTime = prefs.getLong("first_start_time", 0L)
            if (firstStartTime == 0L) {
                firstStartTime = System.currentTimeMillis()
                prefs.edit().putLong("first_start_time", firstStartTime).apply()
            }
            val currentTime = System.currentTimeMillis()
            val triggerAtMillis = firstStartTime + triggerAfterInMillis
            // Deadline already passed: report right away instead of arming the alarm
            if (triggerAtMillis <= currentTime) {
                startReport(context)
                return
            }
            val alarmIntent = Intent(context, AliveReportReceiver::class.java).apply {
                action = "${context.packageName}.ALIVE_REPORT_ALARM_ACTION"
            }
            // FLAG_CANCEL_CURRENT makes a repeated call replace the earlier pending alarm for this
            // request code and intent rather than add another.
            val pendingIntent = PendingIntent.getBroadcast(context, 13690, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            // Type 0 is RTC_WAKEUP, a wall-clock time matching currentTimeMillis. From API 23 the
            // alarm may also fire while the device is idle.
            if (Build.VERSION.SDK_INT >= 23) {
                alarmManager.setExactAndAllowWhileIdle(0, triggerAtMillis, pendingIntent)
            } else {
                alarmManager.setExact(0, triggerAtMillis, pendingIntent)
            }
            Log.d("AppLog", "AliveReport init triggerAtMillis:$triggerAtMillis")
        }

        private fun startReport(context: Context) {
            ReportThread(context).start()
        }
    }

    override fun onReceive(
       context: Context,
       intent: Intent
    ) {
        // The alarm's action is built from the package name, and any broadcast with another action
        // is ignored.
        val filterAction = "${context.packageName}.ALIVE_REPORT_ALARM_ACTION"
        val action = intent.action
        if (!TextUtils.equals(action, filterAction)) {
            return
        }
        startReport(context)
        Log.d("AppLog", "AliveReportReceiver onReceive:${intent.action}")
    }
}
