/*
 * Builds the result screen for a garbage-clean run and lets that result move between components as
 * a Parcelable. createView inflates a single icon-and-text layout and picks its message from the
 * cleaned byte size. getTitle and type mark it as the garbage-clean result. Because the size is
 * nullable, writeToParcel writes a presence flag before the long, and CREATOR reads them back in
 * the same order.
 */
package com.quanelia.server.ctsaide.function.gbclean

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import com.quanelia.server.ctsaide.R
import androidx.fragment.app.FragmentActivity
import com.torsavio.library.common.utils.FileSizeUtils
import com.quanelia.server.ctsaide.function.result.OptResultProvider
import com.quanelia.server.ctsaide.function.result.ResultType

class CleanResultProvider(val size: Long?) : OptResultProvider {

    override fun createView(activity: FragmentActivity): View {
        val view = View.inflate(activity, R.layout.app_single_icon_text_result_view, null)
        // Null, zero and negative sizes all get the fixed message; a positive size such as 2048 is
        // formatted by FileSizeUtils and added to the text.
        if (size != null && size > 0) {
            view.findViewById<TextView>(R.id.text).text = "本次共清理垃圾" + FileSizeUtils.formatSize(size, false)
        } else {
            view.findViewById<TextView>(R.id.text).text = "您的手机已经很干净了"
        }
        return view
    }

    override fun getTitle(activity: FragmentActivity): String {
        return "垃圾清理"
    }

    override fun type(): ResultType {
        return ResultType.GARBAGE_CLEAN
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Flag 0 stands for null: a null size writes only int 0, while 2048 writes int 1 and then
        // long 2048.
        if (size == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(size)
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<CleanResultProvider> {

        override fun createFromParcel(parcel: Parcel): CleanResultProvider {
            // The long is read only when the flag is nonzero, which mirrors the write order
            // exactly; reading it unconditionally would misread the parcel.
            val size = if (parcel.readInt() == 0) null else parcel.readLong()
            return CleanResultProvider(size)
        }

        override fun newArray(size: Int): Array<CleanResultProvider?> {
            return arrayOfNulls(size)
        }
    }
}
