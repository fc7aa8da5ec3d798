/*
 * Binds DuplicateItem groups as list rows that show a thumbnail, a total size, a file count and a
 * name. The check icon and the whole row have separate click paths. Tapping the check icon calls
 * onFileSelected. Tapping the row calls onFileAction with the bind-time position, unless the click
 * follows too soon after an earlier one. Both calls go through the listener that the constructor
 * stores in a public, nullable property.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ConstraintImageBaseBinding
import app.model.DuplicateItem
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.torsavio.library.common.utils.FastClickChecker
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.filemanager.FileActionListener
import com.simplemobiletools.commons.extensions.formatSize
import java.io.File

class FolderItemAdapter(
    onItemClickListener: FileActionListener<DuplicateItem>
) :
    ItemViewBinder<DuplicateItem, FolderItemAdapter.FolderItemViewHolder>() {

    /**
     * This is public and nullable, so callers can swap the listener or set it to null after
     * construction. Every click handler uses ?., so a null listener makes the clicks do nothing.
     */
    var onItemClickListener: FileActionListener<DuplicateItem>? = null

    init {
        this.onItemClickListener = onItemClickListener
    }

    class FolderItemViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        val binding: ConstraintImageBaseBinding? = DataBindingUtil.bind(view)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FolderItemAdapter.FolderItemViewHolder {
        val root = inflater.inflate(R.layout.item_dupliate_file_layout, parent, false)
        return FolderItemViewHolder(root)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: FolderItemAdapter.FolderItemViewHolder, item: DuplicateItem) {
        with(holder.binding!!) {
            val position = holder.bindingAdapterPosition
            // Type codes 1 and 2 load the group's own path as a thumbnail. Codes 8 and 16 use
            // fixed drawables, and any other code uses the generic file icon.
            when(item.type){
                2, 1 ->{
                    Glide.with(holder.itemView.context).load(File(item.path)).into(thumbnail)
                }
                8 -> {
                    Glide.with(holder.itemView.context).load(R.drawable.ic_music_file_default).into(thumbnail)
                }
                16 -> {
                    Glide.with(holder.itemView.context).load(R.drawable.ic_pdf_file_default).into(thumbnail)
                }
                else -> {
                    Glide.with(holder.itemView.context).load(R.drawable.ic_file_default).into(thumbnail)
                }
            }

            val vector = if (item.isSelected) R.drawable.ic_baseline_check_circle_24
            else R.drawable.ic_baseline_radio_button_unchecked_24
            checkImage.setImageResource(vector)
            // The size comes from the item's own size field and is not summed from its files. The
            // count is files.size, which is also fed into the item_label string below.
            sizeText.text = item.size.formatSize()
            countText.text = item.files.size.toString()

            // Tapping the check icon only reports a selection change. It does not redraw the icon
            // itself; that happens when the item is bound again.
            checkImage.setOnClickListener {
                onItemClickListener?.onFileSelected(item)
            }

            countLabel.text = holder.itemView.context.getString(R.string.item_label, item.files.size)
            nameText.text = item.name

            holder.itemView.setOnClickListener {
                // Ignore rapid repeated clicks
                if (FastClickChecker.getInstance()!!.isFastClick(it)){
                    return@setOnClickListener
                }
                // position was read once at the start of the bind, so a row that moves later
                // without being rebound still reports its old index.
                onItemClickListener?.onFileAction(item, position)
            }
        }
    }
}
