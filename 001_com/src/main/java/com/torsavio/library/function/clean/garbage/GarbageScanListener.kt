/*
 * Told each path the garbage scan visits and its running found size.
 */
package com.torsavio.library.function.clean.garbage

interface GarbageScanListener {
    fun onScanPath(path: String?)
    fun onScanSize(size: Long)
}
