/*
 * Shows a single on/off switch for ad recommendation, backed by the boolean preference
 * is_show_allow_recommend_switch. The value is read once when the activity is built, drawn in
 * setupViews, and flipped by each tap on the switch row. updateSwitchState is the one place that
 * redraws the text and icon, updates the field and writes the preference, so the screen, the field
 * and the stored value stay in step. Opening the page logs a show event, and each tap logs the new
 * state.
 */
package com.quanelia.server.ctsaide.function.settings

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import analytics.Analytics
import app.AppEntry
import app.databinding.AdSetUpBinding
import base.AdSetUpViewModel
import base.BaseActivity
import com.zenralix.base2.ktx.toJsonObject
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.PreferenceUtils
import com.quanelia.server.ctsaide.R
import org.json.JSONObject

open class AdSetUpActivity : BaseActivity<AdSetUpViewModel, AdSetUpBinding>() {
    /**
     * Defaults to false when nothing is stored, so a fresh install shows the switch off.
     */
    private var allowRecommend: Boolean = PreferenceUtils.getBoolean("is_show_allow_recommend_switch", false)

    companion object {
        /**
         * 启动当前界面
         */
        fun start(cxt: Context) {
            val starter = Intent(cxt, AdSetUpActivity::class.java)
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
            cxt.startActivity(starter)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_ad_setup

    override fun getViewModelClass(): Class<AdSetUpViewModel> = AdSetUpViewModel::class.java

    override fun setupViews() {
        setupIcon()
        binding.backText.setOnClickListener { onBackClick(this,it) }
        updateSwitchState(allowRecommend)
        binding.switchLayout.setOnClickListener { onSwitchClick(this,it) }
        SystemInfo.setStatusBarLightMode(this, true)
        Analytics.get(AppEntry.sdkConfig).logEvent("event_ad_config_page_show")
    }

    private fun onBackClick(activity: AdSetUpActivity, it: View) {
        onBackPressed()
    }

    /**
     * 设备允许广告推荐开关
     */
    private fun onSwitchClick(activity: AdSetUpActivity, it: View) {
        // Inverts the current value. The report then reads the field after updateSwitchState has
        // changed it, so it logs the new state: a tap while on logs state=off.
        if (allowRecommend) {
            updateSwitchState(false)
        } else {
            updateSwitchState(true)
        }
        reportSwitchEvent(allowRecommend)
    }

    private fun updateSwitchState(isOpen: Boolean) {
        if (isOpen) {
            binding.switchText.text =
                String.format(getString(R.string.setting_switch_text), getString(R.string.spe_open))
            binding.switchIcon.setImageResource(R.mipmap.ic_allow_toggle_on)

        } else {
            binding.switchText.text =
                String.format(getString(R.string.setting_switch_text), getString(R.string.spe_close))
            binding.switchIcon.setImageResource(R.mipmap.ic_allow_toggle_off)
        }
        allowRecommend = isOpen
        PreferenceUtils.putBoolean("is_show_allow_recommend_switch", allowRecommend)
    }


    private fun reportSwitchEvent(isOpen: Boolean) {
        val build = JSONObject()
            .put("state", if (isOpen) "on" else "off")
            .put("location", "setting")
        Analytics.get(AppEntry.sdkConfig).logEventWithParams("event_ad_config_switch_click", build.toJsonObject())
    }


    private fun setupIcon() {
        val iconSize = resources.getDimension(R.dimen.icon_dimen_14).toInt()
        val icon = AppCompatResources.getDrawable(this, R.mipmap.ic_back)
        // setCompoundDrawablesRelative draws with the drawable's existing bounds, so the icon is
        // sized to an icon_dimen_14 square first; a null drawable is passed through and leaves no
        // start icon.
        icon?.setBounds(0, 0, iconSize, iconSize)
        binding.backText.setCompoundDrawablesRelative(icon, null, null, null)
    }

}
