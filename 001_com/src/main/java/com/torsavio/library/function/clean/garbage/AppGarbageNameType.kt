package com.torsavio.library.function.clean.garbage

/** How the list names an item: by a fixed text, by extName, or by the label of the APK at extName. */
enum class AppGarbageNameType {
    SYSTEM_GARBAGE,
    OTHER_ADVERTISING_RUBBISH,
    ADVERTISING_FOR,
    SYSTEM_CACHE,
    MEMORY_CACHE,
    APK_NAME,
    APP_NAME,
}
