package com.torsavio.library.common.utils

import java.io.File

object MemoryUtils {
    /** MemTotal from /proc/meminfo in bytes, 0 when it cannot be read. */
    fun getTotalMemory(): Long = try {
        File("/proc/meminfo").useLines { lines ->
            lines.first { it.startsWith("MemTotal:") }.split(Regex("\\s+"))[1].toLong() * 1024
        }
    } catch (e: Exception) {
        0L
    }
}
