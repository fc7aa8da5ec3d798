/*
 * Thin wrapper over PreferenceHelper; getInstance builds a fresh wrapper on each call rather than
 * caching one.
 */
package config

import android.content.Context
import prefs.PreferenceHelper

class ConfigStore private constructor(private val helper: PreferenceHelper) {

    fun getPreferences() = helper.getPreferences()

    fun getPage(page: String) = helper.page(page)

    companion object {
        fun getInstance(context: Context) = ConfigStore(PreferenceHelper.get(context))
    }
}
