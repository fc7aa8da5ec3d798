/*
 * Runs a one-second countdown on a dialog's confirm button: each message while count is positive
 * shows the remaining seconds in a disabled color and queues the next message, and the message
 * that finds count at zero recolors, enables and relabels the button.
 */
package com.quanelia.server.ctsaide.function.filemanager

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.databinding.ConstraintTextBaseBinding
import com.quanelia.server.ctsaide.R

class CountdownHandler(
    private val context: Context?,
    private val binding: ConstraintTextBaseBinding,
    looper: Looper
) : Handler(looper) {

    var count = 5

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // Starting from 5, the label shows 5, 4, 3, 2 and 1 one second apart, and the sixth
        // message, about five seconds after the first, enables the button; once count is negative,
        // messages do nothing.
        if (count > 0) {
            binding.confirmButton.text = context!!.getString(R.string.delay_delete, count)
            binding.confirmButton.setTextColor(context.resources.getColor(R.color.disable_color))
            count--
            sendEmptyMessageDelayed(0, 1000)
        } else if (count == 0) {
            binding.confirmButton.setTextColor(Color.parseColor("#852AFF"))
            binding.confirmButton.isEnabled = true
            binding.confirmButton.setText(R.string.confirm_enable_text)
        }
    }
}
