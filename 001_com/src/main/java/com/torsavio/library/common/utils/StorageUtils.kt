package com.torsavio.library.common.utils

import android.os.Environment
import android.os.StatFs

/** Sizes of the internal storage (the data partition), in bytes. */
object StorageUtils {
    fun getTotalRom() = StatFs(Environment.getDataDirectory().path).totalBytes

    fun getAvailableRom() = StatFs(Environment.getDataDirectory().path).availableBytes
}
