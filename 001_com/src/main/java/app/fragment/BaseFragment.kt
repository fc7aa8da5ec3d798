/*
 * Base fragment that inflates a data-bound layout, gets a fragment-scoped view model and runs
 * setup hooks in a fixed order: initArguments (only when arguments exist), initViews, initData,
 * initListeners, observeData. onDestroyView attaches null so the view model drops the context
 * along with the view.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

abstract class BaseFragment<T : BaseViewModel, S : ViewDataBinding> : Fragment() {

    lateinit var binding: S
    lateinit var viewModel: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        viewModel.attach(this.getContext())

        arguments?.let(::initArguments)
        initViews()
        initData()
        initListeners()
        observeData()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.attach(null)
    }

    protected abstract fun getLayoutId(): Int
    protected abstract fun getViewModelClass(): Class<T>
    protected abstract fun initViews()
    protected open fun initArguments(bundle: Bundle) {}
    protected open fun initData() {}
    protected open fun initListeners() {}
    protected open fun observeData() {}
}
