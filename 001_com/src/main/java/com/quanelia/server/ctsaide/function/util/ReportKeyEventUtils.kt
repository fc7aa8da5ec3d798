package com.quanelia.server.ctsaide.function.util

import android.content.Context
import analytics.Analytics
import app.AppContext
import prefs.PreferenceHelper

/**
 * Reports the app's key events ("1" privacy agreed, "2" home shown). An event that can't be reported
 * yet, while there is no attribution, is saved and goes out before the next one.
 */
object ReportKeyEventUtils {

    private const val KEY_SAVED_EVENT = "key_saved_key_event"

    fun reportKeyEvent(type: String, context: Context) {
        val prefs = PreferenceHelper.get(context).getPreferences()
        val saved = prefs.getInt(KEY_SAVED_EVENT, 0)
        if (saved != 0) {
            Analytics.get(context).logEvent("key_event", "type", saved.toString())
            prefs.edit().remove(KEY_SAVED_EVENT).apply()
        }
        Analytics.get(context).logEvent("key_event", "type", type)
    }

    fun saveKeyEvent(type: Int) {
        PreferenceHelper.get(AppContext.getContext()).getPreferences().edit().putInt(KEY_SAVED_EVENT, type).apply()
    }
}
