/*
 * Receives the garbage scan's running total size and each path it visits.
 */
package com.torsavio.library.function.clean.garbage

interface ScanCallback {
    fun onIncreaseSizeChange(totalSize: Long)
    fun onStatusChange(str: String?)
}
