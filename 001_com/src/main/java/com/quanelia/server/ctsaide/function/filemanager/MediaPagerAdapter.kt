/*
 * Pages through a list of FileItem entries in a ViewPager, one preview page per item. Each page is
 * inflated straight into the container and cached by position in views; destroyItem removes the
 * page and drops its cache entry. getItemPosition always returns POSITION_NONE, so every page is
 * rebuilt after setItems calls notifyDataSetChanged. The constructor's mediaType picks the page
 * mode: video and audio show a Glide preview with a play button that opens the file through a
 * FileProvider, and any other value shows an info panel with icon, name, size, path and
 * modification date.
 */
package com.quanelia.server.ctsaide.function.filemanager

import android.content.Context
import android.content.Intent
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.AppEntry
import app.databinding.MediaItemBinding
import app.model.FileItem
import com.bumptech.glide.Glide
import com.quanelia.server.ctsaide.R
import com.simplemobiletools.commons.extensions.formatSize
import java.io.File
import java.text.DateFormat
import java.util.Date
import java.util.Locale

class MediaPagerAdapter(private val mediaType: String?) : PagerAdapter() {
    /**
     * Keyed by page position; instantiateItem reuses a cached binding instead of inflating again,
     * and destroyItem evicts it.
     */
    private val views = SparseArray<MediaItemBinding>()
    private var items: List<FileItem>? = null

    private fun openVideo(videoItem: FileItem, context: Context, view: View) {
        val intent = Intent(Intent.ACTION_VIEW)
        val file = File(videoItem.medium.path)
        // The authority string must match a FileProvider declared for the app, or getUriForFile
        // throws.
        val uriForFile = FileProvider.getUriForFile(
            AppEntry.sdkConfig,
            "com.quanelia.server.ctsaide.file.provider",
            file
        )
        // The receiving app needs these URI grants to read the content URI it is handed.
        intent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.setDataAndType(uriForFile, "video/*")
        context.startActivity(intent)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
        views.remove(position)
    }

    fun getItem(position: Int): FileItem? {
        // Returns null only while no list has been set; a position outside the list throws.
        return items?.get(position)
    }

    override fun getCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        // With attachToParent true, inflate adds the page to the container itself, which is why no
        // addView call follows.
        val binding = views[position] ?: DataBindingUtil.inflate<MediaItemBinding>(
            LayoutInflater.from(context),
            R.layout.item_fm_file_preview,
            container,
            true
        ).also {
            views.put(position, it)
        }

        // The pager only asks for positions below getCount, and getCount is zero until setItems
        // runs, so the list is set here.
        val item = items!![position]

        if (mediaType == MEDIA_TYPE_VIDEO || mediaType == MEDIA_TYPE_AUDIO) {
            binding.infoLayout.visibility = View.GONE
            binding.playButton.visibility = View.VISIBLE
            binding.previewImage.visibility = View.VISIBLE
            Glide.with(context)
                .load(item.medium.path)
                .into(binding.previewImage)

            if (mediaType == MEDIA_TYPE_VIDEO) {
                binding.playButton.visibility = View.VISIBLE
            } else if (mediaType == MEDIA_TYPE_IMAGE) {
                binding.playButton.visibility = View.GONE
            }
            binding.playButton.setOnClickListener { v ->
                openVideo(item, context, v)
            }
        } else {
            binding.infoLayout.visibility = View.VISIBLE
            binding.playButton.visibility = View.GONE
            binding.previewImage.visibility = View.GONE
            // Types 1 and 2 get a Glide thumbnail of the file, type 8 gets the apk drawable, and
            // every other type, 16 included, gets the document drawable.
            if (item.medium.type == 2 || item.medium.type == 1) {
                Glide.with(context)
                    .load(item.medium.path)
                    .into(binding.fileIcon)
            } else if (item.medium.type == 8) {
                binding.fileIcon.setImageResource(R.drawable.apk_icon)
            } else if (item.medium.type == 16) {
                binding.fileIcon.setImageResource(R.drawable.ic_document_file)
            } else {
                binding.fileIcon.setImageResource(R.drawable.ic_document_file)
            }
            binding.nameText.text = item.medium.name
            binding.sizeText.text = item.medium.size.formatSize()
            binding.pathText.text = "路径:${item.medium.path}"
            // A timestamp of zero or less is filled from the file and written back into the item,
            // so later binds skip the lookup; File.lastModified returns 0 for a missing file,
            // which is then formatted as the epoch date.
            if (item.medium.modified <= 0L) {
                try {
                    item.medium.modified = File(item.medium.path).lastModified()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Formatted as a long date for Locale.CHINA whatever the device locale is.
            binding.modifiedText.text = "上次修改时间: ${
                DateFormat.getDateInstance(DateFormat.LONG, Locale.CHINA)
                    .format(Date(item.medium.modified))
            }"
        }

        return binding.root
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // This works because instantiateItem returns the page's root view as its key object.
        return view == `object`
    }

    fun setItems(items: List<FileItem>) {
        this.items = items
        // Together with POSITION_NONE, this makes the pager destroy and rebuild every visible page
        // for the new list.
        notifyDataSetChanged()
    }

    fun getItems(): List<FileItem>? {
        return items
    }

    companion object {
        /**
         * Only compared with the constructor argument; any other string, such as null, selects the
         * info-panel mode.
         */
        private const val MEDIA_TYPE_VIDEO = "media_type_video"
        private const val MEDIA_TYPE_IMAGE = "media_type_image"
        private const val MEDIA_TYPE_AUDIO = "media_type_audio"
    }
}
