/*
 * Tracks which activities are started and publishes a delayed foreground or background state
 * through stateLiveData. The lifecycle callbacks feed addStartedActivity and
 * removeStartedActivity. Each change replaces the one pending message on a main-looper handler.
 * That handler writes a new ProcessInfo only when the state changes. The started list is guarded
 * by the instance lock, while stateLiveData is written only on the main thread.
 */
package com.zenralix.base2.init.process

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData

class ProcessObservable private constructor() {
    private val startedActivities = ArrayList<Activity>()
    private val createdActivities = ArrayList<Activity>()

    /**
     * Assigning value calls LiveData.setValue, which must run on the main thread, so instance has
     * to be read there first.
     */
    val stateLiveData = MutableLiveData<ProcessInfo>().apply {
        value = ProcessInfo(State.UNKNOWN, null)
    }

    val lifecycleCallbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            createdActivities.add(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            addStartedActivity(activity)
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            removeStartedActivity(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            createdActivities.remove(activity)
        }
    }


    companion object {
        private const val MSG_START: Int = 0
        private const val MSG_STOP: Int = 1
        private const val UPDATE_DELAY: Long = 200
        val instance: ProcessObservable by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ProcessObservable() }
    }

    private val handler: MainHandler by lazy { MainHandler(this, Looper.getMainLooper()) }

    @Synchronized
    fun addStartedActivity(activity: Activity) {
        // ArrayList.add always returns true, so each start schedules an update.
        if (startedActivities.add(activity)) {
            scheduleStateUpdate()
        }
    }

    @Synchronized
    fun removeStartedActivity(activity: Activity) {
        if (startedActivities.remove(activity)) {
            scheduleStateUpdate()
        }
    }

    // Delays the state change so that quick activity transitions collapse into one update.
    private fun scheduleStateUpdate() {
        // All pending messages are cleared first, so only the latest transition is delivered. For
        // example, if A stops, MSG_STOP is queued; if B starts 50 ms later, MSG_STOP is dropped
        // and only MSG_START with [B] arrives.
        handler.removeCallbacksAndMessages(null)

        if (startedActivities.isEmpty()) {
            handler.sendEmptyMessageDelayed(MSG_STOP, UPDATE_DELAY)
        } else {
            // The list is copied so that later changes to startedActivities do not alter the list
            // carried in the message.
            val launchedActivies: ArrayList<Activity> = ArrayList()
            launchedActivies.addAll(startedActivities)
            handler.sendMessageDelayed(handler.obtainMessage(MSG_START, launchedActivies), UPDATE_DELAY)
        }
    }

    private class MainHandler(
    private val observable: ProcessObservable, looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        when (msg.what) {
        MSG_STOP -> if (observable.stateLiveData.value?.state != State.BACKGROUND) {
            observable.stateLiveData.value = ProcessInfo(State.BACKGROUND, null)
        };
        // The state is compared first, so a move from FOREGROUND to FOREGROUND keeps the earlier
        // activities list; a new list is published only when coming from UNKNOWN or BACKGROUND.
        MSG_START -> if (observable.stateLiveData.value?.state != State.FOREGROUND) {
            observable.stateLiveData.value =ProcessInfo(
            State.FOREGROUND, msg.obj as ArrayList<Activity>
            )
        }
    }
}
}
}
