package com.meet.module_base

object ModuleConfig {
    /** This build keeps the WiFi features. */
    @JvmStatic
    fun isWifiHidden() = false
}
