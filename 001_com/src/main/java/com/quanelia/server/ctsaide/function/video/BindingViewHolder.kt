/*
 * A RecyclerView view holder that carries its data-binding object next to the root view, so
 * binders reach child views through binding.
 */
package com.quanelia.server.ctsaide.function.video

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<T : ViewDataBinding>(itemView: View, val binding: T) :
    RecyclerView.ViewHolder(itemView)
