package com.quanelia.server.ctsaide.function.video

import android.os.Environment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoCleanManagerTest {
    private fun put(path: String) = File(Environment.getExternalStorageDirectory(), "Android/data/$path").apply {
        parentFile!!.mkdirs(); writeBytes(ByteArray(1000))
    }

    /** Each type reads its own app's folders; only checked videos leave the disk; the interval is kept per type. */
    @Test
    fun scanDeleteAndInterval() {
        val a = put("com.ss.android.ugc.aweme/cache/video/a.mp4")
        val b = put("com.ss.android.ugc.aweme/cache/cachev2/b.mp4")
        val k = put("com.smile.gifmaker/cache/.video_cache/k.mp4")
        val m = VideoCleanManager.getInstance()
        val group = m.getGroup(17)
        assertEquals(2, group.videoNum)
        assertEquals(2000L, group.totalSize)
        group.videoInfoMap.values.flatten().forEach { it.hasChecked = it.url == a.path }
        assertEquals(1, m.deleteCheckedVideos(17, null))
        assertFalse(a.exists())
        assertTrue(b.exists() && k.exists())
        assertEquals(listOf(b.path), m.getGroup(17).videoInfoMap.values.flatten().map { it.url })
        assertEquals(listOf(k.path), m.getGroup(18).videoInfoMap.values.flatten().map { it.url })
        assertTrue(m.getLastCleanTime(17) && m.getLastCleanTime(18))
        m.saveLastCleanTime(17)
        assertFalse(m.getLastCleanTime(17))
        assertTrue(m.getLastCleanTime(18))
    }
}
