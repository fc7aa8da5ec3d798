/*
 * Collects text in two fields and offers a submit action. Every edit in either field re-runs
 * updateSubmitState, which enables the submit view only when both fields are non-empty. A tap on
 * submit first runs validateInput. Only if that passes does onSubmitClick run, and it shows a
 * thank-you toast after 500 ms and then goes back.
 */
package com.quanelia.server.ctsaide.function.settings

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.databinding.MediaEditBaseBinding
import com.zenralix.base2.activity.BaseBindingActivity
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.Toaster
import com.quanelia.server.ctsaide.R
import com.simplemobiletools.commons.extensions.ActivityKt
import viewmodel.DialogModel
import viewstate.ViewState

open class SpeFeedbackActivity : BaseBindingActivity<DialogModel, MediaEditBaseBinding>() {

    companion object {
        fun start(cxt: Context) {
            val intent = Intent(cxt, SpeFeedbackActivity::class.java)
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
            cxt.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.app_activity_feedback

    override fun getViewModelClass() = DialogModel::class.java


    override fun finishOnBack() {
        ActivityKt.E(this)
        super.finishOnBack()
    }


    override fun setupUi() {
        // The early return stops the click when validation fails, so the delayed exit is scheduled
        // only for input that passes every check.
        binding.mediaText.setOnClickListener {    if (!validateOnSubmit(this)) return@setOnClickListener
            onSubmitClick(this) }
        binding.firstEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                onInputChanged(this@SpeFeedbackActivity)
            }

        })
        binding.secondEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                onInputChanged(this@SpeFeedbackActivity)
            }

        })
        // Runs once at setup, before any text change has fired, so the submit view starts disabled
        // when the fields begin empty.
        updateSubmitState()
    }




    private fun updateSubmitState() {
        val isEnabled =
            !(binding.firstEdit.text.isNullOrEmpty() || binding.secondEdit.text.isNullOrEmpty())
        if (isEnabled) {
            ViewState.enable(binding.mediaText)
        } else {
            ViewState.disable(binding.mediaText)
        }
    }


    /**
     * Checks in a fixed order and stops at the first failure, each with its own toast: the second
     * field, then the first field, then the network. With both fields empty, only the second
     * field's hint appears; with both filled but no network, only the network toast appears.
     */
    private fun validateInput(): Boolean {
        val context = this@SpeFeedbackActivity
        if (TextUtils.isEmpty(binding.secondEdit.text)) {
            Toaster.show(context, R.string.spe_feedback_email_hint)
            return false
        }
        if (TextUtils.isEmpty(binding.firstEdit.text)) {
            Toaster.show(context, R.string.spe_input_record_hint)
            return false
        }
        if (!SystemInfo.isNetworkAvailable(context)) {
            Toaster.show(context, R.string.spe_net_unable_toast)
            return false
        }
        return true
    }

    private fun showSuccessAndExit() {
        val active = this
        // Posted on the root view with a 500 ms delay. If the activity is already finishing when
        // it runs, no toast is shown and back is not pressed again.
        binding.root.postDelayed({
            if (active.isFinishing) return@postDelayed
            Toaster.show(active, R.string.spe_feedback_thank)
            active.onBackPressed()
        }, 500)
    }


    private fun onInputChanged(activity: SpeFeedbackActivity) {
        activity.updateSubmitState()
    }

    private fun onSubmitClick(activity: SpeFeedbackActivity) {
        activity.showSuccessAndExit()

    }

    private fun validateOnSubmit(activity: SpeFeedbackActivity) =
        activity.validateInput()


}
