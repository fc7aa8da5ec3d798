package com.meet.module_base

object BaseConfig {
    /** The one-key optimisation skips its WiFi channel step when the WiFi features are hidden. */
    @JvmStatic
    fun skipWifiChannel() = ModuleConfig.isWifiHidden()
}
