package prefs

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

/**
 * The app's preference store: one SharedPreferences file per page ("page_default", "matrix",
 * "page_ads_configuration", ...). The default page holds the preferences BaseApp seeds.
 */
class PreferenceHelper private constructor(private val context: Context) {

    fun getPreferences(): SharedPreferences = page(PAGE_DEFAULT).preferences

    fun page(name: String?): Page = Page(context.getSharedPreferences(FILE_PREFIX + name, Context.MODE_PRIVATE))

    companion object {
        const val PAGE_DEFAULT = "page_default"
        private const val FILE_PREFIX = "mpsp_"

        @JvmStatic
        fun get(context: Context): PreferenceHelper = PreferenceHelper(context.applicationContext ?: context)
    }
}

/**
 * One page of the store. Byte values are kept as Base64 strings.
 */
class Page(val preferences: SharedPreferences) {

    fun getBytes(key: String, defValue: ByteArray?): ByteArray? =
        preferences.getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: defValue

    fun edit(): Editor = Editor(preferences.edit())

    class Editor(private val editor: SharedPreferences.Editor) {
        /** Without a value the key is cleared. */
        fun put(key: String, value: ByteArray? = null): Editor {
            if (value == null) editor.remove(key) else editor.putString(key, Base64.encodeToString(value, Base64.NO_WRAP))
            return this
        }

        fun apply() = editor.apply()
    }
}
