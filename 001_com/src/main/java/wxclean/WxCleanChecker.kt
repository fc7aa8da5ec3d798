package wxclean

import com.torsavio.library.common.utils.SharedPrefsUtils

/**
 * WeChat clean is offered again 30 minutes after the last one, like the other cleans.
 */
object WxCleanChecker {
    private const val KEY = "PRE_WX_CLEAN_TIME"

    fun isAvailable(): Boolean = System.currentTimeMillis() - SharedPrefsUtils.getLong(KEY, 0L) > 30 * 60 * 1000L

    fun recordClean() = SharedPrefsUtils.putLong(KEY, System.currentTimeMillis())
}
