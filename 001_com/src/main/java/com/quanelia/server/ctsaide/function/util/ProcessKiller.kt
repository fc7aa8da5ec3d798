package com.quanelia.server.ctsaide.function.util

import android.app.ActivityManager
import android.content.Context

object ProcessKiller {
    /** Asks the system to stop the background processes of [packageName]. */
    fun kill(context: Context, packageName: String) {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.killBackgroundProcesses(packageName)
    }
}
