/*
 * Checks the duplicate-file screens with copies whose content is the same four bytes. One case
 * unchecks a copy in SpeFileManagerDuplicatePreActivity and expects the list screen to delete only
 * what stays checked. The other case feeds a ready-made group through FileDataProvider's LiveData
 * and makes one copy undeletable, so the toast counts only the freed copy.
 */
package com.quanelia.server.ctsaide.function.filemanager

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectFolderBinding
import app.model.DuplicateItem
import com.quanelia.server.ctsaide.R
import com.simplemobiletools.commons.extensions.formatSize
import com.torsavio.library.function.filemanager.control.FileDataProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** In a class of its own, so no scan left by another test is still in the file provider's lists. */
@RunWith(RobolectricTestRunner::class)
class DuplicateSelectionTest : FileManagerTestBase() {
    @Test
    fun aCopyUncheckedInThePreviewIsKeptWhenTheGroupIsDeleted() {
        // Same text in each file makes one group of three copies.
        val copies = listOf("a", "b", "c").map { put("DCIM/$it.jpg", "same") }
        SpeFileManagerDuplicateFileActivity.launch(home, "home")
        // visible() attaches the window, so the RecyclerView can lay out rows for row() to find.
        val screen = Robolectric.buildActivity(SpeFileManagerDuplicateFileActivity::class.java, shadowOf(home).nextStartedActivity)
            .setup().visible()
        val act = screen.get()
        val list = act.findViewById<RecyclerView>(R.id.result_layout)
        waitFor { items(list).size == 1 && (items(list)[0] as DuplicateItem).files.size == 3 }
        val group = items(list)[0] as DuplicateItem
        // Checking the group marks every copy but the first.
        row(list, 0, R.id.check_image).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row(list, 0).performClick()
        val preview = Robolectric.buildActivity(SpeFileManagerDuplicatePreActivity::class.java, shadowOf(act).nextStartedActivity)
            .setup().visible().get()
        // Position 3 of the preview list is the last copy; after unchecking it, only the middle
        // copy stays checked.
        row(preview.findViewById(R.id.recycler_view), 3).performClick()
        assertEquals(listOf(false, true, false), group.files.map { it.isChecked })
        preview.finish()
        // Pause and resume as when coming back from the preview, so the list screen takes up the
        // changed checks.
        screen.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        delete(act.findViewById<View>(R.id.stepText))
        waitFor { ShadowToast.getTextOfLatestToast()?.endsWith("空间已经释放") == true }
        // Only the copy still checked is deleted; the two others remain.
        assertEquals(listOf(true, false, true), group.files.map { File(it.medium.path).exists() })
        assertEquals(2, copies.count { it.exists() })
    }

    @Test
    fun aCopyThatCannotBeDeletedStaysListedAndUncounted() {
        // Built from medium() entries, so no scan runs; index 0 is the only group for three equal
        // files.
        val group = FileDataProvider.findDuplicates(listOf("a", "b", "c").map { medium(put("DCIM/$it.jpg", "same")) })[0]
        (FileDataProvider.getInstance().getDuplicateFileData() as MutableLiveData).value = listOf(group)
        SpeFileManagerDuplicatePreActivity.launch(home, group.key, false)
        val act = open(SpeFileManagerDuplicatePreActivity::class.java)
        val list = act.findViewById<RecyclerView>(R.id.recycler_view)
        // The select button selects every copy after the first.
        DataBindingUtil.getBinding<SelectFolderBinding>(row(list, 0))!!.selectButton.performClick()
        // The third copy becomes a folder with a file in it, so its deletion fails.
        undeletable(File(group.files[2].medium.path))
        delete(act.findViewById(R.id.btn_delete))
        waitFor { act.isFinishing }
        // "same" is 4 bytes and only the second copy was removed, so 4 bytes are reported.
        assertEquals(4L.formatSize() + " 空间已经释放", ShadowToast.getTextOfLatestToast())
        // The copy that could not be deleted is still an item of the list.
        assertTrue(group.files[2] in items(list))
    }
}
