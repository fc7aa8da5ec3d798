package com.torsavio.library.common.utils

import android.os.SystemClock
import android.view.View

/**
 * One last-click time for the whole app: a click within 600 ms of the last accepted one is a fast
 * click and does not move the time.
 */
class ClickUtils private constructor() {
    private var lastClickTime = -INTERVAL

    fun isFastClick(v: View?): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < INTERVAL) return true
        lastClickTime = now
        return false
    }

    fun isRepeatedClick(v: View?) = isFastClick(v)

    companion object {
        private const val INTERVAL = 600L
        private val instance = ClickUtils()

        @JvmStatic
        fun getInstance(): ClickUtils? = instance

        @JvmStatic
        fun isClickAllowed() = !instance.isFastClick(null)
    }
}

typealias ClickGuard = ClickUtils
typealias ClickHelper = ClickUtils
typealias FastClickChecker = ClickUtils
