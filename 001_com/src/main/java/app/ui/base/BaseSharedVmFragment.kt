/*
 * Adds a second view model that is shared with the host activity, next to the fragment's own one
 * from the base class.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.model.DialogModel

abstract class BaseSharedVmFragment<Parent : DialogModel, T : DialogModel, S : ViewDataBinding> : BaseBindingFragment<T, S>() {
    lateinit var activityViewModel: Parent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before super.onCreateView, so activityViewModel is already set when the base hooks
        // run. With no activity it stays unassigned, and reading it throws.
        activity?.let {
            activityViewModel = ViewModelProvider(it).get(getActivityViewModelClass())
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    abstract fun getActivityViewModelClass(): Class<Parent>
}
