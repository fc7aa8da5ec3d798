package com.quanelia.server.ctsaide.function.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.AppEntry
import com.quanelia.server.ctsaide.R
import common.BaseDialog
import app.databinding.ImageTextTripleBindingBase
import stats.Analytics

class PermissionDialog(context: Context) : BaseDialog(context) {

    private lateinit var binding: ImageTextTripleBindingBase
    private var permissionName = ""

    override fun onCreateView(container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(container!!.context), R.layout.dialog_open_perm, container, false
        )
        initDialog()
        dialog?.setOnShowListener { onDialogShow(it) }
        return binding.root
    }

    override fun isCancelable(): Boolean {
        return false
    }

    init {
        rootBinding.container.background = null
    }

    fun setConfirmText(granted: Boolean) {
        binding.titleText.setText(
            if (granted) mContext.resources.getString(R.string.go_to_setting)
            else mContext.resources.getString(R.string.now_set_perm)
        )
    }

    fun setContent(content: String) {
        binding.summaryText.text = buildMessage(content)
    }
    fun setCancelListener(listener: View.OnClickListener) {
        binding.imageView.setOnClickListener(listener)
    }

    fun setConfirmListener(listener: View.OnClickListener?) {
        binding.titleText.setOnClickListener(listener)
    }

    private fun onDialogShow(di: DialogInterface) {
        Analytics.getInstance(AppEntry.sdkConfig).logEvent("authority_dialog_show")
    }

    fun buildMessage(content: String): SpannableStringBuilder {
        val msg =
            mContext.resources.getString(R.string.permission_desc_fmt, content, "", "")
        val sBuilder = SpannableStringBuilder(msg)
        try {
            val span = ForegroundColorSpan(mContext.resources.getColor(R.color.d5549ff))
            // the whole message is highlighted
            val start = msg.indexOf(msg)
            val end = start + msg.length
            sBuilder.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        } catch (e: Exception) {
        }
        return sBuilder
    }
}
