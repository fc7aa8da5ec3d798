/*
 * Checks, under Robolectric, that the file provider sorts files on external storage into image,
 * video, audio and document lists, lists files of at least BIG_FILE_SIZE bytes, and groups files
 * with equal content as duplicates. The test writes a small tree of files and starts one load. It
 * then polls each LiveData through await until a value arrives. After deleting one copy it
 * refreshes and waits for the duplicate groups to empty.
 */
package com.torsavio.library.function.filemanager

import android.app.Application
import android.os.Environment
import android.os.Looper
import androidx.lifecycle.LiveData
import app.context.AppContextHolder
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.models.Medium
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.io.RandomAccessFile

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileDataProviderTest {

    private fun put(path: String, text: String): File {
        val f = File(Environment.getExternalStorageDirectory(), path)
        f.parentFile!!.mkdirs()
        f.writeText(text)
        return f
    }

    /**
     * Each try first drains the main looper, so values posted there are set before the check.
     * After 200 tries 10 ms apart, about two seconds, the test fails.
     */
    private fun <T> await(data: LiveData<T>, until: (T) -> Boolean): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { if (until(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun sortsFilesByKindFindsBigFilesAndGroupsSameContent() {
        AppContextHolder.initApplication(RuntimeEnvironment.getApplication())
        put("DCIM/a.jpg", "photo-a")
        put("DCIM/copy/a2.JPG", "photo-a")
        put("Pictures/b.png", "photo-b")       // same size as a.jpg, other content
        put("Movies/c.mp4", "video")
        put("Music/d.mp3", "song")
        put("Documents/e.pdf", "doc")
        put("Download/empty.txt", "")          // empty files are left out
        put(".hidden/f.jpg", "photo-a")        // hidden folders are left out
        put("Android/data/x/g.jpg", "photo-a") // so are the apps' private folders
        val big = File(Environment.getExternalStorageDirectory(), "Download/big.zip")
        // Exactly BIG_FILE_SIZE bytes counts as big and one byte less does not, so the threshold
        // is inclusive.
        RandomAccessFile(big, "rw").use { it.setLength(FileDataProvider.BIG_FILE_SIZE) }
        RandomAccessFile(File(big.parent, "small.zip"), "rw").use { it.setLength(FileDataProvider.BIG_FILE_SIZE - 1) }

        val provider = FileDataProvider.getInstance()
        provider.loadData()
        fun names(l: List<Medium>) = l.map { it.name }.sorted()
        assertEquals(listOf("a.jpg", "a2.JPG", "b.png"), names(await(provider.imageList) { true }))
        assertEquals(listOf("c.mp4"), names(await(provider.videoList) { true }))
        assertEquals(listOf("d.mp3"), names(await(provider.audioList) { true }))
        assertEquals(listOf("e.pdf"), names(await(provider.docList) { true }))
        assertEquals(listOf("big.zip"), names(await(provider.bigFileList) { true }))
        val groups = await(provider.getDuplicateFileData()) { true }
        assertEquals(1, groups.size)
        assertEquals(listOf("a.jpg", "a2.JPG"), groups[0].files.map { it.medium.name }.sorted())
        // 14 is the two 7-byte copies of "photo-a" together. b.png is also 7 bytes but stays out,
        // so equal size alone does not make a duplicate.
        assertEquals(14L, groups[0].size)
        assertEquals(Medium.TYPE_IMAGE, groups[0].type)

        File(groups[0].files[1].medium.path).delete()
        provider.refresh()
        // With one copy left the group must disappear, so the predicate waits for an empty list
        // rather than the first value.
        await(provider.getDuplicateFileData()) { it.isEmpty() }
    }
}
