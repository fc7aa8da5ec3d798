package callback

import android.view.View

/**
 * Told of clicks on an express ad; the view may be null.
 */
interface ExpressCallback {
    fun onClick(view: View?)
}
