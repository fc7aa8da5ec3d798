package ktx

import android.view.View
import viewstate.ViewState

fun View.enable() = ViewState.enable(this)

fun View.disable() = ViewState.disable(this)

/** A button starts disabled, until something enables it. */
fun View.initButton() = disable()
