package com.torsavio.library.common.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.context.AppContextHolder
import com.torsavio.library.function.clean.garbage.GarbageCleanManager

/**
 * What the last checks found on the device, and whether a permission request needs its rationale.
 */
object DeviceStatus {
    /** The last garbage scan found something to clean. */
    fun hasGarbage(): Boolean = GarbageCleanManager.lastScannedSize > 0

    /** The phone is on Wi-Fi and may read its scan results, so its channel can be optimised. */
    fun hasWifiIssue(): Boolean {
        val context = AppContextHolder.context
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.getNetworkCapabilities(cm.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
    }

    fun shouldShowLocationRationale(activity: Activity): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)

    fun shouldShowSdCardRationale(activity: Activity): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
