/*
 * Gives fragments a data-bound layout and a fragment-scoped view model, then calls a fixed series
 * of optional hooks. Subclasses supply the layout id and view model class and override only the
 * hooks they need.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.model.DialogModel

abstract class BaseBindingFragment<T : DialogModel, S : ViewDataBinding> : Fragment() {

    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): Class<T>

    open fun onArgumentsReceived(bundle: Bundle) {}

    open fun setupUi() {}

    open fun initView() {}

    open fun initViews() {}

    open fun onInitViews() {}

    open fun onInitData() {}

    open fun onBindEvents() {}

    lateinit var binding: S

    lateinit var viewModel: T

    /**
     * Order matters: binding and viewModel are assigned before any hook runs, so every hook can
     * use them. Arguments go through onArgumentsReceived before setupUi and the init hooks.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Scoped to this fragment, so the same instance is returned while the fragment lives.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        viewModel.attach(context)
        arguments?.let {
            onArgumentsReceived(it)
        }
        setupUi()
        initView()
        initViews()
        onInitViews()
        onInitData()
        onBindEvents()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model can outlive the view, so attach is called with null here to undo the
        // attach(context) made in onCreateView.
        viewModel.attach(null)
    }
}
