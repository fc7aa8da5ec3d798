package com.torsavio.library.function.filemanager.helpers

import android.content.Context

/**
 * File-manager settings kept in the "file_manager" preferences: the OTG storage found, and the
 * folders scanned besides internal storage. The folder set is cached; reload() reads it again.
 */
class Config(context: Context) {
    private val prefs = context.getSharedPreferences("file_manager", Context.MODE_PRIVATE)

    var includedFolders: Set<String> = emptySet()
        private set

    init {
        reload()
    }

    var otgHandled: Boolean
        get() = prefs.getBoolean("otg_handled", false)
        set(value) = prefs.edit().putBoolean("otg_handled", value).apply()

    var otgPath: String
        get() = prefs.getString("otg_path", "") ?: ""
        set(value) = prefs.edit().putString("otg_path", value).apply()

    fun addIncludedFolder(path: String) {
        includedFolders = includedFolders + path
        prefs.edit().putStringSet("included_folders", includedFolders).apply()
    }

    fun reload() {
        includedFolders = prefs.getStringSet("included_folders", emptySet())!!.toSet()
    }
}
