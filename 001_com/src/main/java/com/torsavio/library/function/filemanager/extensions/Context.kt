/*
 * Extension helpers that keep the media index in step with file changes, plus a shared settings
 * object and a time formatter; the delete and rescan aliases forward to deleteFromMediaStore and
 * rescanFolder.
 */
package com.torsavio.library.function.filemanager.extensions

import android.content.Context
import android.media.MediaScannerConnection
import android.provider.MediaStore
import com.torsavio.library.function.filemanager.helpers.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Built on the first read of Context.config and reused by every later read, whichever Context
 * asks.
 */
private var sharedConfig: Config? = null

val Context.config: Config
    get() = sharedConfig ?: Config(applicationContext).also { sharedConfig = it }

/** Removes the file's row from the media index. */
fun Context.deleteFromMediaStore(path: String) {
    try {
        // Deletes the rows whose stored path equals path; any exception is printed and swallowed,
        // not rethrown.
        contentResolver.delete(MediaStore.Files.getContentUri("external"),
            MediaStore.MediaColumns.DATA + " = ?", arrayOf(path))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.deleteDBPath(path: String) = deleteFromMediaStore(path)

/** Has the media scanner index the folder (or file) again. */
fun Context.rescanFolder(path: String) {
    MediaScannerConnection.scanFile(applicationContext, arrayOf(path), null, null)
}

fun Context.updateDirectoryPath(path: String) = rescanFolder(path)

fun formatTime(time: Long): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(time))
