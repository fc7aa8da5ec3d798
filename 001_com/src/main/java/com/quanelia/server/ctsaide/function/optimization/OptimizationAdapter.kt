/*
 * Shows the scanner's progress rows as a RecyclerView list of title lines. submitList replaces the
 * whole backing list and redraws every row, and each holder binds only the title.
 */
package com.quanelia.server.ctsaide.function.optimization

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.recyclerview.widget.RecyclerView
import com.quanelia.server.ctsaide.R

class OptimizationAdapter(cxt: Context) : RecyclerView.Adapter<OptimizationAdapter.ItemViewHolder>() {
    private val inflater = LayoutInflater.from(cxt)
    private val items = mutableListOf<OneOptimizationInfo>()

    @SuppressLint("NotifyDataSetChanged")
    @MainThread
    fun submitList(list: List<OneOptimizationInfo>) {
        // Copies the rows into a private list, so later changes to the caller's list stay hidden
        // until the next submit.
        items.clear()
        items.addAll(list)
        // Uses a full refresh because the whole list is replaced on each call.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = inflater.inflate(R.layout.item_one_optimization_layout, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder and reused on every rebind.
         */
        private val titleView = itemView.findViewById<TextView>(R.id.tv_title)

        fun bind(item: OneOptimizationInfo) {
            titleView.text = item.title
        }
    }
}
