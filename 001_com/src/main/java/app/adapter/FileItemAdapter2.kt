/*
 * Binds each FileItem into a row of a MultiType list: the file name as the title, a Glide
 * thumbnail loaded from the file path, a selection icon, and a video overlay chosen by mediaType.
 * Taps go back through the FileActionListener. The select icon reports onFileSelected, while a tap
 * on the whole row reports onFileAction with the row's current adapter position.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.filemanager.FileActionListener
import app.databinding.FileItemBinding
import log.Logger
import app.model.FileItem
import java.io.File

class FileItemAdapter2(
    private var itemClickListener: FileActionListener<FileItem>,
    var mediaType: String?
) : ItemViewBinder<FileItem, FileItemAdapter2.FileItemViewHolder>() {

    class FileItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: FileItemBinding? = DataBindingUtil.bind(itemView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FileItemViewHolder {
        val contentView = inflater.inflate(R.layout.item_fm_clean_layout, parent, false)
        return FileItemViewHolder(contentView)
    }

    override fun onBindViewHolder(holder: FileItemViewHolder, item: FileItem) {
        val binding = holder.binding!!
        binding.title.text = item.file.name
        val file = File(item.file.path)
        Glide.with(holder.itemView.context).load(file).into(binding.image)
        // The selection icon and groupUnselect both follow isSelected in each branch, so a
        // recycled row is reset whichever way the flag goes.
        if (item.isSelected) {
            binding.select.setImageResource(R.mipmap.ic_item_selected)
            binding.groupUnselect.visibility = View.VISIBLE
        } else {
            binding.select.setImageResource(R.mipmap.ic_item_unselected)
            binding.groupUnselect.visibility = View.GONE
        }

        if (mediaType == "media_type_video") {
            binding.flVideo.visibility = View.VISIBLE
        } else if(mediaType == "media_type_image"){
            binding.flVideo.visibility = View.GONE
        }

        binding.select.setOnClickListener {
            itemClickListener?.onFileSelected(item)
        }

        holder.itemView.setOnClickListener {
            //记录下点击item的位置
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            itemClickListener?.onFileAction(item,position)
            Logger.log("onClick:$item $position")
        }
    }
}
