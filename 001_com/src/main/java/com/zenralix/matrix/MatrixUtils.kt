/*
 * Forwards the activity check to SystemInfo.isActivityAlive; null counts as invalid.
 */
package com.zenralix.matrix

import android.app.Activity

object MatrixUtils {
    @JvmStatic
    fun isValidActivity(activity: Activity?) = SystemInfo.isActivityAlive(activity)
}
