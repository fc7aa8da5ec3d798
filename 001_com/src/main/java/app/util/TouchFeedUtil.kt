package app.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

object TouchFeedUtil {
    private const val PRESSED_ALPHA = 0.6f

    /** The view dims while pressed; the touch still reaches its click listener. */
    @SuppressLint("ClickableViewAccessibility")
    fun enable(view: View) {
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> v.alpha = PRESSED_ALPHA
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
            }
            false
        }
    }
}
