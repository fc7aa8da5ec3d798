package util

import android.graphics.Color

object ColorUtils {
    /** A colour int from alpha, red, green and blue, each 0 to 1. */
    fun toColor(alpha: Float, red: Float, green: Float, blue: Float) = Color.argb(alpha, red, green, blue)
}
