/*
 * Builds a color int from four float components by delegating to ColorUtils.toColor.
 */
package app.util

import util.ColorUtils

object ColorHelper {
    fun fromComponents(alpha: Float, red: Float, green: Float, blue: Float) = ColorUtils.toColor(alpha, red, green, blue)
}
