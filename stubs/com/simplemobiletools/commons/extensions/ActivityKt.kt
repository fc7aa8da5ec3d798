// Stand-in for Simple Mobile Tools commons (com.simplemobiletools.commons.extensions.ActivityKt): E hides the soft
// keyboard of the activity.
package com.simplemobiletools.commons.extensions

import android.app.Activity
import android.view.inputmethod.InputMethodManager

object ActivityKt {
    @JvmStatic
    fun E(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        (activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
