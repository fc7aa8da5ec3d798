/*
 * Shows toasts from a text or a string resource, short by default; d and showToast are other names
 * for the text form with an explicit duration.
 */
package com.torsavio.library.common.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

object Toaster {

    fun show(context: Context, msg: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, msg, duration).show()
    }

    fun show(context: Context, @StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) =
        show(context, context.getString(resId), duration)

    fun d(context: Context, msg: CharSequence, duration: Int) = show(context, msg, duration)

    fun showToast(context: Context, msg: CharSequence, duration: Int) = show(context, msg, duration)
}
