/*
 * Puts a drawable on the left of a TextView at a size given in dp. A value of -1 on either axis
 * keeps the drawable's intrinsic size on that axis.
 */
package app.ui.textview

import android.content.Context
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun TextView.setCompoundDrawableWithSize(@DrawableRes resId: Int, width: Int, height: Int) {
    // A missing resource returns early and leaves the view unchanged. Otherwise the top, right and
    // bottom drawables are cleared.
    val drawable = ContextCompat.getDrawable(context, resId) ?: return
    val widthPix = drawable.intrinsicWidth.toPixelSize(width, context)
    val heightPix = drawable.intrinsicHeight.toPixelSize(height, context)
    drawable.setBounds(0, 0, widthPix, heightPix)

    setCompoundDrawables(drawable, null, null, null)
}

private fun Int.toPixelSize(size: Int, context: Context) : Int {
    return if (size == -1) {
        this
    } else {
        // The result is truncated to whole pixels. For example, 24 dp at density 2.0 gives 48 px.
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size.toFloat(),
            context.resources.displayMetrics).toInt()
    }
}
