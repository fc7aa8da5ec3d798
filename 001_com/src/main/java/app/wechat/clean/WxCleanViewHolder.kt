/*
 * Wraps a row view together with its data binding so binders can reach the row's child views.
 */
package app.wechat.clean

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class WxCleanViewHolder<T : ViewDataBinding>(itemView: View, private val binding: T) :
    RecyclerView.ViewHolder(itemView) {

    fun getBinding(): T {
        return binding
    }
}
