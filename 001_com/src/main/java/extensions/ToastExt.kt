package extensions

import android.app.Activity
import com.torsavio.library.common.utils.Toaster

fun Activity.showToast(msg: String) = Toaster.show(this, msg)
