/*
 * Helpers for styled text: appending a run with spans, and making a color span from a string.
 */
package com.zenralix.base2.ktx

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

fun SpannableStringBuilder.appendWithSpans(
    content: CharSequence,
    vararg array: Any,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    // The length before appending marks where the new run begins, so each span covers only the
    // appended content.
    val start = length

    append(content)

    array.forEach {
        setSpan(it, start, length, flags)
    }

}

fun foregroundColorSpan(value: String): ForegroundColorSpan {
    return ForegroundColorSpan(Color.parseColor(value))
}
