/*
 * Binds a VideoInfo to a grid cell that shows a file thumbnail and a check icon. Taps go to the
 * supplied listener first, and then the icon is redrawn from the item's updated hasChecked flag.
 */
package com.quanelia.server.ctsaide.function.video

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.quanelia.server.ctsaide.R
import app.databinding.ImagePairBinding
import listener.OnItemClickListener
import java.io.File

class VideoItemViewBinder(
    val context: Context,
    private val itemClickListener: OnItemClickListener<VideoInfo>
) : ItemViewBinder<VideoInfo, BindingViewHolder<ImagePairBinding>>() {


    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ImagePairBinding> {
        // Inflates with the constructor's context rather than the passed inflater. attachToParent
        // is false because RecyclerView attaches the view itself.
        val binding = DataBindingUtil.inflate<ImagePairBinding>(
            LayoutInflater.from(context),
            R.layout.app_video_clean_item_layout, parent, false
        )
        return BindingViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ImagePairBinding>, item: VideoInfo) {
        holder.binding.startImage.updateCheckIcon(item.hasChecked)
        // item.url is used as a local file path for Glide to load into endImage.
        Glide.with(holder.binding.endImage).load(File(item.url))
            .into(holder.binding.endImage)
        // The listener must run first. It flips hasChecked, and the icon below reads the new
        // value. In the reverse order the icon would show the previous state.
        holder.binding.root.setOnClickListener {
            itemClickListener.onItemClick(item)
            holder.binding.startImage.updateCheckIcon(item.hasChecked)

        }
    }

    private fun ImageView.updateCheckIcon(isChecked: Boolean) {
        if (isChecked) {
            setImageResource(R.drawable.checkbox_selected_icon)
        } else {
            setImageResource(R.drawable.checkbox_unselect_bg)
        }
    }

}
