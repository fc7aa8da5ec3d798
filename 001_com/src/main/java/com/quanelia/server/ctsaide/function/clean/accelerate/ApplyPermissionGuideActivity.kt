/*
 * Shows a permission guide dialog over a host activity that has no transition animation. The
 * layout resource id comes from the EXTRA_GUIDE_LAYOUT intent extra. A missing or non-positive id
 * finishes the activity at once. Otherwise a GuideDialog inflates that layout and fills the guide
 * text for the two known settings layouts. Closing the dialog, by its close button or by
 * dismissal, also finishes the host activity.
 */
package com.quanelia.server.ctsaide.function.clean.accelerate

import android.content.Context
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.PermissionHelper
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.widget.BaseDialog

open class ApplyPermissionGuideActivity : AppCompatActivity() {

    private var guideDialog: GuideDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the entry animation is suppressed from the first frame.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)

        // A missing extra reads as 0, which falls into the finish branch below.
        val guideLayout = intent.getIntExtra(EXTRA_GUIDE_LAYOUT, 0)
        if (guideLayout <= 0) {
            finish()
        } else {
            guideDialog = GuideDialog(this, guideLayout)
            guideDialog?.onShow()
        }
    }

    /**
     * The dialog finishes whichever activity it was built with, so its context must be an
     * AppCompatActivity.
     */
    class GuideDialog(
        context: Context,
        private val layoutId: Int,
    ) : BaseDialog(context), View.OnClickListener {

        /**
         * Fills the whole window, anchored to the bottom, with a transparent pixel format so the
         * layout's own background decides what shows through.
         */
        override fun createLayoutParams(): WindowManager.LayoutParams {
            return WindowManager.LayoutParams().apply {
                gravity = Gravity.BOTTOM
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                format = PixelFormat.TRANSPARENT
            }
        }

        override fun createView(layoutInflater: LayoutInflater): View {
            val view = layoutInflater.inflate(layoutId, null)
            // Every layout passed in must contain an iv_close view, or the !! throws
            // NullPointerException.
            view.findViewById<View>(R.id.iv_close)!!.setOnClickListener(this)
            bindText(view, layoutId)
            return view
        }

        private fun bindText(view: View, layoutId: Int) {
            // Only these two layouts get tv_guide_text filled from PermissionHelper; other layouts
            // keep their static text.
            when (layoutId) {
                R.layout.dialog_setting_guide,
                R.layout.dialog_setting_guide_task,
                    -> {
                    view.findViewById<TextView>(R.id.tv_guide_text)!!.text =
                        PermissionHelper.getGuideText()
                }
            }
        }

        override fun onShow() {
            super.onShow()

            // Outside taps cannot close the dialog, so the close button or a dismissal is the only
            // way out.
            setCanceledOnTouchOutside(false)
        }

        /**
         * The activity is finished before the base dismissal logic runs.
         */
        override fun onDismiss() {
            finishActivity()
            super.onDismiss()
        }

        override fun onClick(view: View) {
            finishActivity()
        }

        /**
         * The finish is skipped when SystemInfo reports the activity as no longer alive.
         */
        private fun finishActivity() {
            dismiss()
            (context as AppCompatActivity).apply {
                if (SystemInfo.isActivityAlive(this)) {
                    finish()
                }
            }
        }

    }

    companion object {
        /**
         * Callers put the guide layout resource id under this key.
         */
        const val EXTRA_GUIDE_LAYOUT = "EXTRA_GUIDE_LAYOUT"
    }
}
