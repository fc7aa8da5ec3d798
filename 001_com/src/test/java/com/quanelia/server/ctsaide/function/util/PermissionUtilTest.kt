/*
 * Checks PermissionUtil's two permission flows against Robolectric shadows. The first covers the
 * location request, its rationale states and the fallback to app settings. The second covers
 * storage, which goes through the all-files access screen and an app op. Each test uses a plain
 * activity attached to AppContextHolder.
 */
package com.quanelia.server.ctsaide.function.util

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.provider.Settings
import app.context.AppContextHolder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionUtilTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Checks such as isAuthorityGranted take no context argument, so the activity is attached
        // here first.
        AppContextHolder.attach(activity)
    }

    @Test
    fun locationIsAskedForUntilDeniedForGoodThenSentToSettings() {
        val location = Manifest.permission.ACCESS_FINE_LOCATION
        // Before any request the location flow reports nothing needed.
        assertFalse(PermissionUtil.isAuthorityNeeded(activity))
        PermissionUtil.requestAuthority(activity, 0x103)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(0x103, request.requestCode)
        // One request asks for fine and coarse location together under code 0x103 (259).
        assertArrayEquals(arrayOf(location, Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions)
        PermissionUtil.refreshAuthority()

        // Denied once: the system still explains, so the app asks again.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(location, true)
        assertFalse(PermissionUtil.canOpenSettings(activity))
        // "Don't ask again": only the app's settings page can grant it.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(location, false)
        // Rationale off after a request is read as a permanent denial, so the flow is needed and
        // the settings page is the way on.
        assertTrue(PermissionUtil.isAuthorityNeeded(activity))
        PermissionUtil.openAuthoritySettings(activity)
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent targets this package through a package: URI.
        assertEquals("package:" + activity.packageName, settings.dataString)

        assertFalse(PermissionUtil.isAuthorityGranted())
        shadowOf(activity.application).grantPermissions(location)
        // Granting fine location alone is enough for the grant check to pass.
        assertTrue(PermissionUtil.isAuthorityGranted())
    }

    @Test
    fun storageIsGrantedOnTheAllFilesAccessScreen() {
        ShadowEnvironment.addExternalDir("sdcard")
        val appOps = shadowOf(activity.getSystemService(AppOpsManager::class.java))
        val op = AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE
        // MODE_ERRORED denies the all-files op for this uid and package.
        appOps.setMode(op, activity.applicationInfo.uid, activity.packageName, AppOpsManager.MODE_ERRORED)
        assertFalse(PermissionUtil.isGranted())
        // The request is recorded first, so the false below holds even after an ask.
        PermissionUtil.markRequested()
        // The request itself opens the screen, so there is never a dead end to route around.
        assertFalse(PermissionUtil.isPermanentlyDenied(activity))
        PermissionUtil.requestPermission(activity, 257)
        // The all-files screen is started for a result under the given code 257.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(257, started.requestCode)
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, started.intent.action)

        appOps.setMode(op, activity.applicationInfo.uid, activity.packageName, AppOpsManager.MODE_ALLOWED)
        assertTrue(PermissionUtil.hasPermission())
    }
}
