package com.torsavio.library.common.utils

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

object FileUtils {
    /**
     * Deletes the file (a folder with its content) and asks the media scanner to drop it, so
     * media lists stop showing it. True when nothing is left on disk.
     */
    fun deleteFile(context: Context, file: File): Boolean {
        val deleted = file.deleteRecursively()
        MediaScannerConnection.scanFile(context, arrayOf(file.path), null, null)
        return deleted
    }
}
