/*
 * Scans a planted external storage tree with the garbage clean manager and checks how each file is
 * grouped: app cache, uninstall residue, ad folders, install packages and other junk. It then
 * deletes the cache item and releases the manager. A new instance is expected to start unscanned,
 * while the last total stays on the class.
 */
package com.torsavio.library.function.clean.garbage

import android.content.pm.PackageInfo
import android.app.Application
import android.os.Environment
import app.context.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GarbageCleanManagerTest {

    private fun put(path: String, size: Int): File {
        val f = File(Environment.getExternalStorageDirectory(), path)
        f.parentFile!!.mkdirs()
        f.writeBytes(ByteArray(size))
        return f
    }

    @Test
    fun sortsStorageIntoGroupsAndDeletesAnItem() {
        val app = RuntimeEnvironment.getApplication()
        // The installed package makes its Android/data folder count as cache; com.gone.app is not
        // installed, so it counts as residue.
        AppContextHolder.initApplication(app)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.installed.app" })
        put("Android/data/com.installed.app/cache/a.bin", 100)
        put("Android/data/com.installed.app/files/keep.bin", 7)
        put("Android/data/com.gone.app/files/b.bin", 200)
        put("TTDownload/c.bin", 300)
        put("Movies/ads/d.bin", 40)
        put("Download/e.apk", 400)
        put("Documents/f.log", 500)
        put("Documents/g.tmp", 5)
        // h.txt and the empty log below are not expected among other junk; only f.log and g.tmp
        // are.
        put("Documents/h.txt", 600)
        put("Documents/empty.log", 0)

        val manager = GarbageCleanManager.getInstance()
        val paths = mutableListOf<String?>()
        manager.setScanListener(object : GarbageScanListener {
            override fun onScanPath(path: String?) { paths.add(path) }
            override fun onScanSize(size: Long) {}
        })
        // Results are read right after startScan returns, so the scan is expected to finish within
        // the call.
        manager.startScan()

        val cache = manager.getCacheGarbageList().single()
        assertEquals("com.installed.app" to 100L, cache.appPackageName to cache.totalSize)
        assertEquals(AppGarbageNameType.SYSTEM_CACHE, cache.appGarbageName)
        val residue = manager.getUnloadResidueList().single()
        assertEquals("com.gone.app" to 200L, residue.extName to residue.totalSize)
        assertEquals(listOf(AppGarbageNameType.OTHER_ADVERTISING_RUBBISH to 40L, AppGarbageNameType.ADVERTISING_FOR to 300L),
            manager.getAdGarbageList().map { it.appGarbageName to it.totalSize }.sortedBy { it.second })
        assertEquals("穿山甲", manager.getAdGarbageList().single { it.totalSize == 300L }.extName)
        val apk = manager.getInstallPackageList().single()
        assertTrue(apk.extName!!.endsWith("Download/e.apk") && apk.totalSize == 400L && apk.appGarbageName == AppGarbageNameType.APP_NAME)
        // 505 = f.log 500 + g.tmp 5.
        assertEquals(505L, manager.getOtherGarbageList().single().totalSize)
        // 1545 = cache 100 + residue 200 + ads 300 + 40 + apk 400 + other 505.
        assertEquals(1545L, manager.getScannedSize())
        assertTrue(manager.isScanFinished())
        assertTrue(paths.any { it!!.endsWith("Documents") })

        deleteGarbage(app, cache)
        // Deleting the cache item removes the whole cache folder but not files/keep.bin.
        assertFalse(File(Environment.getExternalStorageDirectory(), "Android/data/com.installed.app/cache").exists())
        assertTrue(File(Environment.getExternalStorageDirectory(), "Android/data/com.installed.app/files/keep.bin").exists())

        GarbageCleanManager.release()
        assertFalse(GarbageCleanManager.getInstance().isScanFinished())
        // release leaves the last total of 1545 on the class.
        assertEquals(1545L, GarbageCleanManager.lastScannedSize)
    }
}
