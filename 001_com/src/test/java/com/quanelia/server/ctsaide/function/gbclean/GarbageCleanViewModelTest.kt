package com.quanelia.server.ctsaide.function.gbclean

import android.app.Application
import android.content.pm.PackageInfo
import android.os.Environment
import androidx.lifecycle.LiveData
import app.context.AppContextHolder
import com.torsavio.library.function.clean.garbage.GarbageCleanManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GarbageCleanViewModelTest {
    private fun <T> LiveData<T>.await(until: (T) -> Boolean): T {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            value?.takeIf(until)?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun listsNonEmptyGroupsAllCheckedAndCleansOnlyTheCheckedItems() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.attach(app)
        GarbageCleanManager.release()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.installed.app" })
        val root = Environment.getExternalStorageDirectory()
        fun put(path: String, size: Int) = File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }
        val cache = put("Android/data/com.installed.app/cache/a", 300)
        val residue = put("Android/data/com.gone.app/b", 500)
        val apk = put("Download/c.apk", 700)

        val vm = GarbageCleanViewModel().apply { attach(app) }
        vm.getFinishEventLive().observeForever {}
        vm.getGarbageDataLive().observeForever {}
        vm.getSelectedSizeLive().observeForever {}
        vm.startScan()
        assertEquals(1500L, vm.getFinishEventLive().await { it.opcode == 1 }.fileSize)
        vm.initGarbageList()
        val data = vm.getGarbageDataLive().await { true }
        assertEquals(listOf("缓存垃圾" to 300L, "卸载残留" to 500L, "安装包" to 700L), data.groups.map { it.title to it.checkSize })
        val items = data.groups.flatMap { data.groupMap[it]!! }
        assertEquals(listOf("系统缓存", "com.gone.app", ""), items.map { it.appName })
        assertEquals(1500L, vm.getSelectedSizeLive().await { true })

        vm.toggleItem(items[1])
        assertEquals(1000L, vm.getSelectedSizeLive().await { it == 1000L })
        vm.startClean()
        assertEquals(1000L, vm.getFinishEventLive().await { it.opcode == 2 }.fileSize)
        assertEquals(listOf(false, true, false), listOf(cache, residue, apk).map { it.exists() })
    }
}
