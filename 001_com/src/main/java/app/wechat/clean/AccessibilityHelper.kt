package app.wechat.clean

import app.context.AppContextHolder
import com.quanelia.server.ctsaide.function.util.PermissionUtil

/**
 * The accessibility state as the system reports it, and the way to its settings page: the
 * accessibility members of PermissionUtil.
 */
object AccessibilityHelper {
    fun isEnabled(): Boolean = PermissionUtil.isAccessibilityEnabled()

    fun request() = PermissionUtil.openAccessibilitySettings(AppContextHolder.context)
}
