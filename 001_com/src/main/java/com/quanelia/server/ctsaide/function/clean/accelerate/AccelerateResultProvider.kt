/*
 * Builds the content shown on the result page after a speed boost, and carries its three settings
 * through a Parcel so another activity can rebuild it. createView inflates a fixed layout and
 * fills the channel line and a boost message. The message uses a random percentage. When the boost
 * was not needed or only a cleanup ran, it hides the title and channel line and adds a bottom
 * margin. writeToParcel and the creator must keep the same field order: channel name, boost flag,
 * clean-only flag.
 */
package com.quanelia.server.ctsaide.function.clean.accelerate

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zenralix.base2.ktx.gone
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.result.OptResultProvider
import com.quanelia.server.ctsaide.function.result.ResultType
import kotlin.random.Random

/**
 * 加速结果页内容。
 *
 * [boostNeeded] 为 false 或 [cleanOnly] 为 true 时隐藏信道文字与标题。
 */
class AccelerateResultProvider(

    private val channelName: String? = null,
    private val boostNeeded: Boolean = true,
    private val cleanOnly: Boolean = false,
) : OptResultProvider {
    override fun type() = ResultType.SPEED

    @SuppressLint("SetTextI18n")
    override fun createView(activity: FragmentActivity): View {
        val view = View.inflate(activity, R.layout.app_accelerate_icon_text_result_view, null)

        val optDescription = view.findViewById<TextView>(R.id.opt_description)
        optDescription.text = channelName

        val tvTakeLongTime = view.findViewById<TextView>(R.id.tv_take_long_time)
        // nextInt excludes the upper bound, so the shown figure is 30 to 39; a draw of 35 gives
        // "加速完成，帮您加速35%".
        val valueOfPercent = Random.Default.nextInt(30, 40)
        tvTakeLongTime.text = "加速完成，帮您加速${valueOfPercent}%"
        // Either flag alone is enough to collapse the header, so cleanOnly = true hides it even
        // when boostNeeded is still true.
        if (!boostNeeded || cleanOnly) {
            optDescription.gone()
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            tvTitle.gone()
            // Hiding the header removes space above the environment block, so the bottom margin is
            // added only in this branch.
            applyBottomMargin(view)

            // 仅清理的情况
            if (cleanOnly) {
                // This replaces the percentage text set above, so clean-only results never show a
                // figure.
                tvTakeLongTime.text = "你的手机已经很干净了"
            }
        }

        return view
    }

    private fun applyBottomMargin(view: View) {
        val layoutEnvironment = view.findViewById<LinearLayout>(R.id.layout_environment)
        val layoutParams = layoutEnvironment.layoutParams as LinearLayout.LayoutParams
        // getDimension returns a float in pixels; toInt truncates any fraction.
        layoutParams.bottomMargin = view.resources.getDimension(R.dimen.pt16).toInt()
        // Assigning the params back makes the view request a new layout with the changed margin.
        layoutEnvironment.layoutParams = layoutParams
    }

    override fun getTitle(activity: FragmentActivity) = "一键加速"

    override fun describeContents() = 0

    /**
     * Booleans are written as ints (1 or 0) because createFromParcel reads them back with readInt
     * in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(channelName)
        dest.writeInt(if (boostNeeded) 1 else 0)
        dest.writeInt(if (cleanOnly) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable lookup
         * expects to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AccelerateResultProvider> = ParcelCreator()
    }

    private class ParcelCreator : Parcelable.Creator<AccelerateResultProvider> {
        override fun createFromParcel(parcel: Parcel): AccelerateResultProvider {
            // Kotlin evaluates the arguments left to right, so the three reads match the write
            // order: name, then boostNeeded, then cleanOnly.
            return AccelerateResultProvider(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AccelerateResultProvider?> {
            return arrayOfNulls(size)
        }
    }
}
