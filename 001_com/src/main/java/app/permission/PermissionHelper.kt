/*
 * Answers whether the app holds one runtime permission now, comparing ContextCompat's check with
 * PERMISSION_GRANTED.
 */
package app.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionHelper {
    fun isGranted(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
