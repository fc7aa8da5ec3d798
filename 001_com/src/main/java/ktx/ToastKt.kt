/*
 * Shows a toast only while attached; a null context skips it silently.
 */
package ktx

import androidx.fragment.app.Fragment
import com.torsavio.library.common.utils.Toaster

fun Fragment.showToast(msg: String) {
    context?.let { Toaster.show(it, msg) }
}
