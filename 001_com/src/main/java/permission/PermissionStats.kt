package permission

import analytics.Analytics
import app.context.AppContextHolder

/**
 * Records that a permission the app asked for was granted.
 */
class PermissionStats private constructor() {

    fun onPermissionGranted(permission: String?) {
        Analytics.getInstance(AppContextHolder.context)
            .logEvent("event_permission_granted", "permission", permission ?: "")
    }

    companion object {
        private val instance = PermissionStats()

        fun getInstance(): PermissionStats = instance
    }
}
