/*
 * Builds the personal settings page, where initView hooks each row to a click handler that logs an
 * analytics event and then opens a web page, an activity or a dialog. The subscribe and logout
 * rows share one path: once their dialog confirms, showFloatingWindow shows an
 * ActivityDialogHelper, and a task posted on the root view clears the app's data after a delay.
 * The floatingWindow field is created the first time it is shown and is dismissed in
 * onDestroyView. A debug entry, gated by BaseModule.isDebug, gathers app, device, policy and
 * screen details into one text, shows it in a selectable dialog and writes it to the Downloads
 * directory.
 */
package com.quanelia.server.ctsaide.function.my

import android.content.Context
import android.os.Build
import android.os.Environment
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import analytics.Analytics
import app.AppEntry
import app.ui.base.BaseBindingFragment
import com.zenralix.attribute.Attribution
import com.zenralix.base2.ktx.hide
import com.zenralix.matrix.MatrixSettings
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.UniAdsProvider
import com.meet.module_base.BaseModule
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.common.WebActivity
import com.quanelia.server.ctsaide.function.dialog.LogoutConfirmDialog
import com.quanelia.server.ctsaide.function.dialog.PrivacyPolicyDialog
import com.quanelia.server.ctsaide.function.dialog.SubscribeDialog
import com.quanelia.server.ctsaide.function.filemanager.ActivityDialogHelper
import com.quanelia.server.ctsaide.function.settings.AdSetUpActivity
import com.quanelia.server.ctsaide.function.settings.SpeFeedbackActivity
import com.quanelia.server.ctsaide.util.ClickUtils
import com.quanelia.server.ctsaide.util.ProcessRunner
import app.databinding.DetailBaseBinding
import host.DialogHost
import policy.PolicyCheck
import prefs.PrefsProvider
import strategy.PolicyProvider
import java.io.FileWriter

/**
 * Supplies the layout id and view model class that BaseBindingFragment uses to build binding and
 * the view model.
 */
class PersonalFragment : BaseBindingFragment<MyViewModel, DetailBaseBinding>() {
    override fun getLayoutId(): Int = R.layout.spe_fragment_personal_layout
    override fun getViewModelClass(): Class<MyViewModel> = MyViewModel::class.java


    override fun initView() {
        SystemInfo.applyStatusBarPadding(binding.headerView)
        SystemInfo.setStatusBarLightMode(requireActivity(), true)
        // Puts a V in front of the version name, so 1.2.0 becomes V1.2.0. If the package lookup
        // fails, the label reads Vunknown_version_name.
        binding.tvVersion.text = String.format("V%s", getVersionName(context!!))
        // Each handler below logs its analytics event before it navigates, so the event is already
        // recorded by the time the next screen is launched.
        ClickUtils.antiFastClick(binding.tvPermissionSetting) {
            Analytics.of(AppEntry.sdkConfig)
                .logEvent("event_setting_privacy_set_click")
            SpePermissionSettingActivity.start(it.context)
        }
        ClickUtils.antiFastClick(binding.tvFeedback) {
            Analytics.of(AppEntry.sdkConfig)
                .logEvent("event_setting_feedback_click")
            // The feedback screen starts only from the callback passed to PrivacyPolicyDialog, so
            // nothing opens unless that dialog invokes it.
            PrivacyPolicyDialog.show(DialogHost.from(this)) {
                SpeFeedbackActivity.start(it.context)

            }
        }
        ClickUtils.antiFastClick(binding.tvPrivacyPolicy) {
            Analytics.of(AppEntry.sdkConfig)
                .logEvent("event_privacy_policy_click")
            // Each policy row passes WebActivity a title string and a page url resource, and the
            // four rows differ only in the event name and these two resources.
            WebActivity.launcher.start(
                requireContext(),
                getString(R.string.service_privacy_policy2),
                getString(R.string.privacy_policy_page_url)
            )
        }
        ClickUtils.antiFastClick(binding.tvServicePolicy) {
            Analytics.of(AppEntry.sdkConfig)
                .logEvent("event_service_policy_click")
            WebActivity.launcher.start(
                requireContext(),
                getString(R.string.service_privacy_policy1),
                getString(R.string.terms_of_service_page_url)
            )
        }
        ClickUtils.antiFastClick(binding.tvAppPermission) {
            Analytics.of(AppEntry.sdkConfig)
                .logEvent("event_application_authority_click")
            WebActivity.launcher.start(
                requireContext(),
                getString(R.string.app_set_privacy_policy1),
                getString(R.string.app_permission_url)
            )
        }
        ClickUtils.antiFastClick(binding.tvPersonalData) {
            Analytics.of(AppEntry.sdkConfig)
                .logEvent("event_individual_information_click")
            WebActivity.launcher.start(
                requireContext(),
                getString(R.string.app_personal_privacy_policy1),
                getString(R.string.personal_data_url)
            )
        }
        ClickUtils.antiFastClick(binding.tvThirdParty) {
            Analytics.of(AppEntry.sdkConfig)
                .logEvent("event_third_party_service_click")
            WebActivity.launcher.start(
                requireContext(),
                getString(R.string.app_third_party_service_sharing_policy1),
                getString(R.string.third_party_url)
            )
        }
        ClickUtils.antiFastClick(binding.tvSubscribe) {
            // On confirmation the floating window is shown, then app data is cleared 5000 ms
            // later. requireActivity() is read when the delayed task is posted, not when it
            // runs.
            SubscribeDialog(requireContext()) {
                showFloatingWindow(false)
                val pkg = requireActivity().packageName
                binding.root.postDelayed(
                    { ProcessRunner.clearAppData(pkg) },
                    5000
                )
            }.show()
        }
        // Logout takes the same path as subscribe: the floating window appears, then app data for
        // the captured package name is cleared 5000 ms later.
        ClickUtils.antiFastClick(binding.tvLogout) {
            LogoutConfirmDialog(requireContext()) {
                // Passes cancelable false through to the floating window's show while the data
                // clear is pending.
                showFloatingWindow(false)
                val pkg = requireActivity().packageName
                binding.root.postDelayed(
                    { ProcessRunner.clearAppData(pkg) },
                    5000
                )
            }.show()
        }
        // The tap goes straight to showDebugInfo, which produces nothing unless BaseModule.isDebug
        // returns true.
        binding.debugEntry.setOnClickListener { showDebugInfo(requireContext()) }

        // The click handler below is attached whether or not this row was hidden here.
        if (BaseModule.isAdSettingHidden()) {
            binding.tvAdSetting.hide()
        }
        ClickUtils.antiFastClick(binding.tvAdSetting) {
            Analytics.of(AppEntry.sdkConfig)
                .logEvent("event_ad_config_click")
            AdSetUpActivity.start(requireContext())
        }

    }

    /**
     * Dismissing here keeps the floating window, built on the activity, from staying up after this
     * fragment's view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissFloatingWindow()
    }

    /**
     * Created lazily by showFloatingWindow and reused afterwards. It is null until then, so
     * dismissing before that is a no-op.
     */
    private var floatingWindow: ActivityDialogHelper? = null

    fun dismissFloatingWindow() {
        floatingWindow?.dismiss()
    }

    /**
     * Collects app identity, build, ID values, policy flags, device and display values into one
     * StringBuilder, in fixed sections separated by blank lines. It shows that text in a dialog
     * and then writes the same text to a file.
     */
    fun showDebugInfo(context: Context) {
        if (BaseModule.isDebug()) {
            val sb = StringBuilder()
            val displayMetrics = context.resources.displayMetrics
            val appName = context.getString(context.applicationInfo.labelRes)
            val versionName = getVersionName(context)
            val versionCode = getVersionCode(context)
            // Attribution may be null, in which case the attribution line prints the literal text
            // null.
            val aims = Attribution.get(context)
            val prefs = PrefsProvider.get(context).getPreferences()
            sb.append("App: ").append(appName).append("(").append(context.packageName).append(")")
                .append("\n\n")
            sb.append("VersionName: ").append(versionName).append("\n")
            sb.append("VersionCode: ").append(versionCode).append("\n")
            sb.append("Channel: ").append(BaseModule.getChannel()).append("\n")
            sb.append("UserDimen: ").append(MatrixSettings.getUserDimen(context)).append("\n")
            sb.append("CommitHash: ").append("badb7264cc8e24d4576ed3c5d76db86f51ea63c4").append("\n\n")

            sb.append("OAID: ").append(SystemInfo.getOaid(context)).append("\n")
            sb.append("AndroidID: ").append(SystemInfo.getAndroidId(context)).append("\n")
            sb.append("GoogleADID: ").append(SystemInfo.getAndroidId(context)).append("\n\n")

            sb.append("Policy: ").append(PolicyProvider.getInstance().getPolicy()).append("\n")
            sb.append("AD Policy: ").append(UniAdsProvider.getInstance().getAdPolicy()).append("\n")
            // Both preference flags read true when their key has never been written.
            sb.append("审核模式: ").append(prefs.getBoolean("key_is_verify", true)).append("\n")
            sb.append("严格模式: ").append(MatrixSettings.isStrictMode(context)).append("\n")
            sb.append("DisableAndroidID: ").append(MatrixSettings.isAndroidIdDisabled(context))
                .append("\n")
            sb.append("Pause_gartelio: ").append(prefs.getBoolean("key_pause_gartelio", true))
                .append("\n")
            // Agreement is shown as the inverse of shouldShowPolicy, so it reads true once the
            // policy prompt is no longer needed.
            sb.append("同意隐私协议: ").append(!PolicyCheck.shouldShowPolicy(context)).append("\n")
            sb.append("归因: ").append(aims?.source ?: "null").append("\n\n")

            sb.append("Manufacturer: ").append(Build.MANUFACTURER).append("\n")
            sb.append("Model: ").append(Build.MODEL).append("\n")
            sb.append("Product: ").append(Build.PRODUCT).append("\n")
            sb.append("Version.RELEASE: ").append(Build.VERSION.RELEASE).append("\n")
            sb.append("Version.SDK_INT: ").append(Build.VERSION.SDK_INT).append("\n\n")

            sb.append("ScreenWidth: ").append(displayMetrics.widthPixels).append("\n")
            sb.append("ScreenHeight: ").append(displayMetrics.heightPixels).append("\n")
            sb.append("ScreenDensity: ").append(displayMetrics.density).append("\n")
            sb.append("DensityDPI: ").append(displayMetrics.densityDpi).append("\n")
            // A LinearLayout wraps the TextView so its margins take effect inside the dialog: 16
            // dp on the sides and bottom and 24 dp on top.
            val frameLayout = LinearLayout(context)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val page = SystemInfo.dpToPx(context, 16)
            val top = SystemInfo.dpToPx(context, 24)
            // Adds 3 dp of extra spacing per line, while the multiplier of 1 leaves the base line
            // height unchanged.
            val lineSpacing = SystemInfo.dpToPx(context, 3).toFloat()
            layoutParams.setMargins(
                page, top, page, page
            )
            val textView = TextView(context)
            textView.text = sb.toString()
            textView.setTextIsSelectable(true)
            textView.setLineSpacing(lineSpacing, 1f)
            textView.layoutParams = layoutParams
            frameLayout.addView(textView)
            AlertDialog.Builder(context).setView(frameLayout).show()
            // The file is written after the dialog is already showing, so a write failure is only
            // printed and does not affect the dialog.
            try {
                // For an app named Demo with version code 12, the path ends in
                // Download/Demo(12).txt. FileWriter replaces any earlier file with that name.
                val path =
                    "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath}/${appName}($versionCode).txt"
                FileWriter(path).use { fw ->
                    fw.flush()
                    fw.write(sb.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }


    /**
     * Returns without showing anything when the host activity is no longer alive. Otherwise it
     * builds the helper once and sends every later show to that same instance.
     */
    fun showFloatingWindow(cancelable: Boolean) {
        if (!SystemInfo.isActivityAlive(requireActivity())) {
            return
        }
        if (floatingWindow == null) {
            floatingWindow = ActivityDialogHelper(requireActivity())
        }
        floatingWindow?.show(cancelable)
    }

    /**
     * Returns the package's versionCode, or -1 when getPackageInfo throws, for example with
     * NameNotFoundException.
     */
    fun getVersionCode(context: Context): Int {
        try {
            val manager = context.packageManager
            val info = manager.getPackageInfo(context.packageName, 0)
            return info.versionCode
        } catch (e: java.lang.Exception) {

        }
        return -1
    }

    /**
     * Returns versionName, or the fixed fallback text when the package lookup throws.
     */
    fun getVersionName(context: Context): String {
        try {
            val manager = context.packageManager
            val info = manager.getPackageInfo(context.packageName, 0)
            return info.versionName
        } catch (e: java.lang.Exception) {

        }
        return "unknown_version_name"
    }

}
