/*
 * Runs the preview and duplicate flows of the file manager. The preview cases fill
 * FileManagerDataProvider.fileItems, which SpeFileManagerPreviewActivity pages through, either
 * after a real image scan or from medium() entries without one. The duplicate cases check that
 * selecting a group marks every copy but the first and that deleting removes just those. Deletion
 * goes through the base class's delete helper, and each case waits for the activity to finish.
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
class FileManagerFlowTest : FileManagerTestBase() {
    @Test
    fun previewPagesThroughTheListAndDeletesTheMarkedFile() {
        // Each file holds its own name as text, so the three are not duplicates.
        val files = listOf("x.jpg", "y.jpg", "z.jpg").map { put("DCIM/$it", it) }
        FileDataProvider.getInstance().loadImages()
        // loadImages finishes later, so this waits for its list before copying it.
        waitFor { FileDataProvider.getInstance().imageList.value?.size == 3 }
        // The preview reads this list, not the scan's.
        FileManagerDataProvider.getInstance().fileItems.value =
            FileDataProvider.getInstance().imageList.value!!.map { FileItem(it) }
        SpeFileManagerPreviewActivity.start(home, "media_type_image", 1, "home", -1)
        val act = open(SpeFileManagerPreviewActivity::class.java)
        val index = act.findViewById<android.widget.TextView>(R.id.tv_index)
        // Start index 1 is shown one-based as 2 of 3.
        assertEquals("2/3", index.text)
        act.findViewById<ViewPager>(R.id.view_pager).currentItem = 2
        assertEquals("3/3", index.text)
        // Marks the page now shown, index 2, which is why that item's path is taken below.
        act.findViewById<View>(R.id.iv_select).performClick()
        assertEquals("已选1项", act.findViewById<android.widget.TextView>(R.id.tv_select_count).text)
        // Read before deleting, while the list still holds the item.
        val marked = FileManagerDataProvider.getInstance().fileItems.value!![2].medium.path
        delete(act.findViewById<View>(R.id.ll_delete))
        waitFor { act.isFinishing }
        assertFalse(File(marked).exists())
        assertEquals(2, files.count { it.exists() })
    }

    @Test
    fun previewCountsOnlyTheMarkedFilesItDeleted() {
        // v.jpg holds 1 byte and w.jpg 2 bytes, so the toast can tell which one was counted.
        val items = listOf("v.jpg" to "v", "w.jpg" to "ww").map { FileItem(medium(put("DCIM/${it.first}", it.second))) }
        FileManagerDataProvider.getInstance().fileItems.value = items
        SpeFileManagerPreviewActivity.start(home, "media_type_image", 0, "home", -1)
        val act = open(SpeFileManagerPreviewActivity::class.java)
        act.findViewById<View>(R.id.iv_select).performClick()
        // Moving to page 1 makes the next tap mark the second item.
        act.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        act.findViewById<View>(R.id.iv_select).performClick()
        undeletable(File(items[1].medium.path))
        delete(act.findViewById<View>(R.id.ll_delete))
        waitFor { act.isFinishing }
        // Only the first item's size is reported, because the second one failed.
        assertEquals(items[0].medium.size.formatSize() + " 空间已经释放", ShadowToast.getTextOfLatestToast())
        // The test expects the deleted item's path to be cleared and the failed item to keep its
        // path.
        assertEquals(listOf("", items[1].medium.path), items.map { it.medium.path })
    }

    @Test
    fun duplicatesShowOneGroupAndDeleteTheExtraCopy() {
        // Same content under different names and folders makes one group of two; q.jpg differs and
        // stays out.
        val keep = put("DCIM/p.jpg", "same"); val copy = put("Download/p (1).jpg", "same")
        put("DCIM/q.jpg", "diff")
        SpeFileManagerDuplicateFileActivity.launch(home, "home")
        val act = open(SpeFileManagerDuplicateFileActivity::class.java)
        val list = act.findViewById<RecyclerView>(R.id.result_layout)
        waitFor { items(list).size == 1 && (items(list)[0] as DuplicateItem).files.size == 2 }
        val group = items(list)[0] as DuplicateItem
        row(list, 0, R.id.check_image).performClick()
        // The first copy stays unchecked and is kept.
        assertEquals(listOf(false, true), group.files.map { it.isChecked })
        delete(act.findViewById<View>(R.id.stepText))
        waitFor { act.isFinishing }
        assertTrue(File(group.files[0].medium.path).exists())
        assertFalse(File(group.files[1].medium.path).exists())
        assertEquals(1, listOf(keep, copy).count { it.exists() })
    }

    @Test
    fun duplicateGroupPreviewKeepsTheFirstCopy() {
        val copies = listOf("a", "b", "c").map { put("DCIM/$it.jpg", "same") }
        // Runs the real duplicate scan, which completes later.
        FileDataProvider.getInstance().loadDuplicateFiles()
        waitFor { FileDataProvider.getInstance().getDuplicateFileData().value?.firstOrNull()?.files?.size == 3 }
        val group = FileDataProvider.getInstance().getDuplicateFileData().value!![0]
        SpeFileManagerDuplicatePreActivity.launch(home, group.key, false)
        val act = open(SpeFileManagerDuplicatePreActivity::class.java)
        val list = act.findViewById<RecyclerView>(R.id.recycler_view)
        // Four rows for three copies.
        assertEquals(4, items(list).size)
        DataBindingUtil.getBinding<SelectFolderBinding>(row(list, 0))!!.selectButton.performClick()
        // Selecting marks the second and third copies and leaves the first one alone.
        assertEquals(listOf(false, true, true), group.files.map { it.isSelected })
        delete(act.findViewById(R.id.btn_delete))
        waitFor { act.isFinishing }
        assertEquals(listOf(true, false, false), group.files.map { File(it.medium.path).exists() })
        assertEquals(1, copies.count { it.exists() })
    }
}
