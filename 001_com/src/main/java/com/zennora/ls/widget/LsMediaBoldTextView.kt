/*
 * A text view that thickens its glyphs by drawing each one filled and stroked with a 1-pixel
 * stroke, set on the paint before the normal text drawing.
 */
package com.zennora.ls.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 媒体信息加粗字体
 */
class LsMediaBoldTextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        paint.strokeWidth = 1F
        paint.style = Paint.Style.FILL_AND_STROKE
        super.onDraw(canvas)
    }
}
