/*
 * Fills external storage with four kinds of files, runs SpeGbCleanActivity's scan, unchecks one
 * group and cleans the rest. It checks which files remain and the size that CleanResultProvider
 * reports. A second start right after must jump straight to SpeOptResultActivity. The texts and
 * find helpers walk the view tree depth-first over TextViews, and waitFor polls the main looper
 * while real time passes for other threads.
 */
package com.quanelia.server.ctsaide.function.gbclean

import android.app.AppOpsManager
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.result.SpeOptResultActivity
import com.torsavio.library.common.utils.FileSizeUtils
import com.torsavio.library.common.utils.SizeFormatUtils
import com.torsavio.library.function.clean.garbage.GarbageCleanManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class SpeGbCleanActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Gathers every TextView text depth-first; views of other kinds add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The first TextView whose whole text equals text, or null when there is none.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /**
     * Up to 400 turns of 100 ms looper time and 50 ms real sleep; the first non-null value ends
     * the wait, and running out throws.
     */
    private fun <T> waitFor(get: () -> T?): T {
        repeat(400) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun scansListsCleansCheckedAndReportsTheSizeThenSkipsToTheResultInTheCooldown() {
        GarbageCleanManager.release()
        ShadowEnvironment.addExternalDir("sdcard")
        // Grants all-files access for this uid, so the scan can read external storage.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // Installed, so its data folder counts as cache; com.gone.app is not installed, so its
        // folder is expected as a leftover.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.installed.app" })
        val root = Environment.getExternalStorageDirectory()
        fun put(path: String, size: Int) = File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }
        // The sizes 3000, 5000, 7000 and 9000 are all different, so each can be traced to its
        // group.
        val files = listOf(put("Android/data/com.installed.app/cache/a", 3000), put("Android/data/com.gone.app/b", 5000),
            put("Download/c.apk", 7000), put("logs/d.log", 9000))

        SpeGbCleanActivity.startClean(app, "home")
        val activity = Robolectric.buildActivity(SpeGbCleanActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Four group views are expected: cache, leftovers, packages and other.
        val groups = waitFor { activity.findViewById<ViewGroup>(R.id.att_right_container)?.takeIf { it.childCount == 4 } }
        val shown = texts(groups)
        listOf("缓存垃圾", "卸载残留", "安装包", "其他垃圾", "com.gone.app", "系统缓存", "系统垃圾").forEach { assertTrue(it, it in shown) }
        listOf(3000L, 5000L, 7000L, 9000L).forEach {
            // Each group shows its total and, with everything checked at the start, the same size
            // as selected.
            assertTrue("已选" + SizeFormatUtils.formatSize(it, true) in shown)
            assertTrue(SizeFormatUtils.formatSize(it, true) in shown)
        }

        (find(groups, "com.gone.app")!!.parent as View).performClick()
        // Unchecking the leftover group drops its selected size to zero.
        waitFor { find(activity.findViewById(R.id.att_right_container), "已选" + SizeFormatUtils.formatSize(0, true)) }
        activity.findViewById<View>(R.id.att_clean_bt).performClick()
        val result = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(SpeOptResultActivity::class.java.name, result.component!!.className)
        // Only b, in the unchecked leftover group, may still exist; every other file must be gone.
        files.forEach { assertEquals(it.path, it.name == "b", it.exists()) }
        val view = result.getParcelableExtra<CleanResultProvider>("provider")!!.createView(activity)
        // 3000 + 7000 + 9000 = 19000 bytes cleaned, leaving out b's 5000.
        assertEquals("本次共清理垃圾" + FileSizeUtils.formatSize(19000, false), view.findViewById<TextView>(R.id.text).text.toString())

        // Started again just after cleaning, the clean skips the scan and opens the result at
        // once.
        SpeGbCleanActivity.startClean(app, "home")
        assertEquals(SpeOptResultActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
