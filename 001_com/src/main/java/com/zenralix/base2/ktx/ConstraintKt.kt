/*
 * Helpers for pinning views to their ConstraintLayout parent, converting dp to pixels, toggling
 * visibility and building FrameLayout params. Each of the four connect functions ties one edge of
 * the child to the same edge of the parent with a margin. constrainChild calls all four and then
 * sets the biases, so the child sits between the parent's edges at the given fractions.
 */
package com.zenralix.base2.ktx

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.FloatRange
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

fun ConstraintSet.connectBottom(child: View, margin: Int) {
    this.connect(
        child.id,
        ConstraintSet.BOTTOM,
        ConstraintSet.PARENT_ID,
        ConstraintSet.BOTTOM,
        margin
    )
}

fun ConstraintSet.connectEnd(child: View, margin: Int) {
    this.connect(
        child.id,
        ConstraintSet.END,
        ConstraintSet.PARENT_ID,
        ConstraintSet.END,
        margin
    )
}

fun ConstraintSet.connectStart(child: View, margin: Int) {
    this.connect(
        child.id,
        ConstraintSet.START,
        ConstraintSet.PARENT_ID,
        ConstraintSet.START,
        margin
    )
}

fun ConstraintSet.connectTop(child: View, margin: Int) {
    this.connect(
        child.id,
        ConstraintSet.TOP,
        ConstraintSet.PARENT_ID,
        ConstraintSet.TOP,
        margin
    )
}

fun ConstraintSet.constrainChild(
    child: View,
    @FloatRange(from = 0.0, to = 1.0) horizontalBias: Float = 0.5f,
    @FloatRange(from = 0.0, to = 1.0) verticalBias: Float = 0.5f,
    top: Int = 0,
    bottom: Int = 0,
    start: Int = 0,
    end: Int = 0
) {


    // With both opposite edges connected, the bias decides the position: a horizontalBias of 0.5
    // centers the child, and 0.0 pushes it to the start.
    this.connectStart(child, start)
    this.connectEnd(child, end)
    this.connectTop(child, top)
    this.connectBottom(child, bottom)
    // The set keeps its own biases and writes them into the layout params when it is applied.
    this.setHorizontalBias(child.id, horizontalBias)
    this.setVerticalBias(child.id, verticalBias)

    (child.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
        this.verticalBias = verticalBias
        this.horizontalBias = horizontalBias
        child.requestLayout()
    }

}

fun dpToPx(dp: Int, context: Context): Int {
    // The value is scaled by display density and truncated: 10 dp at density 2.625 gives 26.25,
    // which is returned as 26.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        context.resources.displayMetrics
    ).toInt()
}

fun View.makeInvisible() {
    setVisibility(this, View.INVISIBLE)
}

fun View.hide() {
    setVisibility(this, View.GONE)
}

fun View.show() {
    setVisibility(this, View.VISIBLE)
}

fun setVisibility(view: View, visibility: Int) {
    view.visibility = visibility
}

/**
 * The defaults give full-width, content-height params, centered by gravity.
 */
fun createLayoutParams(width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
                       height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
                       gravity: Int = Gravity.CENTER
): FrameLayout.LayoutParams {
    return FrameLayout.LayoutParams(width, height, gravity)
}

/**
 * This uses all of constrainChild's defaults: zero margins on every edge and both biases at 0.5.
 */
fun ConstraintSet.constrainCenter(child: View) = constrainChild(child)

fun ConstraintSet.constrainEnd(child: View, margin: Int) = connectEnd(child, margin)

fun frameLayoutParams() = createLayoutParams()

fun layoutParams(gravity: Int = Gravity.CENTER) = createLayoutParams(gravity = gravity)
