/*
 * Carries the collected phone detail into the result page as a Parcelable OptResultProvider. It
 * supplies the phone check type, a fixed title and a view whose detail entry opens the detail
 * activity with the same detail.
 */
package com.quanelia.server.ctsaide.function.detection

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.result.OptResultProvider
import com.quanelia.server.ctsaide.function.result.ResultType

/**
 * 手机检测结果页提供者。
 * <p>通过详情入口跳转到对应的详情页面。</p>
 */
class SpePhoneDetectionResultProvider(
    val detail: SpePhoneDetail?
) : OptResultProvider {
    override fun type(): ResultType = ResultType.PHONE_CHECK

    override fun getTitle(activity: FragmentActivity): String = "手机检测"

    override fun createView(activity: FragmentActivity): View {
        val view = View.inflate(
            activity,
            R.layout.app_phone_detection_result_view,
            null
        )
        view.findViewById<TextView>(R.id.resultCheckDetPnCheckDetailView).apply {
            setOnClickListener {
                // The click uses the activity passed to createView, so the detail page is started
                // from whichever result screen inflated this view.
                SpePhoneDetectionDetailActivity.start(activity, detail)
            }
        }
        return view
    }

    override fun describeContents() = 0

    /**
     * A leading int flag, 0 for null and 1 for present, lets the nullable detail travel; CREATOR
     * must read the flag and fields in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (detail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            detail.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpePhoneDetectionResultProvider> {
            // Mirrors writeToParcel: a 0 flag restores a null detail, otherwise
            // SpePhoneDetail.CREATOR reads the fields that detail.writeToParcel wrote.
            override fun createFromParcel(parcel: Parcel): SpePhoneDetectionResultProvider =
                SpePhoneDetectionResultProvider(
                    if (parcel.readInt() == 0) null
                    else SpePhoneDetail.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<SpePhoneDetectionResultProvider?> =
                arrayOfNulls(size)
        }
    }

}
