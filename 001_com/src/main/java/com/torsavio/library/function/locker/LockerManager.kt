/*
 * Process-wide battery-level source. getInstance builds the one instance on first use under
 * double-checked locking, from AppContextHolder.context. The constructor registers a receiver for
 * battery broadcasts, and observers read the readings through getLockerEvents.
 */
package com.torsavio.library.function.locker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.context.AppContextHolder
import com.torsavio.library.function.locker.event.LockerEvent

/** Turns each battery broadcast into a [LockerEvent]; the sticky broadcast gives the first at once. */
class LockerManager private constructor(context: Context) {

    private val lockerEvents = MutableLiveData<LockerEvent>()

    init {
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
                // Scales the raw level to percent with integer math, e.g. level 45 of scale 50
                // gives 90; setting value needs the main thread, where a receiver registered
                // without a handler runs.
                lockerEvents.value = LockerEvent(intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / scale)
            }
        }, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    fun getLockerEvents(): LiveData<LockerEvent> = lockerEvents

    companion object {
        @Volatile private var instance: LockerManager? = null

        @JvmStatic
        fun getInstance(): LockerManager =
            instance ?: synchronized(this) { instance ?: LockerManager(AppContextHolder.context).also { instance = it } }
    }
}
