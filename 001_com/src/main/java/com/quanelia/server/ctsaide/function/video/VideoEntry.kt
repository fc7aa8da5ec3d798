/*
 * Groups one app's scanned videos with its package, name, icon and size, plus flags for selection
 * and expanded display.
 */
package com.quanelia.server.ctsaide.function.video

import android.graphics.drawable.Drawable

data class VideoEntry(
    val pkgName: String,
    val appName: String,
    val icon: Drawable?,
    val size: Long,
    var allSelected: Boolean = true,
    var showAll: Boolean = true,
    val videoList: ArrayList<VideoInfo>
)
