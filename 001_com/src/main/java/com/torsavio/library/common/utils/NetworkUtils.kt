/*
 * Asks NetworkUtil about connectivity and Wi-Fi, always passing the application context held by
 * AppContextHolder.
 */
package com.torsavio.library.common.utils

import app.context.AppContextHolder
import app.network.NetworkUtil

object NetworkUtils {
    fun isNetworkConnected() = NetworkUtil.isNetworkAvailable(AppContextHolder.context)

    fun isWifiConnected() = NetworkUtil.isWifiConnected(AppContextHolder.context)
}
