/*
 * Location variant of BasePermissionDialog. It asks for fine location, uses that permission as its
 * grant check, and sends the location-services case to the system location settings screen through
 * the "gps" launcher input.
 */
package com.zenralix.base2.dialog.permission

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import app.util.PermissionUtils

class LocationPermissionDialog : BasePermissionDialog() {

    override fun getPermissionInfo(): RequestPermissionInfo = getLocationPermission()

    /**
     * refreshView calls this when a request is possible but location services are off; the "gps"
     * input makes createSettingsIntent choose the location source screen.
     */
    override fun onPermissionSettingsRequired(context: Context, settingLauncher: ActivityResultLauncher<String>) {
        settingLauncher.launch("gps")
    }


    override fun isPermissionGranted(): Boolean {
        val context = context ?: return false
        return PermissionUtils.hasFineLocationPermission(context)
    }

    override fun createSettingsIntent(context: Context, tag: String?): Intent {
        if (tag == "gps") {
            return Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        }
        return super.createSettingsIntent(context, tag)
    }

    companion object {
        /**
         * Returns the fragment already registered under "location" when it has this type, so
         * repeated calls reuse one dialog; otherwise it builds a new one.
         */
        fun getInstance(activity: FragmentActivity): LocationPermissionDialog {
            val f = activity.supportFragmentManager.findFragmentByTag("location")
            return if (f is LocationPermissionDialog) {
                f
            } else {
                create()
            }
        }

        /**
         * readArguments copies the "fragment_tag" argument into functionTag during setupViews.
         */
        fun create(): LocationPermissionDialog {
            val it = LocationPermissionDialog()
            val args = Bundle()
            args.putString("fragment_tag", "location")
            it.arguments = args
            return it
        }
    }
}
