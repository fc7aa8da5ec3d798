package widget

import android.graphics.Paint
import android.widget.TextView

object ViewStyler {
    /** Medium-bold text, drawn as MediaBoldTextView draws it: each glyph filled and stroked by 1px. */
    fun decorate(view: TextView) {
        view.paint.apply {
            strokeWidth = 1f
            style = Paint.Style.FILL_AND_STROKE
        }
        view.invalidate()
    }
}
