package app.wechat.clean

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import app.context.AppContextHolder

/**
 * The accessibility state as the system reports it, and the way to its settings page.
 */
object AccessibilityHelper {
    fun isEnabled(): Boolean =
        (AppContextHolder.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled

    fun request() {
        AppContextHolder.context.startActivity(
            Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
