package log

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    /** Formats the message with the args when there are any. */
    @JvmStatic
    fun d(msg: String, vararg args: Any?) {
        Log.d(TAG, if (args.isEmpty()) msg else String.format(msg, *args))
    }

    @JvmStatic
    fun debug(msg: String) = d(msg)

    @JvmStatic
    fun log(msg: String, vararg args: Any?) = d(msg, *args)
}
