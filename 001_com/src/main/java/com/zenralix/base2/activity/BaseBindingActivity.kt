/*
 * Base activity that sets up a see-through status bar, a data-bound content view and an
 * activity-scoped view model, then calls its hooks in order. Back presses are sent to finishOnBack
 * so subclasses can intercept them.
 */
package com.zenralix.base2.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.model.DialogModel

abstract class BaseBindingActivity<T : DialogModel, S : ViewDataBinding> : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): Class<T>

    open fun onReceiveExtras(bundle: Bundle) {}

    abstract fun setupUi()

    open fun onInitViews() {}

    open fun onBindEvents() {}

    lateinit var binding: S

    lateinit var viewModel: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so the layout is drawn behind a transparent status bar from
        // its first frame.
        setImmersiveStatusBar(this)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        viewModel.attach(this)
        // Extras are delivered before setupUi, so subclasses can read intent data while building
        // the UI.
        intent.extras?.let { onReceiveExtras(it) }
        setupUi()
        onInitViews()
        onBindEvents()
    }

    fun setImmersiveStatusBar(activity: Activity?) {
        activity?.run {
            window?.run {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                statusBarColor = Color.TRANSPARENT
            }
        }
    }

    /**
     * Every back press goes through the overridable finishOnBack instead of finishing the activity
     * directly.
     */
    override fun onBackPressed() {
        finishOnBack()
    }

    open fun finishOnBack() {
        finish()
    }
}
