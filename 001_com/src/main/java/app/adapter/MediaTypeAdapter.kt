/*
 * Binds a SpeFileMainItemType summary card for one media category in a MultiType list. The item's
 * mediaType string picks the title and icon. The description shows the item's size, formatted by
 * formatSize. Up to two preview slots are filled from the file1 and file2 type and path. Tapping
 * the card's button opens the listing screen for that category and passes along the source given
 * to the constructor. The duplicate-file category opens its own screen instead.
 */
package app.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.ItemViewBinder
import com.zenralix.matrix.SystemInfo
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.filemanager.SpeFileManagerActivity
import com.quanelia.server.ctsaide.function.filemanager.SpeFileManagerDuplicateFileActivity
import com.simplemobiletools.commons.extensions.formatSize
import app.databinding.BaseCardBinding
import app.media.SpeFileMainItemType
import java.io.File

class MediaTypeAdapter(
    private val source: String
) :
    ItemViewBinder<SpeFileMainItemType, MediaTypeAdapter.MediaTypeViewHolder>() {

    class MediaTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: BaseCardBinding? = DataBindingUtil.bind(itemView)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MediaTypeViewHolder {
        // The BaseCardBinding fields used below refer to views inside item_fm_image_video.
        val view = inflater.inflate(R.layout.item_fm_image_video, parent, false)
        return MediaTypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: MediaTypeViewHolder, item: SpeFileMainItemType) {
        val binding = holder.binding!!
        // These mediaType strings must match the ones the button's when block handles further
        // down, since both switch on the same field.
        when (item.mediaType) {
            "media_type_image" -> {
                binding.title.setText(R.string.ctsa_photo)
                binding.mediaIcon.setImageResource(R.mipmap.ic_type_photo)
            }
            "media_type_video" -> {
                binding.title.setText(R.string.ctsa_video_img)
                binding.mediaIcon.setImageResource(R.mipmap.ic_type_video)
            }
            "media_type_audio" -> {
                binding.title.setText(R.string.ctsa_audio)
                binding.mediaIcon.setImageResource(R.mipmap.ic_type_music)
            }
            "media_type_doc" -> {
                binding.title.setText(R.string.ctsa_doc)
                binding.mediaIcon.setImageResource(R.mipmap.ic_type_documents)

            }
            "media_type_bigfile" -> {
                binding.title.setText(R.string.ctsa_big_file)
                binding.mediaIcon.setImageResource(R.mipmap.ic_type_bigfile)
            }
            "media_type_duplicate_file" -> {
                binding.title.setText(R.string.ctsa_duplicate_file)
                binding.mediaIcon.setImageResource(R.mipmap.ic_type_duplicate)
            }
        }

        // formatSize turns the raw size number into readable text for the description line.
        val sizeStr = item.size.formatSize()

        binding.description.text = sizeStr

        // Type 2 adds a badge on the first preview slot. Any other type hides it.
        if (item.file1Type == 2) {
            binding.limitIcon1.visibility = View.VISIBLE
        } else {
            binding.limitIcon1.visibility = View.GONE
        }

        if (item.file2Type == 2) {
            binding.limitIcon2.visibility = View.VISIBLE
        } else {
            binding.limitIcon2.visibility = View.GONE
        }

        // A slot is shown only when it has a type other than -1 and a non-empty path. Otherwise it
        // becomes INVISIBLE rather than GONE, so it keeps its space and the other slot does not
        // shift.
        if (item.file1Type != -1 && !TextUtils.isEmpty(item.file1Path)) {
            binding.vPreviewContainer1.visibility = View.VISIBLE

            // Types 1 and 2 load the file at file1Path itself with rounded corners and add equal
            // padding on all four sides. Type 8 loads the fixed music drawable, type 16 the PDF
            // drawable, and every other type the generic file drawable. For example, file1Type 16
            // with any non-empty path shows ic_pdf_file_default.
            if (item.file1Type == 2 || item.file1Type == 1) {
                Glide.with(holder.itemView.context).load(File(item.file1Path)).apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(SystemInfo.b(holder.itemView.context, 6))
                    )
                )
                    .into(binding.ivImg1)
                val padding = SystemInfo.b(holder.itemView.context, 6)
                binding.ivImg1.setPadding(padding, padding, padding, padding)
            } else if (item.file1Type == 8) {
                Glide.with(holder.itemView.context).load(R.drawable.ic_music_file_default).into(binding.ivImg1)
            } else if (item.file1Type == 16) {
                Glide.with(holder.itemView.context).load(R.drawable.ic_pdf_file_default).into(binding.ivImg1)
            } else {
                Glide.with(holder.itemView.context).load(R.drawable.ic_file_default).into(binding.ivImg1)
            }
        } else {
            binding.vPreviewContainer1.visibility = View.INVISIBLE
        }

        // The second slot follows the same rules as the first, reading file2Type and file2Path
        // into ivImg2 and vPreviewContainer2.
        if (item.file2Type != -1 && !TextUtils.isEmpty(item.file2Path)) {
            binding.vPreviewContainer2.visibility = View.VISIBLE

            if (item.file2Type == 2 || item.file2Type == 1) {
                Glide.with(holder.itemView.context)
                    .load(File(item.file2Path)).apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(SystemInfo.b(holder.itemView.context, 6))
                        )
                    )
                    .into(binding.ivImg2)
                val padding = SystemInfo.b(holder.itemView.context, 6)
                binding.ivImg2.setPadding(padding, padding, padding, padding)
            } else if (item.file2Type == 8) {
                Glide.with(holder.itemView.context).load(R.drawable.ic_music_file_default).into(binding.ivImg2)
            } else if (item.file2Type == 16) {
                Glide.with(holder.itemView.context).load(R.drawable.ic_pdf_file_default).into(binding.ivImg2)
            } else {
                Glide.with(holder.itemView.context).load(R.drawable.ic_file_default).into(binding.ivImg2)
            }
        } else {
            binding.vPreviewContainer2.visibility = View.INVISIBLE
        }

        // The listener captures the item from this bind, so a tap uses the mediaType the card was
        // last bound with. Every category except duplicates opens SpeFileManagerActivity with -1
        // as the third argument and this adapter's source. An unknown mediaType does nothing.
        binding.btn.setOnClickListener {
            when (item.mediaType) {
                "media_type_image" -> {
                    SpeFileManagerActivity.launch(
                        holder.itemView.context,
                        "media_type_image",
                        -1,
                        source
                    )
                }
                "media_type_video" -> {
                    SpeFileManagerActivity.launch(
                        holder.itemView.context,
                        "media_type_video",
                        -1,
                        source
                    )
                }
                "media_type_audio" -> {
                    SpeFileManagerActivity.launch(
                        holder.itemView.context,
                        "media_type_audio",
                        -1,
                        source
                    )
                }
                "media_type_doc" -> {
                    SpeFileManagerActivity.launch(
                        holder.itemView.context,
                        "media_type_doc",
                        -1,
                        source
                    )
                }
                "media_type_bigfile" -> {
                    SpeFileManagerActivity.launch(
                        holder.itemView.context,
                        "media_type_bigfile",
                        -1,
                        source
                    )
                }
                "media_type_duplicate_file" -> {
                    // Duplicate files open a separate screen that receives only the context and
                    // source, with no media type.
                    SpeFileManagerDuplicateFileActivity.launch(holder.itemView.context, source)
                }
            }
        }
    }
}
