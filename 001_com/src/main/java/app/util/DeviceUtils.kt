/*
 * Reads two device facts: the default display's width in pixels, taken from the window service,
 * and a system property read by reflection with a caller-supplied fallback.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import java.text.DecimalFormat
import java.text.NumberFormat

object DeviceUtils {

    fun getScreenWidth(context: Context): Int {
       // The service is cast to WindowManager, and getSize fills a Point whose x is returned as
       // the width in pixels.
       return context.getSystemService(Context.WINDOW_SERVICE).let {
            it as WindowManager
        }.let { wm ->
            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            size.x
        }
    }

    private val decimalFormatHolder = object : ThreadLocal<DecimalFormat>() {
        override fun initialValue(): DecimalFormat {
            return NumberFormat.getInstance() as DecimalFormat
        }
    }

    @SuppressLint("PrivateApi")
    fun getSystemProperty(str: String, str2: String): String {
        // Starts as the fallback, so a failed class lookup, method lookup, invoke or cast leaves
        // str2 as the result.
        var value = str2
        try {
            val clazz = Class.forName("android.os.SystemProperties")
            val getMethod =
                clazz.getMethod("get", *arrayOf<Class<*>>(String::class.java, String::class.java))
            // Passes str as the property key and str2 as the default to the reflected get method.
            value = getMethod.invoke(clazz, *arrayOf<Any?>(str, str2)) as String

        } catch (e: Exception) {
        }
        return value
    }
}
