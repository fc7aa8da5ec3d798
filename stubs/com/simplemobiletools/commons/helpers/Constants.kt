// Stand-in for Simple Mobile Tools commons (com.simplemobiletools.commons.helpers): background work off the main thread.
package com.simplemobiletools.commons.helpers

import android.os.Looper

fun ensureBackgroundThread(callback: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Thread { callback() }.start()
    } else {
        callback()
    }
}

/** Obfuscated name of ensureBackgroundThread. */
fun b(callback: () -> Unit) = ensureBackgroundThread(callback)
