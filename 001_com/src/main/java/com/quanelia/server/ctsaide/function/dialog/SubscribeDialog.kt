package com.quanelia.server.ctsaide.function.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.AppEntry
import com.quanelia.server.ctsaide.R
import common.BaseDialog
import app.databinding.ThreeTextBinding
import stats.Analytics

class SubscribeDialog(context: Context, private val onLogout: (() -> Unit)?) : BaseDialog(context) {
    private lateinit var binding: ThreeTextBinding

    companion object {
    }

    init {
        rootBinding.container.background = null
    }

    override fun onCreateView(container: ViewGroup?): View {
        Analytics.getInstance(AppEntry.sdkConfig).logEvent("event_logout_dialog_show")
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(container!!.context), R.layout.dialog_unsubscribe, container, false
        )
        binding.firstText.setOnClickListener { onCancelClick(it) }
        binding.secondText.setOnClickListener { onConfirmClick(it) }
        return binding.root
    }

    private fun onCancelClick(it: View) {
        dismiss()
    }

    private fun onConfirmClick(it: View) {
        Analytics.getInstance(AppEntry.sdkConfig).logEvent("event_logout_confirm")
        dismiss()
        onLogout?.invoke()
    }
}
