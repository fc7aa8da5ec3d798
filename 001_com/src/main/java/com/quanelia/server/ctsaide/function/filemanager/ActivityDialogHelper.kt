/*
 * Wraps an AlertDialog whose content is inflated from the progress layout, and holds the activity
 * only through a weak reference. The constructor builds the dialog at once. show makes it visible
 * and then stretches its window to fill the screen. dismiss closes it only while the activity is
 * still alive. release dismisses the dialog and drops it, so later show and dismiss calls do
 * nothing.
 */
package com.quanelia.server.ctsaide.function.filemanager

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.DialogBinding
import java.lang.ref.WeakReference
import com.quanelia.server.ctsaide.R

class ActivityDialogHelper(activity: Activity) {

    private var dialog: AlertDialog? = null
    private var binding: DialogBinding? = null
    private var activityRef: WeakReference<Activity> = WeakReference(activity)

    init {
        // The weak reference is dereferenced with !!, so construction needs a live activity; the
        // weak hold only matters for later calls.
        dialog = AlertDialog.Builder(activityRef.get()!!).create()
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activityRef.get()),
            R.layout.dialog_progress, null, false
        )
        dialog!!.setView(binding!!.root)
    }

    fun dismiss() {
        val activity = activityRef.get()
        // Dismissing a dialog whose activity is finishing or destroyed can fail because its window
        // is gone, so those cases are skipped.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            dialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }

        }
    }

    fun setFullScreen() {
        val params = WindowManager.LayoutParams()
        // Copying the current attributes first means only width and height change; the other
        // window settings stay as they were.
        params.copyFrom(dialog!!.window!!.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = params
        dialog!!.window!!.decorView.setPadding(0, 0, 0, 0)
        // A ColorDrawable with no color is transparent, which replaces the default framed dialog
        // background.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable())
    }

    fun release() {
        dismiss()
        // With the dialog null, the null check in show and the safe call in dismiss turn any later
        // calls into no-ops.
        dialog = null
    }


    fun show(cancelable: Boolean) {
        // Any exception from showing or resizing is swallowed, so a failed show leaves the dialog
        // hidden and raises no error.
        try {
            if (dialog != null && !dialog!!.isShowing) {
                dialog!!.setCancelable(cancelable)
                dialog!!.show()

                // Resizing runs on every show and after dialog.show(), once the dialog's window is
                // on screen.
                setFullScreen()
            }
        } catch (e: java.lang.Exception) {
        }
    }
}
