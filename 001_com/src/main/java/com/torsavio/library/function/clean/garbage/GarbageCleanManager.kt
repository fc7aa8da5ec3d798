/*
 * One shared manager scans external storage in startScan, filling per-group lists and a running
 * size that the callback and listener hear about as it grows; getters hand out copies, the other
 * group folded into one item. prepareClean or release sets a flag the scan checks between entries,
 * and a stopped scan leaves lastScannedSize untouched. deleteGarbage removes one item's paths
 * afterwards.
 */
package com.torsavio.library.function.clean.garbage

import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.os.Environment
import app.context.AppContextHolder
import java.io.File

/**
 * Walks external storage and sorts what it finds into the five garbage groups:
 * - cache: the `cache` folder under Android/data of an installed package;
 * - ad junk: folders that ad SDKs leave at the storage root;
 * - uninstall residue: Android/data folders of packages no longer installed;
 * - installation packages: `.apk` files;
 * - other: temp and log files.
 * [startScan] blocks; callers run it on a worker thread.
 */
class GarbageCleanManager private constructor() {

    private val cacheList = mutableListOf<GarbageInfoLevelOne>()
    private val adList = mutableListOf<GarbageInfoLevelOne>()
    private val residueList = mutableListOf<GarbageInfoLevelOne>()
    private val apkList = mutableListOf<GarbageInfoLevelOne>()
    /**
     * Temp and log files are not listed one by one; getOtherGarbageList joins them, with
     * otherSize, into a single item.
     */
    private val otherFiles = mutableListOf<String>()
    private var otherSize = 0L

    /**
     * Volatile because prepareClean may set stopped from another thread while the scan reads it,
     * and the getters read size and state from outside the scanning thread.
     */
    @Volatile private var scannedSize = 0L
    @Volatile private var scanFinished = false
    @Volatile private var stopped = false
    private var scanCallback: ScanCallback? = null
    private var scanListener: GarbageScanListener? = null

    fun setScanCallback(callback: ScanCallback?) {
        scanCallback = callback
    }

    fun setScanListener(listener: GarbageScanListener?) {
        scanListener = listener
    }

    fun getScannedSize(): Long = scannedSize

    fun isScanFinished(): Boolean = scanFinished

    fun getCacheGarbageList(): List<GarbageInfoLevelOne> = cacheList.toList()

    fun getAdGarbageList(): List<GarbageInfoLevelOne> = adList.toList()

    fun getUnloadResidueList(): List<GarbageInfoLevelOne> = residueList.toList()

    fun getInstallPackageList(): List<GarbageInfoLevelOne> = apkList.toList()

    fun getOtherGarbageList(): List<GarbageInfoLevelOne> =
        if (otherFiles.isEmpty()) emptyList()
        else listOf(GarbageInfoLevelOne(AppGarbageNameType.SYSTEM_GARBAGE, null, null, otherFiles.toList(), otherSize))

    /** Stops a scan still running, so that cleaning does not race with it. */
    fun prepareClean() {
        stopped = true
    }

    fun startScan() {
        // The lock keeps two scans from filling the same lists at once; lists, size and both flags
        // are reset first, so a stop from an earlier prepareClean is cleared here.
        synchronized(this) {
            cacheList.clear(); adList.clear(); residueList.clear(); apkList.clear(); otherFiles.clear()
            otherSize = 0L
            scannedSize = 0L
            scanFinished = false
            stopped = false
            val root = Environment.getExternalStorageDirectory()
            val pm = AppContextHolder.context.packageManager
            // Android/data is handled here, in name order, rather than in walk: a folder named
            // after an installed package contributes its cache folder, any other folder counts
            // whole as residue.
            File(root, "Android/data").listFiles()?.sortedBy { it.name }?.forEach { dir ->
                if (stopped || !dir.isDirectory) return@forEach
                onPath(dir)
                val pkg = dir.name
                if (isInstalled(pm, pkg)) {
                    val cache = File(dir, "cache")
                    add(cacheList, AppGarbageNameType.SYSTEM_CACHE, null, pkg, cache)
                } else {
                    add(residueList, AppGarbageNameType.APK_NAME, pkg, pkg, dir)
                }
            }
            walk(root, root)
            // Finished only when not stopped; a stopped scan keeps the previous lastScannedSize.
            scanFinished = !stopped
            if (scanFinished) lastScannedSize = scannedSize
        }
    }

    private fun walk(dir: File, root: File) {
        if (stopped) return
        onPath(dir)
        val children = dir.listFiles()?.sortedBy { it.name } ?: return
        for (file in children) {
            if (stopped) return
            val name = file.name.lowercase()
            if (file.isDirectory) {
                // SDK folders count only directly under the storage root and carry the SDK's name
                // as extName; generic ad folder names count at any depth. Names are lowercased, so
                // "ADS" matches too.
                if (dir == root && AD_SDK_FOLDERS.containsKey(name)) {
                    add(adList, AppGarbageNameType.ADVERTISING_FOR, AD_SDK_FOLDERS[name], null, file)
                } else if (AD_FOLDERS.contains(name)) {
                    add(adList, AppGarbageNameType.OTHER_ADVERTISING_RUBBISH, null, null, file)
                } else if (file != File(root, "Android/data") && file != File(root, "Android/obb")) {
                    walk(file, root)
                }
            } else if (name.endsWith(".apk")) {
                add(apkList, AppGarbageNameType.APP_NAME, file.absolutePath, null, file)
            } else if (OTHER_SUFFIXES.any { name.endsWith(it) } && file.length() > 0) {
                otherFiles.add(file.absolutePath)
                otherSize += file.length()
                grow(file.length())
            }
        }
    }

    private fun add(list: MutableList<GarbageInfoLevelOne>, nameType: AppGarbageNameType, extName: String?, pkg: String?, file: File) {
        val size = sizeOf(file)
        // Items of zero size are dropped, such as a cache folder that does not exist, whose length
        // is 0.
        if (size <= 0) return
        list.add(GarbageInfoLevelOne(nameType, extName, pkg, listOf(file.absolutePath), size))
        grow(size)
    }

    /**
     * Each addition raises the running total and reports the new total, not the increment, to both
     * receivers.
     */
    private fun grow(size: Long) {
        scannedSize += size
        scanCallback?.onIncreaseSizeChange(scannedSize)
        scanListener?.onScanSize(scannedSize)
    }

    private fun onPath(file: File) {
        scanCallback?.onStatusChange(file.absolutePath)
        scanListener?.onScanPath(file.absolutePath)
    }

    private fun isInstalled(pm: PackageManager, pkg: String): Boolean = try {
        pm.getPackageInfo(pkg, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    companion object {
        /** Root folders of ad SDKs and the SDK name shown for them. */
        private val AD_SDK_FOLDERS = mapOf(
            "gdtdownload" to "广点通",
            "ttdownload" to "穿山甲",
            "bytedownload" to "穿山甲",
            "bddownload" to "百度",
            "ksadsdk" to "快手",
        )
        private val AD_FOLDERS = setOf("ad", "ads", "adcache", "ad_cache", "splashad")
        private val OTHER_SUFFIXES = listOf(".log", ".tmp", ".temp")

        @Volatile private var instance: GarbageCleanManager? = null

        /** Size found by the last finished scan; kept after [release]. */
        @JvmStatic
        var lastScannedSize = 0L
            private set

        /**
         * Double-checked locking: the volatile field is read without a lock, and only a null value
         * takes the lock and checks again before creating the instance.
         */
        @JvmStatic
        fun getInstance(): GarbageCleanManager =
            instance ?: synchronized(this) { instance ?: GarbageCleanManager().also { instance = it } }

        /** Drops the scan results; the next [getInstance] starts afresh. */
        @JvmStatic
        fun release() {
            // Stops a running scan before the instance is dropped, so that scan does not update
            // lastScannedSize.
            instance?.prepareClean()
            instance = null
        }

        /**
         * Sums folder contents recursively; an unreadable folder counts 0. A folder holding 10 and
         * 20 byte files and a subfolder with a 5 byte file gives 35.
         */
        fun sizeOf(file: File): Long =
            if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()
    }
}

/** Deletes the files and folders of [info] and tells the media store they are gone. */
fun deleteGarbage(context: Context, info: GarbageInfoLevelOne) {
    // Each path is removed with its contents before the media scanner is told about all of them at
    // once.
    info.files.forEach { File(it).deleteRecursively() }
    MediaScannerConnection.scanFile(context, info.files.toTypedArray(), null, null)
}
