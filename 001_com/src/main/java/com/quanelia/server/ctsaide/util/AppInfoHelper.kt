/*
 * Looks up an installed app's icon, display label and signing certificate through the package
 * manager held by AppEntry.sdkConfig. The three lookups are independent. Each one catches any
 * Throwable, prints its stack trace and returns null, so callers must handle null for unknown or
 * uninstalled packages.
 */
package com.quanelia.server.ctsaide.util

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.drawable.Drawable
import app.AppEntry

/**
 * App 信息加载工具类
 * 根据包名加载应用图标、名称、签名等信息
 */
object AppInfoHelper {

    /**
     * 加载应用图标
     * @param packageName 应用包名
     * @return 应用图标 Drawable，加载失败返回 null
     */
    fun loadAppIcon(packageName: String): Drawable? {
        return try {
            // getApplicationInfo throws NameNotFoundException for a package that is not installed;
            // the catch below turns that into a null result.
            val appInfo = AppEntry.sdkConfig.packageManager.getApplicationInfo(packageName, 0)
            appInfo.loadIcon(AppEntry.sdkConfig.packageManager)
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    /**
     * 加载应用名称
     * @param packageName 应用包名
     * @return 应用名称字符串，加载失败返回 null
     */
    fun loadAppLabel(packageName: String): String? {
        return try {
            val appInfo = AppEntry.sdkConfig.packageManager.getApplicationInfo(packageName, 0)
            appInfo.loadLabel(AppEntry.sdkConfig.packageManager).toString()
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    /**
     * 加载应用签名
     * @param packageName 应用包名
     * @return 应用签名字符串，加载失败返回 null
     */
    fun loadAppSignature(packageName: String): String? {
        // Stays null unless the package lookup and the read of the first signature both succeed.
        var signature: String? = null
        try {
            val packageInfo: PackageInfo? = AppEntry.sdkConfig.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            if (packageInfo != null) {
                val signatures: Array<Signature> = packageInfo.signatures
                // Only the first signature is kept, encoded by toCharsString. An empty array
                // throws here, and that is caught, giving null.
                signature = signatures[0].toCharsString()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return signature
    }
}
