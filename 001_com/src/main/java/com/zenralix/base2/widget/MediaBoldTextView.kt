/*
 * Renders its text with a fake-bold look: before each draw it sets the view's text paint to
 * fill-and-stroke with a 1px stroke.
 */
package com.zenralix.base2.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 加粗TextView
 **/
class MediaBoldTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    override fun onDraw(canvas: Canvas) {
        paint?.apply {
            strokeWidth = 1f
            style = Paint.Style.FILL_AND_STROKE
        }
        super.onDraw(canvas)
    }
}
