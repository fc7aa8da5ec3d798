/*
 * Supplies the content view for the result page shown after one-key optimization, and is passed to
 * that page as a Parcelable. createView picks a layout from DeviceStatus. If garbage or a wifi
 * issue is reported, it inflates a data-bound view whose subtitle shows
 * OptimizationScoreSelector's score. Otherwise it inflates a plain single icon-and-text layout.
 */
package com.quanelia.server.ctsaide.function.optimization

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.meet.module_base.UserManager
import com.torsavio.library.common.utils.DeviceStatus
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.result.OptResultProvider
import com.quanelia.server.ctsaide.function.result.ResultType
import app.databinding.ConstraintTextBinding2
import kotlin.random.Random

class OneOptimizationResultProvider : OptResultProvider {
	override fun getTitle(activity: FragmentActivity): String {
		return "一键优化"
	}

	override fun type(): ResultType {
		return ResultType.SPEED
	}

	override fun createView(activity: FragmentActivity): View {
		val hasGarbage = DeviceStatus.hasGarbage()
		val hasWifi = DeviceStatus.hasWifiIssue()
		val view = if (hasGarbage || hasWifi) {
			// The upper bound is exclusive, so channel is between 100 and 199.
			val channel = Random.nextInt(100, 200)
			val binding = DataBindingUtil.inflate<ConstraintTextBinding2>(
				LayoutInflater.from(activity), R.layout.app_one_optimization_icon_text_result_view, null, false
			)
			binding.subtitleText.text = activity.resources.getString(
				R.string.clean_abstract_subtitle,
				OptimizationScoreSelector.INSTANCE.getScore().toString()
			)
			// The numbered title appears only when garbage was found and the user is not VIP; a
			// wifi issue alone, or a VIP user, gets the fixed completion text.
			if (hasGarbage && !UserManager.isVip()) {
				binding.titleText.text = activity.resources.getString(
					R.string.string_clean_abstract_title,
					channel.toString()
				)
			} else {
				binding.titleText.text = "优化完成，您的手机状态已是最佳"
			}
			binding.root
		} else {
			View.inflate(activity, R.layout.app_single_icon_text_result_view, null)
		}
		return view
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		// The provider holds no state; the single int written here is read back and discarded in
		// createFromParcel, keeping reads and writes the same length.
		out.writeInt(1)
	}

	companion object CREATOR : Parcelable.Creator<OneOptimizationResultProvider> {
		override fun createFromParcel(parcel: Parcel): OneOptimizationResultProvider {
			parcel.readInt()
			return OneOptimizationResultProvider()
		}

		override fun newArray(size: Int): Array<OneOptimizationResultProvider?> {
			return arrayOfNulls(size)
		}
	}
}
