/*
 * Shows a toast message through Toaster with the held application context.
 */
package toast

import app.context.AppContextHolder
import com.torsavio.library.common.utils.Toaster

object ToastUtil {
    fun show(msg: String) = Toaster.show(AppContextHolder.context, msg)
}
