/*
 * Keeps the row binding, the item last bound to it and the click listener. The root's click
 * handler reads both of these fields at click time.
 */
package recycler

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder<Binding : ViewDataBinding, T>(private val binding: Binding) :
    RecyclerView.ViewHolder(binding.root) {

    private var item: T? = null
    private var listener: OnItemClickListener<T>? = null

    fun setItem(item: T) {
        this@BaseViewHolder.item = item
    }

    /**
     * The handler reads item and listener when it runs, so rebinding only has to replace the
     * fields. adapterPosition can be NO_POSITION while the row is being removed or laid out.
     */
    fun installClickListener() {
        binding.root.setOnClickListener {
            item?.let { current ->
                listener?.apply {
                    this.onItemClick(adapterPosition, current)
                }
            }
        }
    }

    fun bindListener(listener: OnItemClickListener<T>?) {
        this.listener = listener
        // The handler is installed only once per view, which avoids creating a new lambda on every
        // bind.
        if (!binding.root.hasOnClickListeners()) {
            installClickListener()
        }
    }

    fun getBinding(): Binding {
        return binding
    }
}
