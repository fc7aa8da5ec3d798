/*
 * Gives the result screen a title and a view that shows the description text, and maps the type to
 * a ResultType. It is Parcelable so it can travel to the result activity. writeToParcel writes
 * title, desc and type in that order, and CREATOR reads them back in the same order.
 */
package com.quanelia.server.ctsaide.function.video

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import com.quanelia.server.ctsaide.R
import androidx.fragment.app.FragmentActivity
import com.quanelia.server.ctsaide.function.result.OptResultProvider
import com.quanelia.server.ctsaide.function.result.ResultType

class VideoCleanResultProvider(private val title: String, private val desc: String, val type: Int) : OptResultProvider {

    override fun createView(activity: FragmentActivity): View {
        // Inflates with no parent and puts desc into R.id.text.
        val view = View.inflate(activity, com.quanelia.server.ctsaide.R.layout.view_video_clean_res, null)
        view.findViewById<TextView>(R.id.text).text = desc
        return view
    }

    override fun getTitle(activity: FragmentActivity): String {
        return title
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 17 maps to DY_CLEAN and any other value to KS_CLEAN, the same split SpeVideoCleanActivity
     * uses.
     */
    override fun type(): ResultType {
        return if (type == 17) {
            ResultType.DY_CLEAN
        } else {
            ResultType.KS_CLEAN
        }
    }

    /**
     * This field order must match createFromParcel, or the fields are read back into the wrong
     * places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(desc)
        out.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<VideoCleanResultProvider> {

        override fun createFromParcel(parcel: Parcel): VideoCleanResultProvider {
            // The constructor takes non-null strings, so parcels written by writeToParcel always
            // hold non-null values and the !! reads succeed.
            return VideoCleanResultProvider(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VideoCleanResultProvider?> {
            return arrayOfNulls(size)
        }
    }
}
