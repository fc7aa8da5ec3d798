/*
 * Shows FileItem rows with a file-kind image, the file name, the modified time with the size, and
 * a selection icon. If the stored modified time is not positive, each bind reads it from disk and
 * stores it on the item. Tapping the left icon reports a selection through onFileSelected. Tapping
 * the row reports onFileAction with the position read at click time, and it drops clicks that come
 * too fast and clicks on rows no longer in the adapter.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.TwoImageTwoTextBinding
import app.model.FileItem
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.torsavio.library.common.utils.FastClickChecker
import com.torsavio.library.function.filemanager.extensions.formatTime
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.filemanager.FileActionListener
import com.simplemobiletools.commons.extensions.formatSize
import java.io.File

/**
 * The only state held is the listener passed in, and each bind sets every view from the item it is
 * given.
 */
@SuppressLint("SetTextI18n")
class OtherFileItemAdapter(
    private val onclickListener: FileActionListener<FileItem>
) :
    ItemViewBinder<FileItem, OtherFileItemAdapter.OtherFileItemViewHolder>() {

    class OtherFileItemViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        val binding: TwoImageTwoTextBinding? = DataBindingUtil.bind(view)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): OtherFileItemAdapter.OtherFileItemViewHolder {
        val root = inflater.inflate(R.layout.item_fm_other_file, parent, false)
        return OtherFileItemViewHolder(root)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: OtherFileItemAdapter.OtherFileItemViewHolder, item: FileItem) {
        with(holder.binding!!) {
            // Videos and images load the file itself. Audio uses a music drawable, while documents
            // and every other kind share the document drawable.
            when{
                item.file.isVideo() || item.file.isImage() ->{
                    Glide.with(holder.itemView.context).load(File(item.file.path)).into(rightImage)
                }
                item.file.isAudio() -> {
                    Glide.with(holder.itemView.context).load(R.drawable.ic_music_complex_folder).into(rightImage)
                }
                item.file.isDoc() -> {
                    Glide.with(holder.itemView.context).load(R.drawable.ic_document_complex_folder).into(rightImage)
                }
                else -> {
                    Glide.with(holder.itemView.context).load(R.drawable.ic_document_complex_folder).into(rightImage)
                }
            }
            // The name is the part after the last slash, so "/sdcard/a/b.txt" shows "b.txt". A
            // path with no slash gives lastIndexOf -1, so substring starts at 0 and the whole path
            // is shown.
            firstText.text = item.file.path.substring(item.file.path.lastIndexOf("/") + 1)
            // The disk read happens only for values of zero or below; any positive stored time,
            // however small, is shown as it is.
            if (item.file.modified <= 0){
                try {
                    item.file.modified = File(item.file.path).lastModified()
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            // Time and size share one line, separated by a space, with formatTime and formatSize
            // producing their text.
            secondText.text = "${formatTime(item.file.modified)} ${(item.file.size).formatSize()}"
            val vector = if (item.isSelected) R.drawable.ic_baseline_check_circle_24
            else R.drawable.ic_baseline_radio_button_unchecked_24
            leftImage.setImageResource(vector)

            // Only the left icon reports selection, and it does not change the icon; the icon
            // changes when the item is bound again.
            leftImage.setOnClickListener {
                onclickListener.onFileSelected(item)
            }

            holder.itemView.setOnClickListener {
                // Ignore rapid repeated clicks
                if (FastClickChecker.getInstance()!!.isFastClick(it)){
                    return@setOnClickListener
                }
                // The position is read at click time so it matches the current list.
                val position = holder.bindingAdapterPosition
                // NO_POSITION means the holder is no longer tied to an item in the adapter, for
                // example after its row was removed, so the click is dropped and the listener is
                // not called.
                if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                onclickListener.onFileAction(item, position)
            }
        }
    }
}
