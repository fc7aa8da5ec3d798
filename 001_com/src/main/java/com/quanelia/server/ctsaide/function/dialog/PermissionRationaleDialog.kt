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

class PermissionRationaleDialog(context: Context?) : BaseDialog(context!!) {

    private lateinit var binding: ImageTextTripleBindingBase
    private var firstPermission = ""

    override fun onCreateView(container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(container!!.context), R.layout.dialog_use_permission, container, false
        )
        dialog?.setOnShowListener { onDialogShow(it) }
        binding.imageView.setOnClickListener { onCloseClick(it) }
        initDialog()
        return binding.root
    }

    companion object {

    }

    init {
        rootBinding.container.background = null
    }

    override fun isCancelable(): Boolean {
        return false
    }

    fun setCloseListener(listener: View.OnClickListener) {
        binding.imageView.setOnClickListener(listener)
    }

    fun setConfirmText(granted: Boolean) {
        binding.titleText.setText(
            if (granted) mContext.resources.getString(R.string.go_to_setting)
            else mContext.resources.getString(R.string.now_set_perm)
        )
    }

    fun setConfirmListener(listener: View.OnClickListener?) {
        binding.titleText.setOnClickListener(listener)
    }

    private fun onDialogShow(di: DialogInterface) {
        Analytics.getInstance(AppEntry.sdkConfig).logEvent("authority_dialog_show")
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun buildMessage(): SpannableStringBuilder {
        val msg = mContext.resources.getString(R.string.permission_desc_fmt, firstPermission)
        val sBuilder = SpannableStringBuilder(msg)
        try {
            val span = ForegroundColorSpan(mContext.resources.getColor(R.color.d5549ff))
            val start = msg.indexOf(firstPermission)
            val end = start + firstPermission.length
            sBuilder.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        } catch (e: Exception) {
        }
        return sBuilder
    }

    fun setPermissionType(type: Int) {
        when(type){
            1-> {
                binding.dateText.setText( mContext.resources.getString(R.string.request_phone_call))
                firstPermission = mContext.resources.getString(R.string.loc_perm_ext)
            }
            2-> {
                binding.dateText.setText( mContext.resources.getString(R.string.request_usage_stats))
                firstPermission = mContext.resources.getString(R.string.sd_perm)
            }
        }
        binding.summaryText.text = buildMessage()
    }
}
