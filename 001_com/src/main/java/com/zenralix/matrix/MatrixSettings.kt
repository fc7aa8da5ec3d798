/*
 * Getters for matrix flags on one preferences page; each getter returns a fixed default while its
 * key is unset.
 */
package com.zenralix.matrix

import android.content.Context
import prefs.PreferenceHelper

/**
 * The matrix library's settings: the "matrix" page of the app's preferences.
 */
object MatrixSettings {
    const val PAGE = "matrix"

    internal fun preferences(context: Context) = PreferenceHelper.get(context).page(PAGE).preferences

    @JvmStatic
    fun getUserDimen(context: Context): String = preferences(context).getString("user_dimen", "") ?: ""

    /**
     * Defaults to true, so strict verification stays on until the key is stored as false.
     */
    @JvmStatic
    fun isStrictMode(context: Context) = preferences(context).getBoolean("strict_verify_mode", true)

    @JvmStatic
    fun isAndroidIdDisabled(context: Context) = preferences(context).getBoolean("disable_android_id", false)
}
