/*
 * Reads and edits page-level preferences held by PageStorage, and returns early or falls back to a
 * default when the context is null.
 */
package app.util

import android.content.Context
import app.storage.PageStorage

/**
 * 页面配置文件帮助类，通过页面配置文件设置参数
 */
object PageSpUtils {
    fun getPageBoolean(context: Context?, pageName: String, defValue: Boolean): Boolean {
        // With no context, the caller's default is returned unchanged.
        context ?: return defValue
        return PageStorage.get(context).preferences().getBoolean(pageName, defValue)
    }
    const val SHOW_LOGO = "lockscreen_logo_show"

    fun isVerified(context: Context?): Boolean {
        // A null context and a missing key both count as verified.
        context ?: return true
        return PageStorage.get(context).preferences().getBoolean("key_is_verify", true)
    }

    fun clearIntervalKey(keyPackage: String?, context: Context?) {
        context ?: return
        val storage = PageStorage.get(context).page(keyPackage)
        try {
            // Exceptions from editing are printed and swallowed, so clearing does not throw to the
            // caller.
            storage.edit().put("key_interval").apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
