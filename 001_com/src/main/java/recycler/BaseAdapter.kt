/*
 * Provides a RecyclerView adapter base with a single view type for data-bound rows. Subclasses
 * supply createBinding and bindItem. Each bind also hands the holder its item and the shared click
 * listener, so clicks report the current item.
 */
package recycler

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T, Binding : ViewDataBinding> : RecyclerView.Adapter<BaseViewHolder<Binding, T>>() {
    var items: ArrayList<T> = ArrayList()
    private var listener: OnItemClickListener<T>? = null
    /**
     * Every row reports type 0, so one binding layout serves all positions.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Binding, T>, position: Int) {
        val item = items[position]
        holder.bindListener(listener)
        holder.setItem(item)
        bindItem(item, holder.getBinding())
    }

    /**
     * The payload overload always does a full bindItem first and only then lets subclasses apply
     * the payloads. Partial updates therefore never skip the normal bind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<Binding, T>, position: Int, payloads: MutableList<Any>) {
        val item = items[position]
        holder.bindListener(listener)
        holder.setItem(item)
        bindItem(item, holder.getBinding())
        bindPayloads(item, holder.getBinding(), payloads)
    }

    open fun bindPayloads(item: T, binding: Binding, payloads: MutableList<Any>) {}

    override fun onCreateViewHolder(group: ViewGroup, i: Int): BaseViewHolder<Binding, T> {
        val binding = createBinding(group)
        return BaseViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: MutableList<T>?) {
        items.clear()
        if (list != null && list.size > 0) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * The new listener reaches each holder at its next bind, not straight away.
     */
    fun setListener(listener: OnItemClickListener<T>?) {
        this.listener = listener
    }

    abstract fun bindItem(item: T, binding: Binding)

    abstract fun createBinding(group: ViewGroup): Binding

    override fun getItemCount(): Int = items.size

    companion object
}
