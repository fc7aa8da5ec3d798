/*
 * A single process-wide instance caches one grouped VideoCleanBean per type. getGroup scans and
 * groups on its first call for a type, and later calls reuse that bean. deleteCheckedVideos
 * removes checked files, updates the cached bean and regroups what is left. One filterList is
 * shared by all types and is handed to each groupVideos call. Last-clean times are stored under a
 * key chosen by type.
 */
package com.quanelia.server.ctsaide.function.video

import android.util.ArrayMap
import app.AppEntry
import com.torsavio.library.common.utils.FileUtils
import java.io.File

class VideoCleanManager private constructor() {

    companion object {
        private var instance: VideoCleanManager = VideoCleanManager()

        fun getInstance() = instance
    }

    /**
     * Keyed by type and filled lazily by getGroup.
     */
    private val videoMap = ArrayMap<Int, VideoCleanBean>()
    private val filterList = ArrayList<VideoEntry>()

    /**
     * Returns false when the type has no cached bean.
     */
    fun hasCheckedVideos(type: Int): Boolean {
        val bean = videoMap[type]
        bean?.videoInfoMap?.values?.forEach { group ->
            if (group.any { it.hasChecked }) {
                return true
            }
        }
        return false
    }

    /**
     * Returns 0 when the type was never loaded through getGroup. The map copy lets entries of
     * bean.videoInfoMap be replaced or removed while looping.
     */
    fun deleteCheckedVideos(type: Int, listener: VideoProgressListener?): Int {
        var deleteNum = 0
        val bean = videoMap[type]
        if (bean != null) {
            val copyVideoInfoMap = ArrayMap<String, ArrayList<VideoInfo>>(bean.videoInfoMap)
            copyVideoInfoMap.forEach { (pkgName, list) ->
                if (!list.isNullOrEmpty()) {
                    // Removals go into this copy so that the list being iterated is left
                    // unchanged.
                    val copy = ArrayList<VideoInfo>(list)
                    for (info in list) {
                        if (info.hasChecked) {
                            FileUtils.deleteFile(AppEntry.sdkConfig, File(info.url))
                            copy.remove(info)
                            listener?.onProgress(info.size)
                            deleteNum += 1
                        }
                    }
                    if (copy.isNotEmpty()) {
                        bean.videoInfoMap[pkgName] = copy
                    } else {
                        bean.videoInfoMap.remove(pkgName)
                    }
                    // For example, a list of 5 with 2 checked leaves a copy of 3, so videoNum
                    // drops by 2.
                    bean.videoNum -= list.size - copy.size
                }
            }
            // Once every group is gone, the filter is cleared and the clean time is stamped.
            if (bean.videoInfoMap.isEmpty()) {
                filterList.clear()
                saveLastCleanTime(type)
            }
        }
        val newBean = videoMap[type]
        // The filter is cleared before regrouping the remaining videos, so groupVideos starts from
        // an empty list.
        if (newBean?.videoInfoMap?.isNotEmpty() == true) {
            filterList.clear()
            val group = VideoCleanUtils.groupVideos(newBean.videoInfoMap, filterList)
            videoMap[type] = group
        }
        return deleteNum
    }

    fun getGroup(type: Int): VideoCleanBean {
        var groupBean = videoMap[type]
        if (groupBean == null) {
            // Only the first call for a type scans; later calls return the cached bean without
            // rescanning.
            groupBean = VideoCleanUtils.groupVideos(VideoCleanUtils.scanVideos(type), filterList)
            videoMap[type] = groupBean
        }
        return groupBean
    }

    // Checks the stored clean time of the given type against the helper's default interval
    fun getLastCleanTime(type: Int): Boolean {
        // Types 17 and 18 each have their own key, and every other type shares one key.
        return when(type) {
            17 -> {
                VideoCleanUtils.isIntervalPassed("dy_last_clean_video_time")
            }
            18 -> {
                VideoCleanUtils.isIntervalPassed("ks_last_clean_video_time")
            }
            else -> VideoCleanUtils.isIntervalPassed("last_clean_video_time")
        }
    }

    /**
     * Uses the same type-to-key mapping as getLastCleanTime and stores the current wall-clock
     * milliseconds.
     */
    fun saveLastCleanTime(type: Int) {
        when(type) {
            17 -> {
                VideoCleanUtils.saveTime("dy_last_clean_video_time", System.currentTimeMillis())
            }
            18 -> {
                VideoCleanUtils.saveTime("ks_last_clean_video_time", System.currentTimeMillis())
            }
            else -> VideoCleanUtils.saveTime("last_clean_video_time", System.currentTimeMillis())
        }
    }
}
