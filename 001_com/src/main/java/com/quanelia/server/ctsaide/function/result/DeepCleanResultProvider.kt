/*
 * Supplies the deep-clean result page: a fixed title, a result type and a text view that depends
 * on the cleaned junk size. It is a Parcelable so the size can travel inside an Intent, and
 * writeToParcel and ParcelCreator must keep the same field order.
 */
package com.quanelia.server.ctsaide.function.result

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import com.quanelia.server.ctsaide.R
import androidx.fragment.app.FragmentActivity
import com.torsavio.library.common.utils.AppUtils

class DeepCleanResultProvider(@JvmField val junkSize: Long?) : OptResultProvider {

    override fun getTitle(activity: FragmentActivity): String = "深度清理"

    override fun type(): ResultType = ResultType.DEEP_CLEAN

    @SuppressLint("SetTextI18n")
    override fun createView(activity: FragmentActivity): View {
        val layout = View.inflate(activity, R.layout.app_single_icon_text_result_view, null)
        // Null and non-positive sizes both fall through to the already-clean message; for example,
        // 0 shows the else text, while 2048 shows the formatted cleaned size.
        if (junkSize != null && junkSize > 0) {
            layout.findViewById<TextView>(R.id.text).text =
                "已清理顽固残余垃圾${AppUtils.formatSize(junkSize, false)}"
        } else {
            layout.findViewById<TextView>(R.id.text).text = "您的手机已经很干净了"
        }
        return layout
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading int flag marks whether a size is present: 2048 is written as 1 then 2048,
        // while null is written as a lone 0.
        junkSize.let {
            if (it != null) {
                dest.writeInt(1)
                dest.writeLong(it)
            } else {
                dest.writeInt(0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeepCleanResultProvider> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<DeepCleanResultProvider> {
        override fun createFromParcel(parcel: Parcel): DeepCleanResultProvider {
            // Reads the flag first, and any non-zero flag means a long follows, which mirrors
            // writeToParcel.
            return DeepCleanResultProvider(
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<DeepCleanResultProvider?> {
            return arrayOfNulls(size)
        }
    }
}
