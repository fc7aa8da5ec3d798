/*
 * Feeds a RecyclerView with AppDangerInfo entries. setData replaces the held list and redraws
 * every row. onCreateViewHolder inflates one row layout through data binding and wraps it in an
 * AntivirusViewHolder, and onBindViewHolder hands each entry to that holder. release empties the
 * list and drops the inflater, so creating a row after it throws on the null inflater.
 */
package com.quanelia.server.ctsaide.function.antivirus

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanelia.server.ctsaide.R
import app.databinding.ImageTextBindingBase

class AntivirusAdapter(context: Context) : RecyclerView.Adapter<AntivirusViewHolder>() {

    private val items = mutableListOf<AppDangerInfo>()

    private var inflater: LayoutInflater? = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AntivirusViewHolder {
        return DataBindingUtil.inflate<ImageTextBindingBase>(
            inflater!!,
            R.layout.app_item_anti_virus_result,
            parent,
            false
        ).run {
            AntivirusViewHolder(this)
        }
    }

    override fun onBindViewHolder(holder: AntivirusViewHolder, position: Int) {
        // Skips any position past the end of the held list.
        if (position >= itemCount) return
        val info = items[position]
        holder.bind(info)
    }

    fun release() {
        items.clear()
        inflater = null
    }

    fun setData(list: List<AppDangerInfo>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
