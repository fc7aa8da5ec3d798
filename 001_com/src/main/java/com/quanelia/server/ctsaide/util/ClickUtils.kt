/*
 * Throttles clicks by keeping each view's interval and last accepted click time in view tags.
 * antiFastClick installs a listener that runs the block only when the interval has passed since
 * the last accepted click; the ClickUtils object and setThrottledClickListener all delegate to it
 * with the default 600 ms.
 */
package com.quanelia.server.ctsaide.util

import android.view.View
import com.quanelia.server.ctsaide.R

/**
 * 防快速点击
 * @param interval 点击间隔
 * @param block 回调
 */
fun <T : View> T.antiFastClick(interval: Long = 600L, block: (T) -> Unit) {
    setClickInterval(this, interval)
    setOnClickListener {
        if (checkClickInterval(this)) {
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

private fun <T : View> checkClickInterval(view: T): Boolean {
    val clickTime = System.currentTimeMillis()
    // Rejected clicks do not update the stored time, so the window counts from the last accepted
    // click. Example: interval 600, last accepted at 1000, a click at 1400 gives 400 < 600 and is
    // dropped, and a click at 1600 passes.
    val isOk = clickTime - getLastClickTime(view) >= getClickInterval(view)
    if (isOk) setLastClickTime(view, clickTime)
    return isOk
}

private fun <T : View> getClickInterval(view: T): Long {
    val tag = view.getTag(R.id.cl_tag_click_interval)
    // Only setClickInterval writes this tag, so the cast expects the Long stored there.
    return if (tag != null) tag as Long else 600L
}

private fun <T : View> getLastClickTime(view: T): Long {
    val tag = view.getTag(R.id.cl_tag_last_click_time)
    // The default lies more than the default 600 ms before zero, so the first click on a view
    // always passes.
    return if (tag != null) tag as Long else -601L
}

private fun <T : View> setClickInterval(view: T, interval: Long) {
    view.setTag(R.id.cl_tag_click_interval, interval)
}

private fun <T : View> setLastClickTime(view: T, time: Long) {
    view.setTag(R.id.cl_tag_last_click_time, time)
}

object ClickUtils {
    fun <T : View> antiFastClick(view: T, block: (T) -> Unit) = view.antiFastClick(block = block)

    fun <T : View> click(view: T, block: (T) -> Unit) = view.antiFastClick(block = block)

    fun <T : View> setOnSingleClick(view: T, block: (T) -> Unit) = view.antiFastClick(block = block)
}

fun <T : View> T.setThrottledClickListener(block: (T) -> Unit) = antiFastClick(block = block)
