package com.quanelia.server.ctsaide.function.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import androidx.core.app.ActivityCompat
import app.context.AppContextHolder
import app.util.PermissionUtils
import storage.StoragePermission

/**
 * The permission steps of the feature screens: storage (garbage, video and file cleaning),
 * accessibility (WeChat cleaning) and fine location (the "authority" of Wi-Fi channel optimisation
 * and of boosting).
 *
 * Each screen first shows its rationale dialog. Confirm either asks at runtime and records the
 * request, or, once the permission was asked for before and the system will no longer prompt,
 * opens the settings screen where only the user can grant it.
 */
object PermissionUtil {
    private const val STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
    private const val LOCATION = Manifest.permission.ACCESS_FINE_LOCATION

    private val context: Context
        get() = AppContextHolder.context

    // Storage

    fun isGranted(): Boolean = StoragePermission.hasManageStoragePermission(context)

    fun isPermissionGranted(): Boolean = isGranted()

    fun hasPermission(): Boolean = isGranted()

    fun shouldShowRationale(activity: Activity): Boolean = isStorageDeniedForGood(activity)

    fun isPermanentlyDenied(activity: Activity): Boolean = isStorageDeniedForGood(activity)

    fun shouldOpenSettings(activity: Activity): Boolean = isStorageDeniedForGood(activity)

    /**
     * From Android 11 storage is granted on the all-files access screen, which returns to
     * onActivityResult with requestCode; before it, by the runtime prompt.
     */
    fun requestPermission(activity: Activity, requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.startActivityForResult(manageStorageIntent(activity), requestCode)
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, STORAGE),
                requestCode
            )
        }
    }

    fun requestSdCardPermission(activity: Activity) = requestPermission(activity, 257)

    fun openManageSettings(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            start(context, manageStorageIntent(context))
        } else {
            openSettings(context)
        }
    }

    fun markRequested() = PermissionUtils.savePermissionFlags(context, STORAGE)

    fun markPermissionRequested() = markRequested()

    fun recordRequest() = markRequested()

    fun onRequestStarted() = markRequested()

    fun onSdCardPermissionRequested() = markRequested()

    // Accessibility (WeChat cleaning)

    fun isAccessibilityEnabled(): Boolean =
        (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled

    fun requestAccessibility(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), requestCode)
    }

    fun openAccessibilitySettings(context: Context) = start(context, Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))

    // Location

    fun isAuthorityGranted(): Boolean = PermissionUtils.hasFineLocationPermission(context)

    fun isAuthorityNeeded(activity: Activity): Boolean = isDeniedForGood(activity, LOCATION)

    fun canOpenSettings(activity: Activity): Boolean = isDeniedForGood(activity, LOCATION)

    /**
     * From Android 12 a fine-location request is only shown together with coarse location.
     */
    fun requestAuthority(context: Context, requestCode: Int) {
        ActivityCompat.requestPermissions(
            context as Activity,
            arrayOf(LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            requestCode
        )
    }

    fun requestLocationPermission(activity: Activity) = requestAuthority(activity, 259)

    fun openAuthoritySettings(context: Context) = openSettings(context)

    fun openLocationSettings(activity: Activity) = openSettings(activity)

    fun refreshAuthority() = PermissionUtils.savePermissionFlags(context, LOCATION)

    fun onLocationPermissionRequested() = refreshAuthority()

    fun onSettingsOpened() = refreshAuthority()

    /**
     * The app's own settings page, where any runtime permission can be switched on.
     */
    fun openSettings(context: Context) {
        start(context, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri(context)))
    }

    /**
     * Asked before (the flag the request steps save) and the system shows no rationale any more:
     * the user chose "don't ask again", so a runtime request would be refused without a prompt.
     */
    /**
     * From Android 11 the request itself opens the all-files access screen, so it is never futile.
     */
    private fun isStorageDeniedForGood(activity: Activity): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R && isDeniedForGood(activity, STORAGE)
    }

    private fun isDeniedForGood(activity: Activity, permission: String): Boolean {
        return PermissionUtils.getPermissionFlag(activity, permission) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    private fun manageStorageIntent(context: Context): Intent {
        return Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, packageUri(context))
    }

    private fun packageUri(context: Context): Uri = Uri.parse("package:" + context.packageName)

    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
