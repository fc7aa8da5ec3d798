/*
 * Holds one found video file. hasChecked defaults to true, so every entry starts selected for
 * deletion. Its size is what deletion progress reports.
 */
package com.quanelia.server.ctsaide.function.video

data class VideoInfo(
    val source: String,
    val videoPkgName: String,
    val videoPkgLabel: String,
    var hasChecked: Boolean = true,
    val size: Long,
    val title: String,
    val updateTime: Long,
    val url: String,
    val videoType: Int = 0x01
) {
    /**
     * Prints every field under the label MobileShortVideoInfo.
     */
    override fun toString(): String {
        return "MobileShortVideoInfo(source=$source, videoPkgName=$videoPkgName, videoPkgLabel=$videoPkgLabel, hasChecked=$hasChecked, size=$size, title=$title, updateTime=$updateTime, url=$url, videoType=$videoType)"
    }
}
