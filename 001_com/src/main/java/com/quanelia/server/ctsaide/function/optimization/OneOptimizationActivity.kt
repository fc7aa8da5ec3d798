/*
 * Drives the one-key optimization screen from OneOptimizationViewModel. setupUi hides the verify
 * views, and also the wifi-channel views for VIP users. It binds the list, registers every
 * LiveData observer, and calls viewModel.start only after that. Each optimization step swaps which
 * animated view is visible and spins it, and new scan results scroll the list to its last row.
 * Permission requests arrive as boolean flags that are reset after they are handled. Their
 * outcomes, whether from the system dialog, a settings return or onRestart, are routed back to the
 * view model by code 257 or 259. A finished emission opens the result page and closes this
 * activity.
 */
package com.quanelia.server.ctsaide.function.optimization

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenralix.base2.activity.BaseBindingActivity
import com.zenralix.base2.config.AdsPageNameConfig
import com.zenralix.base2.ktx.hide
import com.zenralix.base2.ktx.invisible
import com.zenralix.base2.ktx.show
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.DeviceStatus
import com.meet.module_base.UserManager
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.dialog.PermissionDialog
import com.quanelia.server.ctsaide.function.result.SpeOptResultActivity
import com.quanelia.server.ctsaide.function.util.PermissionUtil
import databinding.OneOptimizationBinding
import tracking.Tracker

class OneOptimizationActivity : BaseBindingActivity<OneOptimizationViewModel, OneOptimizationBinding>() {

	companion object {
		fun start(context: Context) {
			context.startActivity(Intent(context, OneOptimizationActivity::class.java))
		}

		/**
		 * Ad page names handed to SpeOptResultActivity when the result page opens.
		 */
		private val adsConfig = AdsPageNameConfig(
			"onekey_boost_finish_standalone",
			nativeAdPage = "onekey_boost_feed_native_express",
			resultBack = "onekey_boost_return_standalone",
			resultInsert = "onekey_boost_finish_standalone"
		)
	}

	private lateinit var layoutManager: LinearLayoutManager
	private var adapter: OptimizationAdapter? = null
	/**
	 * Each animator is created on the first emission of its step type, restarted on later
	 * emissions, and cancelled in onDestroy.
	 */
	private var garbageAnimator: ObjectAnimator? = null
	private var wifiAnimator: ObjectAnimator? = null

	override fun getLayoutId(): Int = R.layout.activity_one_optimization_layout

	override fun getViewModelClass(): Class<OneOptimizationViewModel> = OneOptimizationViewModel::class.java

	override fun setupUi() {
		SystemInfo.setStatusBarLightMode( this,true)

		with(binding) {
			ivGarbageVerify.hide()
			laGarbageVerify.hide()
			tvGarbageVerify.hide()
			if (UserManager.isVip()) {
				laWifiChannel.hide()
				ivWifiChannel.hide()
				tvWifiChannel.hide()
			}
		}

		initRecyclerView()
		observeViewModel()
		binding.ivBack.setOnClickListener {
			finish()
		}
		binding.lottieAnim.playAnimation()
	}

	private fun initRecyclerView() {
		layoutManager = LinearLayoutManager(this)
		adapter = OptimizationAdapter(this)

		binding.recyclerView.layoutManager = layoutManager
		binding.recyclerView.adapter = adapter
	}

	private fun observeViewModel() {
		viewModel.optimizationType.observe(this, ::showOptimizationType)
		viewModel.infoMessage.observe(this, ::showLocalInfo)
		viewModel.secondaryMessage.observe(this, ::showServerInfo)
		// Scrolling to itemCount - 1 keeps the newest row visible; with three rows it scrolls to
		// position 2.
		viewModel.scanResults.observe(this) { list ->
			if (list != null) {
				adapter?.let { currentAdapter ->
					currentAdapter.submitList(list)
					layoutManager.scrollToPosition(currentAdapter.itemCount - 1)
				}
			}
		}
		// The flag is set back to false so that, when LiveData redelivers its last value to a new
		// observer (for example after recreation), the request is not shown again.
		viewModel.storagePermissionRequest.observe(this) { requested ->
			if (requested) {
				requestSdCardPermission()
				viewModel.storagePermissionRequest.value = false
			}
		}
		viewModel.finished.observe(this, ::handleNavigation)
		viewModel.locationPermissionRequest.observe(this) { requested ->
			if (requested) {
				requestLocationPermission()
				viewModel.locationPermissionRequest.value = false
			}
		}
		viewModel.statusMessage.observe(this, ::showTitle)
		viewModel.start(this)
	}

	/**
	 * A null type is ignored. Otherwise every step view is first hidden and the lottie shown, so
	 * only the current type's view ends up visible; types other than the two handled show just
	 * that reset state.
	 */
	private fun showOptimizationType(type: OneOptimizationType?) {
		if (type != null) {
			with(binding) {
				tvType.text = type.title
				laGarbageVerify.hide()
				laGarbageClean.hide()
				laWifiChannel.hide()
				tvOneLocalinfo.hide()
				tvOneServerinfo.hide()
				lottieAnim.show()
			}
			when (type) {
				OneOptimizationType.GARBAGE_CLEAN -> {
					binding.laGarbageClean.show()
					if (garbageAnimator == null) {
						garbageAnimator = createRotationAnimator(binding.laGarbageClean)
					}
					garbageAnimator?.start()
				}

				OneOptimizationType.WIFI_CHANNEL -> {
					// invisible rather than hide, so the line and list keep their layout space
					// while the wifi view spins.
					binding.line.invisible()
					binding.recyclerView.invisible()
					binding.laWifiChannel.show()
					if (wifiAnimator == null) {
						wifiAnimator = createRotationAnimator(binding.laWifiChannel)
					}
					wifiAnimator?.start()
				}

				else -> {
				}
			}
		}
	}

	/**
	 * Local info takes the list's place on screen.
	 */
	private fun showLocalInfo(info: String?) {
		if (info != null) {
			binding.recyclerView.hide()
			binding.tvOneLocalinfo.show()
			binding.tvOneLocalinfo.text = info
		}
	}

	/**
	 * Server info takes the lottie animation's place.
	 */
	private fun showServerInfo(info: String?) {
		if (info != null) {
			binding.lottieAnim.hide()
			binding.tvOneServerinfo.show()
			binding.tvOneServerinfo.text = info
		}
	}

	private fun showTitle(title: String?) {
		binding.tvTitle.text = title
	}

	/**
	 * Any emission opens the result page, whatever its value.
	 */
	private fun handleNavigation(finish: Boolean) {
		openResultPage()
	}

	private fun openResultPage() {
		// The tracking session is flushed before this screen finishes.
		Tracker.sessionHelper.flush()
		SpeOptResultActivity.start(
			this, OneOptimizationResultProvider(), adsConfig
		)
		finish()
	}

	private fun requestLocationPermission() {
		// When a rationale is due, the dialog's cancel button opens settings. Its confirm button
		// skips the system request and reports code 259 straight to the view model. Without a
		// rationale, the system request is made and then recorded through PermissionUtil.
		if (DeviceStatus.shouldShowLocationRationale(this)) {
			val rationale = resources.getString(R.string.loc_perm_ext)
			showPermissionDialog(rationale,{
				PermissionUtil.openSettings(this)
			},{
				handlePermissionResult(259)
			})

		} else {
			PermissionUtil.requestLocationPermission(this)
			PermissionUtil.onLocationPermissionRequested()
		}
	}

	private fun requestSdCardPermission() {
		if (DeviceStatus.shouldShowSdCardRationale(this)) {
			val rationale = resources.getString(R.string.sd_perm_ext)
			showPermissionDialog(rationale,{
				PermissionUtil.openSettings(this)
			},{
				handlePermissionResult(257)
			})
		} else {
			PermissionUtil.requestSdCardPermission(this)
			PermissionUtil.onSdCardPermissionRequested()
		}
	}

	private fun showPermissionDialog(
		rationale: String,
		openSettingsTask: () -> Unit,
		requestPermissionTask: () -> Unit
	) {
		PermissionDialog(this).apply {
			setContent(rationale)
			setConfirmText(true)
			// Both buttons dismiss the dialog after running their task.
			setCancelListener { openSettingsTask() ;dismiss()}
			setConfirmListener { requestPermissionTask() ;dismiss() }
		}.show()
	}

	// 257: storage request, 259: location request
	private fun handlePermissionResult(permissionCode: Int) {
		when (permissionCode) {
			257 -> {
				viewModel.onStoragePermissionResult()
			}

			259 -> {
				viewModel.checkWifiChannel()
			}
		}
	}

	/**
	 * Results from started activities are routed by request code; codes other than 257 and 259
	 * match no branch and do nothing.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		handlePermissionResult(requestCode)
	}

	/**
	 * Coming back to this screen, for example from system settings, re-runs the
	 * permission-dependent step for whichever type is current.
	 */
	override fun onRestart() {
		super.onRestart()
		val type = viewModel.optimizationType.value
		if (type == OneOptimizationType.GARBAGE_CLEAN) {
			viewModel.onStoragePermissionResult()
		}
		if (type == OneOptimizationType.WIFI_CHANNEL) {
			viewModel.checkWifiChannel()
		}
	}

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<out String>,
		grantResults: IntArray
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		if (requestCode == 257) {
			viewModel.onStoragePermissionResult()
		}
		if (requestCode == 259) {
			viewModel.checkWifiChannel()
		}
	}

	/**
	 * The animators repeat forever, so they are cancelled and dropped here to stop them running on
	 * the destroyed views.
	 */
	override fun onDestroy() {
		super.onDestroy()
		garbageAnimator?.cancel()
		garbageAnimator = null
		wifiAnimator?.cancel()
		wifiAnimator = null
	}

	/**
	 * One full turn per 1000 ms at constant speed, restarting endlessly. The animator is already
	 * started when it is returned.
	 */
	private fun createRotationAnimator(target: View): ObjectAnimator {
		return ObjectAnimator.ofFloat(target, "rotation", 0f, 360f).apply {
			duration = 1000L
			repeatCount = ValueAnimator.INFINITE
			repeatMode = ValueAnimator.RESTART
			interpolator = LinearInterpolator()
		}.also { animator ->
			animator.start()
		}
	}
}
