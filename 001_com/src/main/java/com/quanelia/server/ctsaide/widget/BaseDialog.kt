package com.quanelia.server.ctsaide.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

/**
 * A view shown in its own window through the WindowManager, laid out by createLayoutParams.
 * onShow adds it, dismiss removes it and then calls onDismiss.
 */
abstract class BaseDialog(val context: Context) {
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private var contentView: View? = null
    private var canceledOnTouchOutside = true

    open fun createLayoutParams(): WindowManager.LayoutParams = WindowManager.LayoutParams()

    abstract fun createView(layoutInflater: LayoutInflater): View

    /**
     * Does nothing while the view is already shown.
     */
    open fun onShow() {
        if (contentView != null) return
        val view = createView(LayoutInflater.from(context))
        val params = createLayoutParams()
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        view.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE && canceledOnTouchOutside) {
                dismiss()
                true
            } else {
                false
            }
        }
        windowManager.addView(view, params)
        contentView = view
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        canceledOnTouchOutside = cancel
    }

    /**
     * Does nothing when the view is not shown, so onDismiss may call it again.
     */
    fun dismiss() {
        val view = contentView ?: return
        contentView = null
        windowManager.removeView(view)
        onDismiss()
    }

    open fun onDismiss() {}
}
