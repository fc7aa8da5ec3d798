/*
 * Cleans the short-video caches of two apps through the video clean screen. It plants files under
 * Android/data, opens the screen from its entry helper, waits for the grid fragment and its rows,
 * selects and cleans, then reads the text the result provider renders. until steps the main looper
 * and polls, so each wait ends at the first non-null value.
 */
package com.quanelia.server.ctsaide.function.video

import android.app.Activity
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.quanelia.server.ctsaide.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoCleanJobTest {
    private val home by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    /**
     * Each planted file is 1000 bytes under Android/data on external storage.
     */
    private fun put(path: String) = File(Environment.getExternalStorageDirectory(), "Android/data/$path").apply {
        parentFile!!.mkdirs(); writeBytes(ByteArray(1000))
    }

    /**
     * Up to 100 rounds of 100 ms looper time and 20 ms real sleep, about 10 s of looper time,
     * before failing.
     */
    private fun <T> until(get: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun resultText(from: Activity): String {
        val provider = until { shadowOf(from).nextStartedActivity }.getParcelableExtra<VideoCleanResultProvider>("provider")!!
        // The provider inflates its view against home, and its text field is what the assertions
        // compare.
        return provider.createView(home).findViewById<TextView>(R.id.text).text.toString()
    }

    /** From the entry: lists the type's videos, checks the first (all with select-all) and cleans. */
    private fun clean(type: Int, selectAll: Boolean): String {
        SpeVideoCleanActivity.clickCleanEntry(home, type, "home")
        val page = Robolectric.buildActivity(SpeVideoCleanActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Waits for the fragment to exist and have a view before its binding is used.
        val grid = until { page.supportFragmentManager.fragments.filterIsInstance<VideoCleanFragment2>().firstOrNull()?.takeIf { it.view != null } }.binding
        val first = until { grid.recyclerView.getChildAt(0) }
        if (selectAll) grid.firstText.performClick() else first.performClick()
        grid.secondText.performClick()
        return resultText(page)
    }

    @Test
    fun douyinAndKuaishouCleanTheirOwnFolders() {
        ShadowEnvironment.addExternalDir("sdcard") // storage access (all-files) granted
        val dy = listOf(put("com.ss.android.ugc.aweme/cache/video/a.mp4"), put("com.ss.android.ugc.aweme/cache/cachev2/b.mp4"))
        val ks = put("com.smile.gifmaker/cache/.video_cache/c.mp4")
        // Type 17 with only the first row checked removes one of the two planted videos, hence the
        // count 1.
        assertEquals(home.getString(R.string.douyin_text) + "1个", clean(17, false))
        assertEquals(1, dy.count { it.exists() })
        assertTrue(ks.exists())
        // A second start within the interval goes straight to the result page.
        SpeVideoCleanActivity.clickCleanEntry(home, 17, "home")
        // This time the result is started from home itself and shows the no-videos text.
        assertEquals(home.getString(R.string.found_no_videos), resultText(home))
        assertEquals(home.getString(R.string.kuaishou_text) + "1个", clean(18, true))
        assertTrue(!ks.exists())
    }
}
