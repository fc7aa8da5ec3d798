/*
 * Binds FileItem rows for a multitype list: onCreateViewHolder inflates the row and wraps it in a
 * holder that keeps the row's data binding, and onBindViewHolder fills that binding from one item.
 * A bind picks a thumbnail by file kind, shows the selection state, the path and the modified
 * time, and gives only the row at adapter position 1 a keep hint. A row tap goes to the
 * FileActionListener passed to the constructor, together with the position read during binding.
 */
package app.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FileItemBinding2
import app.model.FileItem
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.torsavio.library.function.filemanager.extensions.formatTime
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.filemanager.FileActionListener
import java.io.File

/**
 * The listener is the only state the binder holds, so every value on screen is rewritten from the
 * item on each bind and recycled rows keep nothing from before.
 */
@SuppressLint("SetTextI18n")
class FileItemAdapter(private val onclickListener: FileActionListener<FileItem>) :
    ItemViewBinder<FileItem, FileItemAdapter.FileItemViewHolder>() {

    class FileItemViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        /**
         * DataBindingUtil.bind returns null if the view's layout is not a data binding layout, and
         * onBindViewHolder reads this with !!, so a null here throws on the first bind.
         */
        val binding: FileItemBinding2? = DataBindingUtil.bind(view)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FileItemAdapter.FileItemViewHolder {
        val root = inflater.inflate(R.layout.item_duplicate_content, parent, false)
        return FileItemViewHolder(root)
    }

    override fun onBindViewHolder(holder: FileItemAdapter.FileItemViewHolder, item: FileItem) {
        with(holder.binding!!) {
            when {
                // Videos and images get a thumbnail that Glide decodes from the file itself; audio
                // and documents get fixed drawables, and everything else gets the generic icon.
                // The branches are tested in order, so the first check that matches decides.
                item.file.isVideo() || item.file.isImage() -> {
                    Glide.with(holder.itemView.context).load(File(item.file.path)).into(thumbnail)
                }

                item.file.isAudio() -> {
                    Glide.with(holder.itemView.context).load(R.drawable.ic_music_file_default).into(thumbnail)
                }

                item.file.isDoc() -> {
                    Glide.with(holder.itemView.context).load(R.drawable.ic_pdf_file_default).into(thumbnail)
                }

                else -> {
                    Glide.with(holder.itemView.context).load(R.drawable.ic_file_default).into(thumbnail)
                }
            }
            val vector = if (item.isSelected) R.drawable.ic_baseline_check_circle_24
            else R.drawable.ic_baseline_radio_button_unchecked_24
            checkImage.setImageResource(vector)

            pathText.text = item.file.path
            // Dates up to 1980-01-01 (UTC+8) count as unset; read the real one from the file
            if (item.file.modified <= 315504000_000L){
                try {
                    // The time read from disk is written back into the item, so later binds of the
                    // same item skip this read; File.lastModified returns 0 for a missing file, so
                    // the check stays true for it.
                    item.file.modified = File(item.file.path).lastModified()
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            modifiedText.text = "上次修改时间:${formatTime(item.file.modified)}"
            val position = holder.bindingAdapterPosition
            // Only the second row shows the hint: red "suggest keeping this file" when it is
            // selected, green "recommended to keep" when it is not. Every other row sets the hint
            // to GONE so that a recycled view does not keep it.
            if (position == 1){
                tipText.visibility = View.VISIBLE
                if (item.isSelected){
                    tipText.text = "建议您保留此文件"
                    tipText.setTextColor(Color.RED)
                }else{
                    tipText.text = "推荐保留"
                    tipText.setTextColor(Color.parseColor("#FF1FD600"))
                }
            }else{
                tipText.visibility = View.GONE
            }
            // The position passed here is the one captured at bind time, not read again at click
            // time.
            holder.itemView.setOnClickListener {
                onclickListener.onFileAction(item, position)
            }
        }
    }
}
