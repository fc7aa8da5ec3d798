/*
 * Checks permissions against the application context and builds the settings-guide text around the
 * app's label.
 */
package com.torsavio.library.common.utils

import app.context.AppContextHolder
import app.permission.PermissionHelper as AppPermissionHelper

object PermissionHelper {
    fun hasPermission(permission: String): Boolean {
        return AppPermissionHelper.isGranted(AppContextHolder.context, permission)
    }

    /**
     * The line of the settings guide that names this app.
     */
    fun getGuideText(): String {
        val context = AppContextHolder.context
        // The label is read through the PackageManager on each call, so the text follows the app's
        // label rather than a fixed name.
        val label = context.applicationInfo.loadLabel(context.packageManager)
        return "在列表中找到「$label」，打开权限开关"
    }
}
