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
import com.torsavio.library.common.utils.ClickUtils
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.control.FileManagerDataProvider
import com.torsavio.library.function.filemanager.models.Medium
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

/** Files placed under external storage, the permissions granted, and the helpers the file-manager flows share. */
abstract class FileManagerTestBase {
    protected val root get() = Environment.getExternalStorageDirectory()
    protected lateinit var home: Activity

    protected fun put(path: String, text: String) =
        File(root, path).apply { parentFile!!.mkdirs(); writeText(text) }

    /** The scan's entry for f, so a case needs no scan (a post that an earlier case left can stall its lists). */
    protected fun medium(f: File) = Medium(f.path, f.name, f.parent, f.lastModified(), f.length(), FileDataProvider.typeOf(f.name))

    /** Puts a folder that holds a file in f's place, so that deleting f fails. */
    protected fun undeletable(f: File) = File(f.apply { delete() }, "keep").apply { parentFile!!.mkdirs(); writeText("k") }

    @Before
    fun setUp() {
        ShadowEnvironment.addExternalDir("sdcard")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        home = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The app-wide double-tap guard outlives a test while the clock starts again: as in a new process.
        ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }
            .setLong(ClickUtils.getInstance(), -600L)
    }

    protected fun waitFor(what: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (what()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    protected fun <T : Activity> open(type: Class<T>): T =
        Robolectric.buildActivity(type, shadowOf(home).nextStartedActivity).setup().visible().get()

    protected fun items(list: RecyclerView) = (list.adapter as MultiTypeAdapter).items

    protected fun row(list: RecyclerView, pos: Int): View {
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    protected fun row(list: RecyclerView, pos: Int, id: Int): View = row(list, pos).findViewById(id)

    /** Taps delete and confirms after the first-time 5 s countdown. */
    protected fun delete(button: View) {
        button.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
    }
}
