/*
 * Every function here, top-level or in ActivityKtx, forwards the activity to setImmersiveMode,
 * which calls SystemInfo.t with the activity and true, so they are interchangeable entry points.
 */
package com.zenralix.base2.ktx

import android.app.Activity
import com.zenralix.matrix.SystemInfo

fun Activity.setImmersiveMode() {
    SystemInfo.t(this, true)
}

fun setupActivity(activity: Activity) = activity.setImmersiveMode()

fun setupStatusBar(activity: Activity) = activity.setImmersiveMode()

fun Activity.initActivityContent() = setImmersiveMode()

fun Activity.enableEdgeToEdge() = setImmersiveMode()

object ActivityKtx {
    fun setImmersiveStatusBar(activity: Activity) = activity.setImmersiveMode()

    fun applyImmersive(activity: Activity) = activity.setImmersiveMode()

    fun setup(activity: Activity) = activity.setImmersiveMode()
}
