/*
 * Checks whether packages are installed by asking the PackageManager for their info; the shortcuts
 * check the DOUYIN and KUAISHOU packages through the application context, and formatSize passes on
 * to SizeFormatter.
 */
package com.torsavio.library.common.utils

import android.content.Context
import android.content.pm.PackageManager
import app.context.AppContextHolder

/**
 * Installed-app checks through the PackageManager.
 */
object AppUtils {
    private const val DOUYIN = "com.ss.android.ugc.aweme"
    private const val KUAISHOU = "com.smile.gifmaker"

    /**
     * An unknown package makes getPackageInfo throw NameNotFoundException, which becomes false;
     * flags 0 asks for no extra info.
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun isDouyinInstalled() = isAppInstalled(AppContextHolder.context, DOUYIN)

    fun isKuaishouInstalled() = isAppInstalled(AppContextHolder.context, KUAISHOU)

    fun isDouYinInstalled() = isDouyinInstalled()

    fun isKuaiShouInstalled() = isKuaishouInstalled()

    fun formatSize(size: Long, noDecimals: Boolean) = SizeFormatter.formatSize(size, noDecimals)
}
