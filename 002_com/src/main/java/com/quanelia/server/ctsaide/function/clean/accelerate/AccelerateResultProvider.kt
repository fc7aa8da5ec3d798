/*
 * Builds the content for the speed-up result page and carries its three settings across a Parcel.
 * The result activity gets an instance, calls createContentView to inflate and fill the layout,
 * calls getTitle for the heading and calls getPageType to tag the page as SPEED. writeToParcel and
 * CREATOR must write and read the channel name, the channel flag and the clean-mode flag in the
 * same order, or the values land in the wrong fields.
 */
package com.quanelia.server.ctsaide.function.clean.accelerate

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.result.OptResultProvider
import com.quanelia.server.ctsaide.function.result.ResultType
import ui.LottieUtils
import kotlin.random.Random

class AccelerateResultProvider(
    private val channelName: String? = null, private val hasChannel: Boolean = true, private val isCleanMode: Boolean = false
) : OptResultProvider {
    @SuppressLint("SetTextI18n")
    override fun createContentView(activity: FragmentActivity): View {
        // The layout is inflated with no parent, so the result activity attaches the returned view
        // itself.
        val contentView = View.inflate(activity, R.layout.layout_speed_resule_contert, null)
        val mTvChannelName: TextView = contentView.findViewById(R.id.tvChanelName)
        mTvChannelName.text = channelName
        val mTvSpeed: TextView = contentView.findViewById(R.id.tvQualityTitle)
        // The figure comes from Random.nextInt(30, 40), whose upper bound is excluded, so it runs
        // from 30 to 39 and changes on each inflation.
        mTvSpeed.text = "加速完成，帮您加速${Random.nextInt(30,40)}%"

        // With no channel or in clean mode, both channel labels are hidden and the action group
        // gets extra bottom space. Clean mode also replaces the speed text, so a clean-mode
        // provider never shows the percentage.
        if (!hasChannel || isCleanMode) {
            LottieUtils.gone(mTvChannelName)
            LottieUtils.gone(contentView.findViewById<TextView>(R.id.tv_title))
            applyBottomMargin(contentView)
            if (isCleanMode) mTvSpeed.text = "你的手机已经很干净了"
        }
        return contentView
    }


    // 设置操作区域的底部间距
    private fun applyBottomMargin(contentView: View) {
        val boostActionGroup = contentView.findViewById<LinearLayout>(R.id.boost_action_layout)
        // The cast assumes the action group's parent is a LinearLayout, and it would throw with
        // any other parent type.
        val layoutParam = boostActionGroup.layoutParams as LinearLayout.LayoutParams
        layoutParam.bottomMargin = contentView.resources.getDimension(R.dimen.dimen_81pt).toInt()
        // The params are assigned back so the view requests a new layout with the changed margin.
        boostActionGroup.layoutParams = layoutParam
    }

    /**
     * 提供结果页标题
     */
    override fun getTitle(activity: FragmentActivity): String {
        return "一键加速"
    }

    /**
     * Parcelable 相关方法
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(channelName)
        // Each Boolean is written as 1 or 0, and createFromParcel maps any nonzero int back to
        // true.
        dest.writeInt(if (hasChannel) 1 else 0)
        dest.writeInt(if (isCleanMode) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccelerateResultProvider> {
            override fun createFromParcel(parcel: Parcel): AccelerateResultProvider {
                // The arguments are read in the order writeToParcel wrote them: name, hasChannel,
                // then isCleanMode.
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

    override fun getPageType(): ResultType {
        return ResultType.SPEED
    }
}
