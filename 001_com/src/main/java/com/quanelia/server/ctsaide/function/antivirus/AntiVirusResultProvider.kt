/*
 * Builds the result view for a virus check and carries the flagged app list across process
 * boundaries as a Parcelable. With no dangers it shows a single safe message. Otherwise it
 * inflates one icon-and-label row for each flagged app. writeToParcel and Creator.createFromParcel
 * must stay in step: a presence flag, then the count, then each entry written as a Serializable.
 */
package com.quanelia.server.ctsaide.function.antivirus

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quanelia.server.ctsaide.R
import androidx.fragment.app.FragmentActivity
import com.zenralix.matrix.SystemInfo
import com.quanelia.server.ctsaide.function.result.OptResultProvider
import com.quanelia.server.ctsaide.function.result.ResultType
import com.quanelia.server.ctsaide.util.AppInfoHelper
import app.databinding.ItemIconLabelBinding

class AntiVirusResultProvider(private val dangers: List<AppDangerInfo>?) : OptResultProvider {
    override fun createView(activity: FragmentActivity): View {
        if (dangers.isNullOrEmpty()) {
            return View.inflate(activity, R.layout.app_single_icon_text_result_view, null).apply {
                findViewById<TextView>(R.id.text).setText("手机已经很安全了")
            }
        }

        val root = View.inflate(activity, R.layout.app_antivirus_result_view, null)
        val iconList = root.findViewById<LinearLayout>(R.id.icon_list)
        val actionList = root.findViewById<LinearLayout>(R.id.action_list)
        // Adds the value returned by SystemInfo.o to the existing top padding and sets the left
        // and right padding to zero.
        iconList.setPadding(0, iconList.paddingTop + SystemInfo.o(activity), 0, iconList.paddingBottom)

        dangers.forEach {
            val appInfo = ItemIconLabelBinding.inflate(LayoutInflater.from(activity))
            // Concatenating with an empty string turns a null package name into the text null
            // before the icon lookup.
            appInfo.icon.setImageDrawable(AppInfoHelper.loadAppIcon("" + it.appPkgName))
            appInfo.label.setText(it.msg)
            actionList.addView(appInfo.root)
        }

        return root
    }

    override fun getTitle(activity: FragmentActivity): String {
        return "病毒查杀"
    }

    override fun type(): ResultType {
        return ResultType.VIRUS
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 encodes a null list and 1 a present one, so an empty list round-trips as
        // empty rather than null.
        if (dangers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dangers.size)
            dangers.forEach {
                parcel.writeSerializable(it)
            }
        }
    }

    companion object { @JvmField val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<AntiVirusResultProvider> {
        override fun createFromParcel(parcel: Parcel): AntiVirusResultProvider {
            // Reads the same flag and count that writeToParcel writes; a flag of 0 restores null.
            val dangers = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<AppDangerInfo>(size).apply {
                    repeat(size) {
                        // Every entry must have been written as an AppDangerInfo, or the cast
                        // throws.
                        add(parcel.readSerializable() as AppDangerInfo)
                    }
                }
            }
            return AntiVirusResultProvider(dangers)
        }

        override fun newArray(size: Int): Array<AntiVirusResultProvider?> {
            return arrayOfNulls(size)
        }
    }
}
