/*
 * Shows the result of a phone check. setupUi first makes taps on valueView go back, then puts a
 * square tip icon at the start of valueView. It then fills the title and subtitle from the
 * "channel" and "score" int extras, each of which is 0 when the extra is absent.
 */
package com.quanelia.server.ctsaide.function.optimization

import androidx.appcompat.content.res.AppCompatResources
import com.zenralix.base2.activity.BaseBindingActivity
import base.CheckPhoneResultViewModel
import com.zenralix.base2.ktx.show
import com.quanelia.server.ctsaide.R
import app.databinding.AbstractTextBinding

class CheckPhoneResultActivity : BaseBindingActivity<CheckPhoneResultViewModel, AbstractTextBinding>() {

	companion object {}

	override fun getLayoutId(): Int = R.layout.activity_check_phone_result
	override fun getViewModelClass(): Class<CheckPhoneResultViewModel> = CheckPhoneResultViewModel::class.java

	override fun setupUi() {
		configureCloseButton()
		configureAbstractView()
		loadScores()
	}

	private fun loadScores() {
		val score = intent.getIntExtra("score", 0)
		val channel = intent.getIntExtra("channel", 0)
		with(binding) {
			valueView.text = "一键优化"
			optimizationCl.show()
			subtitleView.text = resources.getString(R.string.clean_abstract_subtitle,score.toString())
			titleView.text = resources.getString(R.string.string_clean_abstract_title, channel.toString())

		}
	}

	private fun configureAbstractView() {
		// getDimension returns pixels as a float and toInt truncates it. Bounds must be set
		// because setCompoundDrawablesRelative draws the drawable at the bounds it already has.
		val dimension = resources.getDimension(R.dimen.image_big_size)
		val size = dimension.toInt()
		val drawable =
			AppCompatResources.getDrawable(this, R.drawable.ic_clean_result_tip)
		drawable?.setBounds(0, 0, size, size)
		binding.valueView.setCompoundDrawablesRelative(drawable, null, null, null)
	}

	private fun configureCloseButton() {
		binding.valueView.setOnClickListener {
			this.onBackPressed()
		}
	}
}
