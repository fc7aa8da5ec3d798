// Stand-in for Simple Mobile Tools commons (com.simplemobiletools.commons.extensions, Context): toasts and storage paths.
package com.simplemobiletools.commons.extensions

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.content.ContextCompat

fun Context.toast(message: String, length: Int = Toast.LENGTH_SHORT) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Toast.makeText(applicationContext, message, length).show()
    } else {
        Handler(Looper.getMainLooper()).post { Toast.makeText(applicationContext, message, length).show() }
    }
}

fun Context.toast(id: Int, length: Int = Toast.LENGTH_SHORT) = toast(getString(id), length)

/** Obfuscated name of toast(String). */
fun Context.l0(message: String) = toast(message)

val Context.internalStoragePath: String
    get() = Environment.getExternalStorageDirectory().absolutePath.trimEnd('/')

/** The removable storage root, or "" when there is none. */
val Context.sdCardPath: String
    get() = getStorageDirectories().firstOrNull { it != internalStoragePath } ?: ""

/** The roots of all mounted external storages, the internal one first. */
fun Context.getStorageDirectories(): Array<String> =
    ContextCompat.getExternalFilesDirs(this, null).filterNotNull()
        .map { it.absolutePath.substringBefore("/Android/data/").trimEnd('/') }
        .toMutableList().apply { if (internalStoragePath !in this) add(0, internalStoragePath) }
        .distinct().toTypedArray()
