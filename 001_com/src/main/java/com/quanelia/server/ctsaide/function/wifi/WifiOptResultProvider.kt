/*
 * Carries a recommended channel string to the shared result screen as a Parcelable
 * OptResultProvider. It reports type WIFI_OPT and a fixed title, and builds a view that shows a
 * completion message and the channel. Parceling writes and reads nothing but the channel string.
 */
package com.quanelia.server.ctsaide.function.wifi

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.result.OptResultProvider
import com.quanelia.server.ctsaide.function.result.ResultType

class WifiOptResultProvider(private val channel: String?) :
    OptResultProvider {

    override fun type(): ResultType {
        return ResultType.WIFI_OPT
    }

    override fun getTitle(activity: FragmentActivity): String {
        // The title reads "WiFi optimization".
        return "WiFi优化"
    }

    override fun createView(activity: FragmentActivity): View {
        val view: View =
            View.inflate(activity, R.layout.app_wifi_opt_result_view, null)
        val tvResult = view.findViewById<TextView>(R.id.text)
        val tvNum = view.findViewById<TextView>(R.id.tv_num)
        // The label says the check is complete and recommends setting the router channel to the
        // number shown below it.
        tvResult.text = "检测完成，推荐您将路由器信道设置为"
        // A null channel is displayed as the text "null", since toString on a null String? returns
        // that.
        tvNum.text = channel.toString()
        return view
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the channel is written. createFromParcel reads it back with one readString, so any
        // added field must be written and read in the same order.
        dest.writeString(channel)
    }

    companion object CREATOR : Parcelable.Creator<WifiOptResultProvider?> {

        override fun createFromParcel(`in`: Parcel): WifiOptResultProvider {
            return WifiOptResultProvider(`in`.readString())
        }

        override fun newArray(size: Int): Array<WifiOptResultProvider?> {
            return arrayOfNulls(size)
        }
    }

}
