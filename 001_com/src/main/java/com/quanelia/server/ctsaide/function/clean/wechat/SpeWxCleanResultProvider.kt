/*
 * A Parcelable result provider that carries one description string, so the result screen can
 * receive it through a Parcel. writeToParcel writes only desc, and the CREATOR rebuilds the
 * provider from that one string. createView inflates the result layout and shows desc; the type
 * and title are fixed.
 */
package com.quanelia.server.ctsaide.function.clean.wechat

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import com.quanelia.server.ctsaide.R
import androidx.fragment.app.FragmentActivity
import com.quanelia.server.ctsaide.function.result.OptResultProvider
import com.quanelia.server.ctsaide.function.result.ResultType

class SpeWxCleanResultProvider(private val desc: String) : OptResultProvider {

    override fun describeContents() = 0

    override fun type() = ResultType.WX_CLEAN

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This must stay in step with createFromParcel: every field written here has to be read
        // back there, in the same order.
        parcel.writeString(desc)
    }

    override fun createView(activity: FragmentActivity): View {
        val view = View.inflate(activity, com.quanelia.server.ctsaide.R.layout.layout_wx_clean_result, null)
        val text = view.findViewById<TextView>(R.id.text)
        text.text = desc
        return view
    }

    override fun getTitle(activity: FragmentActivity) = "微信清理"

    class ParcelCreator : Parcelable.Creator<SpeWxCleanResultProvider> {
        /**
         * Reads back the single string written by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = SpeWxCleanResultProvider(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<SpeWxCleanResultProvider?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpeWxCleanResultProvider> = ParcelCreator()
    }
}
