/*
 * Fills one result row: the thumbnail shows the icon that AppInfoHelper loads for the entry's
 * package name, and the caption shows the entry's message.
 */
package com.quanelia.server.ctsaide.function.antivirus

import androidx.recyclerview.widget.RecyclerView
import com.quanelia.server.ctsaide.util.AppInfoHelper
import app.databinding.ImageTextBindingBase

class AntivirusViewHolder(val binding: ImageTextBindingBase) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(info: AppDangerInfo) {
        binding.thumbnailImage.setImageDrawable(
            AppInfoHelper.loadAppIcon(
                "${info.appPkgName}"
            )
        )
        binding.captionText.text = info.msg
    }

}
