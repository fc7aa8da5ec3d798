/*
 * Shows whether manage-storage, external write and fine location permissions are granted, and
 * sends the user to the settings page to change them. All three buttons open the same settings
 * screen rather than requesting a permission. Status is recomputed in onResume, so coming back
 * from settings redraws every label.
 */
package com.quanelia.server.ctsaide.function.my

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.zenralix.base2.activity.BaseBindingActivity
import com.zenralix.base2.ktx.launchActivity
import com.zenralix.base2.ktx.openAppSettings
import com.quanelia.server.ctsaide.R
import app.databinding.ActivitySpePermissionSettingBinding
import app.util.PermissionUtils
import storage.StoragePermission
import viewmodel.DialogModel

/**
 * 权限设置Activity
 *
 */
open class SpePermissionSettingActivity : BaseBindingActivity<DialogModel,
        ActivitySpePermissionSettingBinding>() {
    override fun getLayoutId(): Int = R.layout.app_activity_permission_setting
    override fun getViewModelClass(): Class<DialogModel> = DialogModel::class.java


    /**
     * Refreshing in onResume covers both the first display and the return from the settings
     * screen, where grants may have changed.
     */
    override fun onResume() {
        super.onResume()
        refreshAllStatus()
    }

    override fun setupUi() {
        binding.btnFirst.setOnClickListener(clickListener)
        binding.btnSecond.setOnClickListener(clickListener)
        binding.btnThird.setOnClickListener(clickListener)
    }

    /**
     * One shared listener serves all three buttons and calls openAppSettings on the tapped view's
     * context. As a property it is set at construction, before setupUi reads it.
     */
    private val clickListener = View.OnClickListener { it.context.openAppSettings() }

    /**
     * 刷新管理存储的权限状态
     */
    private fun refreshManageStorageStatus() {
        // Manage-storage status takes its label texts from resources, while the runtime
        // permissions below use fixed strings.
        if (StoragePermission.hasManageStoragePermission(this)) {
            binding.tvManageStorage.setText(R.string.open)
            binding.tvManageStorage.setTextColor(
                resources.getColor(
                    R.color.def_blue_color
                )
            )
        } else {
            binding.tvManageStorage.setText(R.string.not_opend)
            binding.tvManageStorage.setTextColor(resources.getColor(R.color.def_text_sub_color))

        }
    }

    /**
     * A granted permission shows a semi-transparent black label and a missing one an opaque orange
     * label.
     */
    private fun refreshPermissionStatus(permission: String, textView: TextView) {
        if (PermissionUtils.checkPermission(this, permission)) {
            textView.text = "已开启"
            textView.setTextColor(Color.parseColor("#66000000"))
        } else {
            textView.text = "未开启"
            textView.setTextColor(Color.parseColor("#FFFF8420"))
        }
    }


    private fun refreshAllStatus() {
        //刷新存储状态
        refreshManageStorageStatus()
        // Only the write-storage and fine-location runtime permissions are checked, each with its
        // own label.
        refreshPermissionStatus(Manifest.permission.WRITE_EXTERNAL_STORAGE, binding.tvSdcard)
        refreshPermissionStatus(Manifest.permission.ACCESS_FINE_LOCATION, binding.tvLocation)
    }


    companion object {
        /**
         * 启动Activity
         *
         * @param context 上下文
         */
        fun start(context: Context) {
            // Always launches SpePermissionSettingActivity itself, even when called through a
            // subclass.
            launchActivity(context, SpePermissionSettingActivity::class.java)
        }

    }

}
