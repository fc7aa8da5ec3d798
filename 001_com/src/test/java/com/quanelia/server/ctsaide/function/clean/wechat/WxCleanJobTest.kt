/*
 * Places sized files under tencent/MicroMsg in external storage, opens SpeWxCleanActivity from a
 * plain FragmentActivity and waits for the result page it starts. The run helper takes an optional
 * step that acts on the scan screen before the wait, so one case can uncheck a category and
 * confirm. The case then reads the text that SpeWxCleanResultProvider renders. The other case runs
 * with no files and expects the empty-state text.
 */
package com.quanelia.server.ctsaide.function.clean.wechat

import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.ItemWxCleanBinding
import app.wechat.clean.WxCleanScanFragment
import com.quanelia.server.ctsaide.R
import com.torsavio.library.common.utils.SizeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WxCleanJobTest {
    /**
     * Writes size zero bytes, so each file's length is exactly the size the rows and the result
     * must report.
     */
    private fun put(path: String, size: Int) = File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg/$path").apply {
        parentFile!!.mkdirs(); writeBytes(ByteArray(size))
    }

    /**
     * Polls up to 100 times, idling 100 ms of looper time and sleeping 20 ms of real time; the
     * non-null value returns from inside the inline repeat, and running out throws.
     */
    private fun <T> until(get: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** Starts from the entry with WeChat installed and accessibility on; returns the page and its result text. */
    private fun run(act: (SpeWxCleanActivity) -> Unit = {}): String {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        shadowOf(app.getSystemService(AccessibilityManager::class.java)).setEnabled(true)
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        SpeWxCleanActivity.startClean(home, "home")
        // Built from the intent that startClean left on home, so any extras it set reach the page.
        val wx = Robolectric.buildActivity(SpeWxCleanActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Runs before the wait, because the result only starts after the step has clicked through
        // the scan.
        act(wx)
        val result = until { shadowOf(wx).nextStartedActivity }
        val provider = result.getParcelableExtra<SpeWxCleanResultProvider>("provider")!!
        return provider.createView(wx).findViewById<TextView>(R.id.text).text.toString()
    }

    @Test
    fun cleansCheckedCategoriesAndStatesSize() {
        val junk = put("xlog/a.xlog", 3000)
        val emoji = put("0123abcd/emoji/e1", 5000)
        val moments = put("0123abcd/sns/s1", 7000)
        val text = run { wx ->
            val scan = until { wx.supportFragmentManager.fragments.filterIsInstance<WxCleanScanFragment>().firstOrNull()?.takeIf { it.view != null } }
            val list = scan.binding.recyclerView
            // Waits for exactly four laid-out rows, since items are bound after the scan ends.
            val rows = until { (0 until list.childCount).map { list.getChildAt(it) }.takeIf { it.size == 4 } }
            val sizes = rows.map { DataBindingUtil.getBinding<ItemWxCleanBinding>(it)!!.tvSize.text.toString() }
            // The first three rows hold 3000, 5000 and 7000 bytes in that order: the xlog, emoji
            // and sns files.
            assertEquals(listOf(3000L, 5000L, 7000L).map { "共" + SizeFormatter.formatSize(it, false) }, sizes.take(3))
            rows[2].performClick() // moments cache unchecked
            // With the third row unchecked, the footer must total 3000 + 5000 = 8000 bytes.
            until { scan.binding.footerText.text.takeIf { it.contains(SizeFormatter.formatSize(8000, false)) } }
            scan.binding.footerText.performClick()
        }
        // Only the two checked files are counted, so the sns file's 7000 bytes are left out.
        assertEquals("本次清理微信" + SizeFormatter.formatSize(8000, false), text)
        assertFalse(junk.exists() || emoji.exists())
        assertTrue(moments.exists())
    }

    @Test
    fun nothingThereSaysClean() = assertEquals("微信已清理干净", run())
}
