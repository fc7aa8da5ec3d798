/*
 * Binds a DuplicateItem as a header row with a thumbnail picked by type code, the total size, a
 * file count label, the name and one select button. The button's label depends only on
 * item.isSelected. The button is the only part of the row that reacts to touch, and it calls
 * onFileAction with the position the holder has when it is clicked.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.SelectFolderBinding
import app.model.DuplicateItem
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.filemanager.FileActionListener
import com.simplemobiletools.commons.extensions.formatSize
import java.io.File

/**
 * The listener comes in through the constructor and is the only state the binder keeps.
 */
class SelectFolderAdapter(
    private val onclickListener: FileActionListener<DuplicateItem>
) :
    ItemViewBinder<DuplicateItem, SelectFolderAdapter.SelectFolderViewHolder>() {

    class SelectFolderViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        val binding: SelectFolderBinding? = DataBindingUtil.bind(view)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SelectFolderAdapter.SelectFolderViewHolder {
        val root = inflater.inflate(R.layout.item_duplicate_top_layout, parent, false)
        return SelectFolderViewHolder(root)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SelectFolderAdapter.SelectFolderViewHolder, item: DuplicateItem) {
        with(holder.binding!!) {
            // Codes 1 and 2 load the item's path as an image, and 8 uses a music drawable. Code 16
            // and every other code share the document drawable.
            when(item.type){
                2, 1 ->{
                    Glide.with(holder.itemView.context).load(File(item.path)).into(thumbnail)
                }
                8 -> {
                    Glide.with(holder.itemView.context).load(R.drawable.ic_music_complex_folder).into(thumbnail)
                }
                16 -> {
                    Glide.with(holder.itemView.context).load(R.drawable.ic_document_complex_folder).into(thumbnail)
                }
                else -> {
                    Glide.with(holder.itemView.context).load(R.drawable.ic_document_complex_folder).into(thumbnail)
                }
            }
            val files = item.files

            // The label follows the item's own flag and does not check whether its files are
            // selected. A false flag shows "auto select" and a true flag shows "cancel selection".
            val allFilesAreSelected = item.isSelected
            if (!allFilesAreSelected){
                selectButton.text = "自动选择"
            }else{
                selectButton.text = "取消选择"
            }


            sizeText.text = item.size.formatSize()

            // files.size is fed into the item_label format string, so an empty list still shows a
            // label with a count of 0.
            countText.text = holder.itemView.context.getString(R.string.item_label, files.size)

            nameText.text = item.name

            // Only the button is clickable; the row has no listener. The click passes the position
            // the holder has at the time of the click.
            holder.binding.selectButton.setOnClickListener {
                val currentPosition = holder.bindingAdapterPosition
                // A click that arrives while the holder has no adapter position is ignored without
                // calling the listener.
                if (currentPosition != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                    onclickListener.onFileAction(item, currentPosition)
                }
            }
        }
    }
}
