/*
 * Every get and put fetches the preferences again through PreferenceHelper with the application
 * context; puts use apply, so the write goes to disk in the background while later reads see the
 * new value at once.
 */
package com.torsavio.library.common.utils

import app.context.AppContextHolder

/**
 * Reads and writes the app's default preferences through the application context.
 */
object SharedPrefsUtils {
    /**
     * A getter, not a stored value, so the preferences are looked up on every call.
     */
    private val preferences get() = prefs.PreferenceHelper.get(AppContextHolder.context).getPreferences()

    fun getLong(key: String, defValue: Long) = preferences.getLong(key, defValue)

    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    fun getInt(key: String, defValue: Int) = preferences.getInt(key, defValue)

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun getBoolean(key: String, defValue: Boolean) = preferences.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}

typealias PreferenceStore = SharedPrefsUtils
typealias PreferenceHelper = SharedPrefsUtils
typealias PreferenceUtils = SharedPrefsUtils
