/*
 * Explains one runtime permission in a dialog and walks the user through a permission request or a
 * settings screen, then reports success by tag. show2 stores the tag and defers refreshView until
 * setupViews has built the uiProvider view and registered both result launchers. Each launcher
 * result calls onPermissionGranted with the stored tag when the permission is granted and
 * available, then clears the tag and dismisses the dialog.
 */
package com.zenralix.base2.dialog.permission

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.events.BaseDialogFragment
import app.util.PermissionUtils
import com.zenralix.base2.client.BaseClient
import com.zenralix.base2.ktx.hideView
import com.valdero.base2.R
import com.valdero.base2.databinding.BaseFragmentDialogPermissionGroupBinding
import dialog.config.PermissionDialogConfig
import dialog.model.DialogModel

abstract class BasePermissionDialog :
    BaseDialogFragment<DialogModel, BaseFragmentDialogPermissionGroupBinding>() {

    /**
     * Holds the tag of the current show request. It is set to null after each result, so a later
     * result without a new show2 does not fire onPermissionGranted again.
     */
    protected val dialogTagLiveData = MutableLiveData<String>()
    abstract fun getPermissionInfo(): RequestPermissionInfo

    /**
     * 权限是否已经获得
     */
    abstract fun isPermissionGranted(): Boolean

    protected lateinit var uiProvider: PermissionDialogConfig.PermissionView
    protected var functionTag = "permission"

    /**
     * isViewReady turns true at the end of setupViews and false in onDestroyView. While it is
     * false, show2 parks its refresh in pendingRunnable, and setupViews runs it once the view
     * exists.
     */
    protected var isViewReady = false
    protected var pendingRunnable: Runnable? = null
    var onPermissionGranted: ((String) -> Unit)? = null

    protected lateinit var toSettingLauncher: ActivityResultLauncher<String>
    protected lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    protected var onDestroyCallback: (() -> Unit)? = null

    /**
     * 展示弹窗
     */
    fun show2(activity: FragmentActivity?, tag: String) {
        if (null == activity) {
            return
        }
        dialogTagLiveData.value = tag
        val runnable = Runnable { refreshView(activity) }
        if (isViewReady) {
            runnable.run()
        } else {
            pendingRunnable = runnable
        }
        showIn(activity, functionTag)
    }

    /**
     * 刷新
     */
    private fun refreshView(activity: FragmentActivity) {
        val permissionInfo = getPermissionInfo()
        val hasPhone = hasPhoneStatePermission(activity)
        val context = this.context ?: return
        val activity1 = this.activity ?: return
        val canRequest = PermissionUtils.checkPermission(context, permissionInfo.permission)
        val permssionEnable = PermissionUtils.isPermissionGranted(activity1, permissionInfo.permission)
        val permissionIsAvailable = isPermissionAvailable(permissionInfo.permission, activity)
        // The first container child is the view added in setupViews, which is why show2 waits for
        // isViewReady. If permssionEnable is true and canRequest is false, the title gets
        // settingsText and opens settings on click. If both are false, it gets grantText and
        // requests the permissions on click. If canRequest is true but location services are off,
        // the background is hidden and onPermissionSettingsRequired runs. Otherwise the title
        // keeps the state it was created with.
        binding.baseFlContainer.getChildAt(0).run {
            val titleTextView = uiProvider.createTitleView(this)
            if (permssionEnable && !canRequest){
                titleTextView.text = BaseClient.adsManager.settingsText
                titleTextView.setOnClickListener { openSettings(it) }
            }else if(!canRequest){
                titleTextView.text = BaseClient.adsManager.grantText
                titleTextView.setOnClickListener { requestPermissions(hasPhone,it) }
            }else if (!permissionIsAvailable) {
                hideBackground()
                onPermissionSettingsRequired(activity, toSettingLauncher)
            }
        }
        val readPhoneStateFlag = PermissionUtils.getPermissionFlag(activity,
            android.Manifest.permission.READ_PHONE_STATE
        )
        val readPhoneStatePermission = PermissionUtils.hasPhoneStatePermission(activity)
        // bindInfo drops the phone-state row when it receives null. For example, hasPhone false
        // with a saved flag and PermissionUtils.hasPhoneStatePermission true passes null, while
        // hasPhone false with no saved flag passes PHONE_STATE_PERMISSION.
        val showFullPermission = hasPhone || (readPhoneStateFlag && readPhoneStatePermission)
        uiProvider.bindInfo(getPermissionInfo(), if (showFullPermission) null else PHONE_STATE_PERMISSION)
    }

    /**
     * The dialog is hidden rather than dismissed, so it stays alive to receive the settings result
     * in handleSettingResult.
     */
    private fun openSettings(it: View) {
        val context = it.context
        launchSettings(context,toSettingLauncher)
        hideBackground()
    }

    private fun requestPermissions(hasPhone: Boolean, it: View) {
        val permissionInfo = getPermissionInfo()

        // 保存本次请求的权限标记
        val context = it.context
        // Both permissions are flagged even when only one is requested, and refreshView reads the
        // phone-state flag on later shows.
        PermissionUtils.savePermissionFlags(
            context, *arrayOf<String>(
                permissionInfo.permission,
                PHONE_STATE_PERMISSION.permission
            )
        )


        // For the location dialog, hasPhone false requests ACCESS_FINE_LOCATION plus
        // READ_PHONE_STATE, while hasPhone true requests only ACCESS_FINE_LOCATION.
        requestPermissionLauncher.launch(
            if (hasPhone) arrayOf(permissionInfo.permission) else arrayOf(
                permissionInfo.permission, PHONE_STATE_PERMISSION.permission
            )
        )
        hideBackground()
    }

    /**
     * isGranted comes from parseResult, which re-runs isPermissionGranted and ignores the result
     * code. Returning from settings by any route therefore counts as success only when the
     * permission is now granted.
     */
    private fun handleSettingResult(isGranted: Boolean) {
        val dialogTag = dialogTagLiveData.value
        val context = context ?: return
        if (isGranted && dialogTag != null && isPermissionAvailable(getPermissionInfo().permission, context)) {
            onPermissionGranted?.invoke(dialogTag)
        }
        dialogTagLiveData.value = null
        if (isDialogShowing()){
            dismiss()
        }
    }

    /**
     * The outcome comes from isPermissionGranted rather than from the results map, so a denied
     * phone-state permission does not block success.
     */
    private fun handleRequestResult(results: Map<String, Boolean>) {
        val dialogTag = dialogTagLiveData.value
        val context = context ?: return
        if (isPermissionGranted() && dialogTag != null && isPermissionAvailable(getPermissionInfo().permission, context)) {
            onPermissionGranted?.invoke(dialogTag)
        }
        dialogTagLiveData.value = null
        if (isDialogShowing()){
            dismiss()
        }
    }

    /**
     * Fine location also needs location services switched on, as reported by
     * PermissionUtils.isLocationEnabled; every other permission returns true.
     */
    fun isPermissionAvailable(permission:String,context: Context):Boolean {
        return when (permission) {
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                PermissionUtils.isLocationEnabled(context)
            }
            else -> {
                true
            }
        }
    }


    /**
     * The input string reaches createSettingsIntent as its tag, and "setting" leads to the app
     * details screen unless a subclass overrides it.
     */
    open fun launchSettings(context: Context, settingLauncher: ActivityResultLauncher<String>) {
        settingLauncher.launch("setting")
    }

    open fun onPermissionSettingsRequired(context: Context, settingLauncher: ActivityResultLauncher<String>) {

    }

    /**
     * Returns false whenever PermissionUtils.isSupportedDevice is true, whatever the real grant
     * is; otherwise it checks READ_PHONE_STATE directly.
     */
    fun hasPhoneStatePermission(context: Context): Boolean {
        return if (PermissionUtils.isSupportedDevice(context))
            false
        else
            (ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Removes the window dim and hides the content while a system screen is on top. The attributes
     * are reassigned because edits reach the window only through setAttributes.
     */
    fun hideBackground() {
        val attributes = dialog?.window?.attributes
        if (attributes != null) {
            attributes.dimAmount = 0f
            dialog?.window?.attributes = attributes
        }

        hideView(binding.baseFlContainer)
    }

    /**
     * Replaces functionTag with the "fragment_tag" argument; a missing key or a null value keeps
     * the default "permission".
     */
    fun readArguments() {
        val arguments = arguments ?: return
        if (arguments.containsKey("fragment_tag")) {
            functionTag = arguments.getString("fragment_tag")
                ?: functionTag
        }
    }

    open fun createSettingsIntent(context: Context, tag: String?): Intent {
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:" + context.packageName)
        }
    }

    override fun setupDialog(dialog: Dialog) {
        try {
            uiProvider.onDialogCreated(dialog)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Order matters here. uiProvider must exist before the view is built, and the launchers and
     * the added view must exist before pendingRunnable runs refreshView. A null context returns
     * before any lateinit field is set.
     */
    override fun setupViews() {
        val context = this.context ?: return

        uiProvider = BaseClient.getInstance().config.permission.factory.create(context, getPermissionInfo())

        readArguments()

        toSettingLauncher =
            registerForActivityResult(object : ActivityResultContract<String, Boolean>() {
                override fun createIntent(context: Context, input: String): Intent {
                    return this@BasePermissionDialog.createSettingsIntent(context, input)
                }

                override fun parseResult(resultCode: Int, intent: Intent?): Boolean = isPermissionGranted()
            }) { isGranted -> handleSettingResult(isGranted) }
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { handleRequestResult(it) }

        val view = uiProvider.createView(context)
        uiProvider.bindView(view, this)
        binding.baseFlContainer.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        isViewReady = true
        pendingRunnable?.run()
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyCallback?.invoke()
    }

    /**
     * Resetting the flag makes a show2 call after view teardown wait for the next setupViews
     * instead of touching a destroyed binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isViewReady = false
    }

    override fun getLayoutId(): Int = R.layout.base_fragment_dialog_permission_group

    override fun getViewModelClass(): Class<DialogModel> = DialogModel::class.java

    companion object {
        val PHONE_STATE_PERMISSION = RequestPermissionInfo(
            permission = Manifest.permission.READ_PHONE_STATE,
            description = "设备信息"
        )
        private val LOCATION_PERMISSION = RequestPermissionInfo(
            permission = Manifest.permission.ACCESS_FINE_LOCATION,
            description = "地理位置"
        )
        val STORAGE_PERMISSION = RequestPermissionInfo(
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
            description = "手机存储"
        )
        fun getLocationPermission() = LOCATION_PERMISSION

    }

    data class RequestPermissionInfo (
        val permission:String,
        val description:String
    ){
        override fun toString(): String {
            return "RequestPermissionInfo(permission=$permission, des=$description)"
        }
    }

}
