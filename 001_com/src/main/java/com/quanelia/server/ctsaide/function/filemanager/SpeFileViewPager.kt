package com.quanelia.server.ctsaide.function.filemanager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SpeFileViewPager(context: Context, attr: AttributeSet?) : ViewPager(context, attr) {
    // ViewPager can throw IllegalArgumentException here; the event is ignored instead of crashing
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (ex: java.lang.IllegalArgumentException) {
            ex.printStackTrace()
            // Returning false passes the touch on to child views instead of starting a page drag.
            false
        }
    }
}
