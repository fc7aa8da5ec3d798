package base

import androidx.databinding.ViewDataBinding
import app.model.DialogModel
import com.zenralix.base2.activity.BaseBindingActivity

/**
 * A BaseBindingActivity whose screens set themselves up in one of three hooks, run in this order.
 */
abstract class BaseActivity<VM : DialogModel, B : ViewDataBinding> : BaseBindingActivity<VM, B>() {

    override fun setupUi() {
        initView()
        initialize()
        setupViews()
    }

    open fun initView() {}

    open fun initialize() {}

    open fun setupViews() {}
}
