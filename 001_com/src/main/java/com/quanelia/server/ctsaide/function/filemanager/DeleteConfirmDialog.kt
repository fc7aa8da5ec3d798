/*
 * Builds and shows a deletion confirmation dialog with a title, a body, a cancel button and a
 * confirm button, which the back key cannot dismiss. A boolean in the "data" shared preferences
 * records whether this prompt has been shown before. While it is false, the confirm button starts
 * disabled and a CountdownHandler on the main looper enables it when its countdown ends.
 * Dismissing the dialog sets the flag, so only the first prompt makes the user wait.
 */
package com.quanelia.server.ctsaide.function.filemanager

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.AppEntry
import app.databinding.ConstraintTextBaseBinding
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.ClickUtils
import com.quanelia.server.ctsaide.R

object DeleteConfirmDialog {

    fun showDialog(
        context: Context?,
        title: String?,
        body: String?,
        confirmClick: View.OnClickListener,
        cancelListener: View.OnClickListener?
    ) {
        val binding = DataBindingUtil.inflate<ConstraintTextBaseBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_delete_confirm_layout,
            null,
            false
        )
        // The preferences come from AppEntry.sdkConfig cast to Application, so the flag is shared
        // by every caller of showDialog.
        val sharedPreferences = (AppEntry.sdkConfig as Application).getSharedPreferences(
            "data",
            Context.MODE_PRIVATE
        )
        val hadPrompt = sharedPreferences.getBoolean("had_prompt_delete", false)
        val countdownHandler = CountdownHandler(context, binding, Looper.getMainLooper())
        // On the first prompt the confirm button stays disabled until the countdown ends
        if (!hadPrompt) {
            countdownHandler.sendEmptyMessage(0)
            binding.confirmButton.isEnabled = false
        }
        binding.titleText.text = title
        binding.contentText.text = body
        val dialog = AlertDialog.Builder(context!!, R.style.BaseDialogStyle)
            .setView(binding.root)
            .setCancelable(false)
            .create()
        dialog.setOnDismissListener {
            if (!hadPrompt) {
                // commit() writes synchronously, so the flag is stored before any later showDialog
                // call reads it.
                sharedPreferences.edit().putBoolean("had_prompt_delete", true).commit()
            }
        }
        binding.cancelButton.setOnClickListener { v ->
            cancelListener?.onClick(v)
            dialog.dismiss()
        }
        binding.confirmButton.setOnClickListener { v ->
            countdownHandler.removeCallbacksAndMessages(null)
            // A click that isFastClick rejects leaves the dialog open; otherwise the dialog closes
            // first and then confirmClick runs with the clicked view.
            if (!ClickUtils.getInstance()!!.isFastClick(v)) {
                dialog.dismiss()
                confirmClick.onClick(v)
            }
        }
        dialog.show()
        // This runs after show(), when the root has been added to the dialog's layout and has
        // params to cast; the left and right margins get the same SystemInfo.b(context, 30) value,
        // and the top and bottom margins are zero.
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        val marginValue = SystemInfo.b(context, 30)
        layoutParams.setMargins(marginValue, 0, marginValue, 0)
        binding.root.layoutParams = layoutParams
    }
}
