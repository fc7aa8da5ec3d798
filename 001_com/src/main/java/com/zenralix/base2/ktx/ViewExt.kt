/*
 * Short aliases that each forward one call to the hide, show, makeInvisible and dpToPx helpers.
 */
package com.zenralix.base2.ktx

import android.content.Context
import android.view.View

fun Int.dpToPx(context: Context) = dpToPx(this, context)

fun View.gone() = hide()

fun View.visible() = show()

fun View.invisible() = makeInvisible()

fun hideView(view: View) = view.hide()

object ViewExt {
    fun hide(view: View) = view.hide()

    fun show(view: View) = view.show()
}
