/*
 * Binds the multitype list rows for each clean category, showing its title, its size text, a
 * type-specific icon and a check mark. Clicking a row first calls the supplied listener and then
 * redraws the check mark from the item's current isChecked value. Rows are inflated here and
 * wrapped in WxCleanViewHolder, which keeps the binding for later binds.
 */
package app.wechat.clean

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.ItemWxCleanBinding
import com.drakeet.multitype.ItemViewBinder
import com.torsavio.library.common.utils.FileSizeFormatter
import listener.ItemClickListener

class WxCleanItemAdapter(
    val context: Context,
    private val itemClickListener: ItemClickListener<WxCleanItemBean>
) : ItemViewBinder<WxCleanItemBean, WxCleanViewHolder<ItemWxCleanBinding>>() {
    override fun onBindViewHolder(holder: WxCleanViewHolder<ItemWxCleanBinding>, item: WxCleanItemBean) {
        holder.getBinding().tvTitle.text = item.title
        // Only a positive size is formatted. Zero, which is what measuring finds when a category
        // has no files, shows the invalid-size text instead.
        if (item.size > 0) {
            val size = FileSizeFormatter.format(item.size, false)
            holder.getBinding().tvSize.text = context.resources.getString(R.string.lighten_contain_size, size)
        } else {
            holder.getBinding().tvSize.text = context.resources.getString(R.string.wx_invalid_size)
        }
        holder.getBinding().ivIcon.setImageResource(iconForType(item.type))
        val btnCheck = holder.getBinding().ivChoose
        updateCheckIcon(btnCheck, item.isChecked)
        // The icon is redrawn after the callback, so it shows any change the listener made to
        // isChecked before returning. If the listener never flips the flag, the icon stays as it
        // was.
        holder.getBinding().root.setOnClickListener {
            itemClickListener.onItemClick(item)
            updateCheckIcon(holder.getBinding().ivChoose, item.isChecked)
        }
    }

    /**
     * Types that no branch names fall back to the same trash icon as 257.
     */
    fun iconForType(type: Int): Int {
        return when (type) {
            263 -> R.mipmap.ic_wx_clean_img
            257 -> R.mipmap.ic_trash
            259 -> R.mipmap.ic_wx_clean_moment
            258 -> R.mipmap.ic_wx_clean_app
            else -> R.mipmap.ic_trash
        }
    }

    fun updateCheckIcon(view: ImageView, checked: Boolean) {
        if (checked) {
            view.setImageResource(R.drawable.wx_clean_item_checked)
        } else {
            view.setImageResource(R.drawable.wx_clean_item_unchecked)
        }
    }

    /**
     * The inflater passed in is ignored in favour of one built from the adapter's context.
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): WxCleanViewHolder<ItemWxCleanBinding> {
        val binding: ItemWxCleanBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.wx_clean_item_layout,
            group,
            false
        )
        return WxCleanViewHolder(binding.root, binding)
    }
}
