/*
 * Answers permission and location questions by combining runtime permission checks with a private
 * flag store. isPermissionGranted needs both PermissionHelper's grant and a flag that
 * savePermissionFlags wrote earlier into the permission_sp preferences, so a permission counts
 * only after it has been recorded there. Location readiness needs both the fine-location
 * permission and location services being switched on.
 */
package app.util

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.permission.PermissionHelper
import app.support.DeviceSupport

object PermissionUtils {
    fun isLocationEnabled(context: Context): Boolean {
        try {
            val lm: LocationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // From API 28 the combined system switch is read; older versions count location as on
            // if either the GPS or the network provider is enabled, so a device with only network
            // location on returns true.
            return if (Build.VERSION.SDK_INT >= 28) {
                lm.isLocationEnabled
            } else {
                lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            }
        } catch (e: Exception) {
            // Any exception, such as a failed cast of the service, reports location as off.
            return false
        }
    }

    fun isPermissionGranted(context: FragmentActivity, permission: String): Boolean {
        return PermissionHelper.isGranted(context, permission) && getPermissionFlag(
            context,
            permission
        )
    }

    fun getPermissionFlag(context: Context, permission: String): Boolean {
        // A permission that was never saved reads as false.
        return getPermissionPrefs(context).getBoolean(permission, false)
    }

    fun savePermissionFlags(context: Context, vararg permissions: String) {
        val edit = getPermissionPrefs(context).edit()
        for (per in permissions) {
            edit.putBoolean(per, true)
        }
        // commit writes synchronously and its result is ignored; a call with no permissions still
        // commits an empty edit.
        edit.commit()
    }

    fun getPermissionPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences("permission_sp", Context.MODE_PRIVATE)
    }

    fun hasFineLocationPermission(context: Context): Boolean {
        return checkPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun checkPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isLocationReady(context: Context): Boolean {
        return (hasFineLocationPermission(context) && isLocationEnabled(context))
    }

    /**
     * 是否具有读取电话状态授权
     */
    fun hasPhoneStatePermission(act: FragmentActivity): Boolean {
        return isPermissionGranted(act, Manifest.permission.READ_PHONE_STATE)
    }

    /**
     * 设备是否支持
     */
    fun isSupportedDevice(context: Context?): Boolean {
        // A null context counts as an unsupported device.
        context?: return false
        return DeviceSupport.isSupported(context)
    }
}
