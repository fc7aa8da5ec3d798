/*
 * Describes the outcome shown for ResultType.ASH. It carries one optional text, builds a view from
 * ash_result_view with that text in its text field, and gives a fixed title. As a Parcelable it
 * writes only that text, and CREATOR rebuilds it by reading the text back in the same order.
 */
package com.quanelia.server.ctsaide.function.ash

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import com.quanelia.server.ctsaide.R
import androidx.fragment.app.FragmentActivity
import com.quanelia.server.ctsaide.function.result.OptResultProvider
import com.quanelia.server.ctsaide.function.result.ResultType

class AshResultProvider(val text: String?) : OptResultProvider {

    override fun describeContents(): Int {
        return 0
    }

    override fun type(): ResultType {
        return ResultType.ASH
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun createView(activity: FragmentActivity): View {
        // Inflated with no parent, so the caller decides where the view is attached.
        return View.inflate(activity, com.quanelia.server.ctsaide.R.layout.ash_result_view, null).apply {
            val textView: TextView = findViewById(R.id.text)
            textView.text = text
        }
    }

    override fun getTitle(activity: FragmentActivity): String {
        return "清灰排水"
    }

    companion object CREATOR : Parcelable.Creator<AshResultProvider> {
        override fun createFromParcel(parcel: Parcel): AshResultProvider {
            return AshResultProvider(parcel.readString())
        }

        override fun newArray(size: Int): Array<AshResultProvider?> {
            return arrayOfNulls(size)
        }
    }
}
