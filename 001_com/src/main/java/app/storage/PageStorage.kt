/*
 * Wraps a context's PreferenceHelper to reach its preferences and per-page stores; get makes a new
 * wrapper per call.
 */
package app.storage

import android.content.Context
import prefs.PreferenceHelper

class PageStorage private constructor(private val helper: PreferenceHelper) {

    fun preferences() = helper.getPreferences()

    fun page(name: String?) = helper.page(name)

    companion object {
        fun get(context: Context) = PageStorage(PreferenceHelper.get(context))
    }
}
