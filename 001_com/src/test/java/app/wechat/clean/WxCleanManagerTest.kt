/*
 * Scans seeded files through the shared clean-manager singleton, checks the total for each
 * category, then cleans with one category unchecked and checks which files remain. Each manager
 * call goes through await, which passes a callback that releases a latch and a listener that
 * ignores progress. await fails the test if no result arrives within 10 seconds.
 */
package app.wechat.clean

import android.app.Application
import android.os.Environment
import com.torsavio.library.common.utils.ResultCallback
import com.torsavio.library.function.clean.WxCleanManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import progress.CleanProgressListener
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WxCleanManagerTest {
    /**
     * Writes that many zero bytes under external storage after creating the parent folders, so
     * each seeded file's length equals the given size.
     */
    private fun put(path: String, size: Int) = File(Environment.getExternalStorageDirectory(), path).apply {
        parentFile!!.mkdirs(); writeBytes(ByteArray(size))
    }

    private fun await(run: (ResultCallback<Boolean>, CleanProgressListener) -> Unit) {
        val done = CountDownLatch(1)
        run(object : ResultCallback<Boolean> {
            override fun onResult(result: Boolean) = done.countDown()
        }, object : CleanProgressListener {
            override fun onMessage(info: String?) {}
            override fun onProgress(i: Int, size: Long) {}
        })
        assertTrue(done.await(10, TimeUnit.SECONDS))
    }

    /** Each category reads its own folders, old and scoped roots, per account; unchecked ones survive the clean. */
    @Test
    fun categoriesAndCheckedClean() {
        val junk = put("tencent/MicroMsg/xlog/a.xlog", 100)
        val emoji = put("Android/data/com.tencent.mm/MicroMsg/0123abcd/emoji/e", 200)
        val sns = put("tencent/MicroMsg/0123abcd/sns/s", 300)
        val app = put("tencent/MicroMsg/0123abcd/appbrand/pkg/p", 400)
        // This 500-byte file falls in none of the four categories compared below, since the sums
        // match only the other four files.
        put("tencent/MicroMsg/0123abcd/image2/photo", 500)
        val m = WxCleanManager.getInstance()
        await { cb, l -> m.scan(cb, l) }
        // The ids line up with the seeded sizes in order: 257 holds the 100-byte log file, 263 the
        // 200-byte file under the scoped root, 259 the 300-byte file and 258 the 400-byte file.
        assertEquals(listOf(100L, 200L, 300L, 400L), listOf(257, 263, 259, 258).map { t -> m.getFiles(t).sumOf { it.fileSize() } })
        m.setChecked(259, false)
        await { cb, l -> m.clean(l, cb) }
        assertFalse(junk.exists() || emoji.exists() || app.exists())
        assertTrue(sns.exists())
        assertEquals(300L, m.getFiles(259).sumOf { it.fileSize() })
        assertTrue(m.getFiles(257).isEmpty())
    }
}
