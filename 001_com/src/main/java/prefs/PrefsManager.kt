/*
 * Wraps the context's PreferenceHelper and gives the default SharedPreferences or a whole Page
 * with Base64 byte access.
 */
package prefs

import android.content.Context

class PrefsManager private constructor(private val helper: PreferenceHelper) {

    fun getDefaultPreferences() = helper.getPreferences()

    fun getByteStore(page: String) = helper.page(page)

    companion object {
        fun getInstance(context: Context) = PrefsManager(PreferenceHelper.get(context))
    }
}
