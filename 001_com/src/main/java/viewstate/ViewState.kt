/*
 * Sets a view's enabled flag on or off and changes nothing else.
 */
package viewstate

import android.view.View

object ViewState {
    fun enable(view: View) {
        view.isEnabled = true
    }

    fun disable(view: View) {
        view.isEnabled = false
    }
}
