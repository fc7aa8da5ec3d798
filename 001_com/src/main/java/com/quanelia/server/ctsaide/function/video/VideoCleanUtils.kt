package com.quanelia.server.ctsaide.function.video

import android.os.Environment
import android.util.ArrayMap
import com.torsavio.library.common.utils.SharedPrefsUtils
import java.io.File

/**
 * Finds the videos Douyin (17) and Kuaishou (18) cache on external storage and keeps the time of
 * the last clean of each.
 */
object VideoCleanUtils {
    // Same 30 minutes as the other cleans' cooldowns.
    private const val CLEAN_INTERVAL = 30 * 60 * 1000L

    private fun appOf(type: Int): Pair<String, String> =
        if (type == 17) "com.ss.android.ugc.aweme" to "抖音" else "com.smile.gifmaker" to "快手"

    private fun foldersOf(type: Int): Array<String> =
        if (type == 17) arrayOf("cache/video", "cache/cachev2") else arrayOf("cache/.video_cache", "files/.video_cache")

    /**
     * The cached videos of the app of the type, by package name; empty when there are none.
     */
    fun scanVideos(type: Int): ArrayMap<String, ArrayList<VideoInfo>> {
        val (pkgName, label) = appOf(type)
        val appDir = File(Environment.getExternalStorageDirectory(), "Android/data/$pkgName")
        val videos = ArrayList<VideoInfo>()
        for (folder in foldersOf(type)) {
            File(appDir, folder).walkTopDown().filter { it.isFile && it.length() > 0 }.forEach {
                videos.add(VideoInfo(folder, pkgName, label, size = it.length(), title = it.name, updateTime = it.lastModified(), url = it.path))
            }
        }
        val map = ArrayMap<String, ArrayList<VideoInfo>>()
        if (videos.isNotEmpty()) {
            map[pkgName] = videos
        }
        return map
    }

    /**
     * Puts one entry per non-empty group, newest videos first, into filterList and sums the groups
     * into the bean.
     */
    fun groupVideos(map: ArrayMap<String, ArrayList<VideoInfo>>, filterList: ArrayList<VideoEntry>): VideoCleanBean {
        var totalSize = 0L
        var videoNum = 0
        val groups = ArrayMap<String, ArrayList<VideoInfo>>()
        map.forEach { (pkgName, list) ->
            if (list.isNotEmpty()) {
                val sorted = ArrayList(list.sortedByDescending { it.updateTime })
                val size = sorted.sumOf { it.size }
                filterList.add(VideoEntry(pkgName, sorted[0].videoPkgLabel, null, size, videoList = sorted))
                groups[pkgName] = sorted
                totalSize += size
                videoNum += sorted.size
            }
        }
        return VideoCleanBean(totalSize, videoNum, groups)
    }

    fun isIntervalPassed(key: String): Boolean =
        System.currentTimeMillis() - SharedPrefsUtils.getLong(key, 0L) > CLEAN_INTERVAL

    fun saveTime(key: String, time: Long) = SharedPrefsUtils.putLong(key, time)
}
