/*
 * Runs the one-key optimization screen end to end. It grants storage and location, plants a file,
 * starts the screen through its start helper, then steps the main looper while recording every
 * list row and stage title until a result activity starts. It then checks that the planted folder
 * was listed, the clean message appeared, the Wi-Fi channel stage ran and the result intent
 * carries a provider.
 */
package com.quanelia.server.ctsaide.function.optimization

import android.Manifest
import android.app.AppOpsManager
import android.os.Environment
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OneOptimizationActivityTest {
    @Test
    fun listsTheScannedPathsGoesThroughWifiAndOpensTheResult() {
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("sdcard")
        // All-files access is granted through its app op for this process's uid.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        File(Environment.getExternalStorageDirectory(), "zz_placed/old.log").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(10)) }

        // A bare Activity serves as the caller; start records an intent, and the next line builds
        // the screen from it.
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        OneOptimizationActivity.start(home)
        val activity = Robolectric.buildActivity(OneOptimizationActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val list = activity.findViewById<ViewGroup>(R.id.recycler_view)
        val seen = mutableSetOf<String>()
        val types = mutableSetOf<String>()
        var result: android.content.Intent? = null
        // Up to 200 rounds of 100 ms looper time plus 10 ms real sleep; rounds after the result
        // intent appears do nothing.
        repeat(200) {
            if (result == null) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                (0 until list.childCount).forEach { seen += (list.getChildAt(it) as TextView).text.toString() }
                types += activity.findViewById<TextView>(R.id.tv_type).text.toString()
                result = shadowOf(app).nextStartedActivity
                Thread.sleep(10)
            }
        }
        assertTrue(seen.toString(), "检测位置:" + File(Environment.getExternalStorageDirectory(), "zz_placed").path in seen)
        assertTrue(seen.toString(), "检测完成，自动帮您清理……" in seen)
        assertTrue(types.toString(), OneOptimizationType.WIFI_CHANNEL.title in types)
        assertEquals(SpeOptResultActivity::class.java.name, result!!.component!!.className)
        assertTrue(result!!.getParcelableExtra<OneOptimizationResultProvider>("provider") != null)
    }
}
