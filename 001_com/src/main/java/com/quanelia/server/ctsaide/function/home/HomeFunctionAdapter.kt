/*
 * A RecyclerView adapter that shows a list of entries, each as a title with an icon either above
 * it or beside it. setItems replaces the whole list and redraws everything. onCreateViewHolder
 * inflates one item layout, and onBindViewHolder passes the entry at that position to its holder.
 * The holder keeps that entry so its throttled click can report it to the listener set by
 * setListener. Until a listener is set, clicks are dropped.
 */
package com.quanelia.server.ctsaide.function.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.util.setThrottledClickListener

class HomeFunctionAdapter(context: Context) :
    RecyclerView.Adapter<HomeFunctionAdapter.NormalViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    /**
     * Backing list, changed only by setItems.
     */
    private val items = mutableListOf<HomeFunctionInfo>()
    private var listener: HomeFunctionListener? = null
    override fun onBindViewHolder(holder: NormalViewHolder, position: Int) {
        // Positions at or beyond the list size are skipped, so the holder keeps whatever it showed
        // before.
        if (position >= itemCount) {
            return
        }
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalViewHolder {
        val itemView = inflater.inflate(R.layout.spe_item_hone_function_layout, parent, false)
        return NormalViewHolder(itemView)
    }

    @MainThread
    fun setItems(list: List<HomeFunctionInfo>) {
        items.clear()
        items.addAll(list)
        // A full refresh rebinds every holder, which also recomputes which item spans the full
        // grid width when the list length changes.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class NormalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleView = view.findViewById<TextView>(R.id.fip_tv_title)
        /**
         * Entry from the latest bind. It is null until the first bind, so an early click does
         * nothing.
         */
        private var info: HomeFunctionInfo? = null

        init {
            // Registered once per holder. Both info and listener are read at click time, so
            // rebinding and a later setListener take effect without registering again.
            view.setThrottledClickListener {
                info?.let { listener?.onFunctionSelected(it) }
            }
        }

        /**
         * Also marks the holder full span in a staggered grid when it is last. With 5 items, only
         * position 4 spans the full width. Other layout managers are left untouched.
         */
        fun bind(info: HomeFunctionInfo) {
            this.info = info
            titleView.text = info.title
            itemView.run {
                val resources = resources
                val icon = AppCompatResources.getDrawable(context, info.iconRes)
                // If the drawable cannot be loaded, the icon, padding and margins from a recycled
                // holder's earlier bind stay as they were.
                icon?.let {
                    val layoutParams = titleView.layoutParams as FrameLayout.LayoutParams
                    if (info.isVertical) {
                        val size = resources.getDimension(R.dimen.fip_toolbar_vert_icon_size).toInt()
                        // setCompoundDrawablesRelative sizes by the drawable's bounds, so a square
                        // bound is set before placing it in the top slot.
                        it.setBounds(0, 0, size, size)
                        titleView.setCompoundDrawablesRelative(null, it, null, null)
                        titleView.compoundDrawablePadding =
                            resources.getDimension(R.dimen.fip_toolbar_vert_icon_text_padding)
                                .toInt()
                        layoutParams.topMargin =
                            resources.getDimension(R.dimen.fip_toolbar_vert_text_margin).toInt()
                        layoutParams.bottomMargin =
                            resources.getDimension(R.dimen.fip_toolbar_vert_text_margin).toInt()
                    } else {
                        val size = resources.getDimension(R.dimen.fip_toolbar_icon_size).toInt()
                        it.setBounds(0, 0, size, size)
                        // Horizontal layout puts the icon in the start slot.
                        titleView.setCompoundDrawablesRelative(it, null, null, null)
                        titleView.compoundDrawablePadding =
                            resources.getDimension(R.dimen.fip_toolbar_icon_text_padding).toInt()
                        layoutParams.topMargin =
                            resources.getDimension(R.dimen.fip_toolbar_vert_icon_text_padding).toInt()
                        layoutParams.bottomMargin =
                            resources.getDimension(R.dimen.fip_toolbar_vert_icon_text_padding).toInt()
                    }
                    // Reassigning the params makes the changed margins take effect in layout.
                    titleView.layoutParams = layoutParams
                }
                // The last item spans the full width of a staggered grid
                when (layoutParams) {
                    is StaggeredGridLayoutManager.LayoutParams -> {
                        (layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                            absoluteAdapterPosition == itemCount - 1
                    }
                }
            }
        }
    }

    fun doNothing() {}
    /**
     * Replaces any earlier listener, and existing holders pick it up on their next click.
     */
    fun setListener(adapterListener: HomeFunctionListener) {
        this.listener = adapterListener
    }
}
