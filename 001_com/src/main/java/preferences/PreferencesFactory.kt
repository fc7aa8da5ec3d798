/*
 * Wraps the context's PreferenceHelper and hands out a named page's SharedPreferences or the
 * default page's.
 */
package preferences

import android.content.Context
import prefs.PreferenceHelper

class PreferencesFactory private constructor(private val helper: PreferenceHelper) {

    fun get(page: String) = helper.page(page).preferences

    fun getDefault() = helper.getPreferences()

    companion object {
        fun of(context: Context) = PreferencesFactory(PreferenceHelper.get(context))
    }
}
