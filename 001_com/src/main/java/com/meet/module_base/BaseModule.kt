package com.meet.module_base

import android.content.pm.ApplicationInfo
import app.context.AppContextHolder

object BaseModule {
    /** The ad setting entry stays visible. */
    @JvmStatic
    fun isAdSettingHidden() = false

    /** True for a debuggable build of the app. */
    @JvmStatic
    fun isDebug() = AppContextHolder.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** No channel provider is configured, so the channel is empty. */
    @JvmStatic
    fun getChannel() = ""
}
