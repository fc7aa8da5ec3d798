/*
 * Holds one scan result: a total size, a video count and lists of VideoInfo grouped under string
 * keys.
 */
package com.quanelia.server.ctsaide.function.video

import android.util.ArrayMap

data class VideoCleanBean(
    val totalSize: Long,
    var videoNum: Int,
    val videoInfoMap: ArrayMap<String,
            ArrayList<VideoInfo>>
)
