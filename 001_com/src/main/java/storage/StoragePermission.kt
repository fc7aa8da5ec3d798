package storage

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Environment
import app.util.PermissionUtils

object StoragePermission {
    /**
     * From Android 11 the cleaners need all-files access; before it, the write permission.
     */
    fun hasManageStoragePermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            PermissionUtils.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }
}
