/*
 * Puts sized files into the category folders of external storage and checks the overview sizes on
 * SpePhoneLighteningActivity. It then opens the image browser through openImages and deletes
 * selected items through the base class's delete helper. Each deletion case waits for the
 * freed-space toast. The last case makes one file undeletable, so the toast must report only the
 * bytes actually freed.
 */
package com.quanelia.server.ctsaide.function.filemanager

import android.app.Activity
import android.app.AppOpsManager
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseCardBinding
import app.databinding.SelectFolderBinding
import androidx.viewpager.widget.ViewPager
import app.media.SpeFileMainItemType
import app.model.DuplicateItem
import app.model.FileItem
import com.drakeet.multitype.MultiTypeAdapter
import com.quanelia.server.ctsaide.R
import com.simplemobiletools.commons.extensions.formatSize
import com.torsavio.library.common.utils.ClickUtils
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.control.FileManagerDataProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FileManagerBrowseTest : FileManagerTestBase() {
    @Test
    fun overviewShowsEachCategoryWithItsSize() {
        // Byte counts come from the text length: the two images hold 5 bytes each, the video 3,
        // the audio 2 and the document 7.
        put("DCIM/a.jpg", "12345"); put("DCIM/b.jpg", "12345"); put("Movies/c.mp4", "123")
        put("Music/d.mp3", "12"); put("Documents/e.pdf", "1234567")
        // setLength gives the file exactly BIG_FILE_SIZE bytes without writing that data.
        RandomAccessFile(File(root, "Download/big.bin").apply { parentFile!!.mkdirs() }, "rw")
            .use { it.setLength(FileDataProvider.BIG_FILE_SIZE) }
        SpePhoneLighteningActivity.launchOrRequest(home, "home")
        val list = open(SpePhoneLighteningActivity::class.java).findViewById<RecyclerView>(R.id.item_list)
        // One row for each of the six categories checked below.
        waitFor { items(list).size == 6 }
        val sizes = items(list).associate { (it as SpeFileMainItemType).mediaType to it.size }
        // The duplicate total of 10 is a.jpg plus b.jpg, which hold the same "12345".
        assertEquals(mapOf("media_type_image" to 10L, "media_type_video" to 3L, "media_type_audio" to 2L,
            "media_type_doc" to 7L, "media_type_bigfile" to FileDataProvider.BIG_FILE_SIZE,
            "media_type_duplicate_file" to 10L), sizes)
        // Rows are looked up by media type, so the order of the overview list does not matter.
        val audio = items(list).indexOfFirst { (it as SpeFileMainItemType).mediaType == "media_type_audio" }
        // the audio, document and other-file previews that MediaTypeAdapter loads by raw id are drawables
        for (id in intArrayOf(2114453527, 2114453526, 2114453542)) list.context.resources.getDrawable(id, null)
        DataBindingUtil.getBinding<BaseCardBinding>(row(list, audio))!!.btn.performClick()
        // The button starts the browser from the overview activity that owns the list.
        val next = shadowOf(list.context as Activity).nextStartedActivity
        assertEquals(SpeFileManagerActivity::class.java.name, next.component!!.className)
        assertEquals("media_type_audio", next.getStringExtra("media_type"))
    }

    /** Opens the image browser and waits until it lists just these files. */
    private fun openImages(vararg files: File): SpeFileManagerActivity {
        // -1 is passed through unchanged to the launch call.
        SpeFileManagerActivity.launch(home, "media_type_image", -1, "home")
        val act = open(SpeFileManagerActivity::class.java)
        val list = act.findViewById<RecyclerView>(R.id.file_list)
        // Compares paths as sets, so order is ignored and any extra or missing file keeps the wait
        // going.
        waitFor { items(list).map { (it as FileItem).medium.path }.toSet() == files.map { it.path }.toSet() }
        return act
    }

    @Test
    fun imageBrowserDeletesTheSelectedImage() {
        val a = put("DCIM/a.jpg", "a"); val b = put("Pictures/b.png", "bb")
        val act = openImages(a, b)
        val list = act.findViewById<RecyclerView>(R.id.file_list)
        // Kept before deleting, so its path can be checked after the item may have left the list.
        val first = items(list)[0] as FileItem
        row(list, 0, R.id.select_image).performClick()
        assertTrue(first.isSelected)
        delete(act.findViewById<View>(R.id.left_panel))
        waitFor { ShadowToast.getTextOfLatestToast()?.endsWith("空间已经释放") == true }
        assertFalse(File(first.medium.path).exists())
        // One of the two images is gone and the other stays.
        assertEquals(1, listOf(a, b).count { it.exists() })
    }

    @Test
    fun imageBrowserListsARootImageOnceAndReportsOnlyWhatItFreed() {
        // One image sits right in the storage root, the other under DCIM.
        val a = put("a.jpg", "a"); val b = put("DCIM/b.png", "bb")
        val act = openImages(a, b)
        val list = act.findViewById<RecyclerView>(R.id.file_list)
        // Two items for two files: the root image must not be listed twice.
        assertEquals(2, items(list).size)
        row(list, 0, R.id.select_image).performClick(); row(list, 1, R.id.select_image).performClick()
        // Deleting b fails, so only a's 1 byte may be reported.
        undeletable(b)
        delete(act.findViewById<View>(R.id.left_panel))
        waitFor { ShadowToast.getTextOfLatestToast()?.endsWith("空间已经释放") == true }
        assertFalse(a.exists())
        assertEquals(1L.formatSize() + " 空间已经释放", ShadowToast.getTextOfLatestToast())
    }
}
