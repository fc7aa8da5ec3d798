package com.torsavio.library.function.clean.garbage

/** The group a scanned garbage item is listed under. */
enum class CleanItemType {
    CACHE_GARBAGE,
    AD_GARBAGE,
    UNLOAD_RESIDUE,
    INSTALL_PACKAGE,
    OTHER_GARBAGE,
}
