/*
 * Drives SpeAccelerateActivity under Robolectric with fake installed packages and polls the main
 * looper until it starts SpeOptResultActivity. The first case checks which package ActivityManager
 * was last told to stop and what the result's AccelerateResultProvider renders. The second case
 * goes through the refusal dialog and the app's settings page before the result appears. Each poll
 * turn also sleeps in real time, so work off the main thread can progress.
 */
package com.quanelia.server.ctsaide.function.clean.accelerate

import android.Manifest
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.util.PermissionUtils
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.result.SpeOptResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SpeAccelerateActivityTest {
    @Test
    fun stopsTheRunningUserAppsAndOpensTheResultWithAChannel() {
        val app = RuntimeEnvironment.getApplication()
        // Granted up front so the flow does not stop at the permission dialog that the second case
        // goes through.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val am = app.getSystemService(ActivityManager::class.java)
        val names = listOf("com.user.one", "com.user.two")
        names.forEach { name ->
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                // ApplicationInfo flags stay 0, so neither package is marked as a system app.
                applicationInfo = ApplicationInfo().apply { packageName = name }
            })
        }

        val activity = Robolectric.buildActivity(SpeAccelerateActivity::class.java,
            Intent(app, SpeAccelerateActivity::class.java).putExtra("source", "test")).setup().get()
        var result: Intent? = null
        // Up to 100 turns of 100 ms looper time plus a 20 ms real sleep; once an intent is caught,
        // the remaining turns do nothing.
        repeat(100) {
            if (result == null) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                result = shadowOf(app).nextStartedActivity
                Thread.sleep(20)
            }
        }
        // Robolectric's ActivityManager shadow keeps the last package passed to
        // killBackgroundProcesses, so this expects the second installed name to be stopped last.
        assertEquals("com.user.two", shadowOf(am).backgroundPackage)
        assertEquals(SpeOptResultActivity::class.java.name, result!!.component!!.className)
        val view = result!!.getParcelableExtra<AccelerateResultProvider>("provider")!!.createView(activity)
        assertTrue(view.findViewById<TextView>(R.id.tv_take_long_time).text.startsWith("加速完成，帮您加速"))
        // The parsed description must be one of these fixed values; any other value, or text that
        // is not a number, fails the case.
        assertTrue(view.findViewById<TextView>(R.id.opt_description).text.toString().toInt() in listOf(36, 40, 44, 48, 52, 56, 60, 64, 149, 153, 157, 161, 165))
    }

    @Test
    fun goesOnToTheResultOnceLocationIsAllowedInTheSettings() {
        val app = RuntimeEnvironment.getApplication()
        // Asked before and refused for good, so confirming opens the app's settings.
        PermissionUtils.savePermissionFlags(app, Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = Robolectric.buildActivity(SpeAccelerateActivity::class.java).setup()
        // Lets 3 s of delayed main-looper work run, so the permission dialog is showing before it
        // is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.permission_title_text).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Pausing and resuming stands for coming back from the settings page with the permission
        // now granted.
        screen.pause().resume()
        // Stops at the first started activity; if none comes in 100 turns this yields null and the
        // !! below throws.
        val result = (1..100).firstNotNullOfOrNull {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            shadowOf(app).nextStartedActivity
        }
        assertEquals(SpeOptResultActivity::class.java.name, result!!.component!!.className)
    }
}
