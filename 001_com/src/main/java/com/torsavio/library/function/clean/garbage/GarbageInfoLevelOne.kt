package com.torsavio.library.function.clean.garbage

/** One listed garbage item: the files or folders it stands for and their total size in bytes. */
data class GarbageInfoLevelOne(
    val appGarbageName: AppGarbageNameType?,
    val extName: String?,
    val appPackageName: String?,
    val files: List<String>,
    val totalSize: Long,
)
