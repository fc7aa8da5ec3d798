/*
 * Forwards install checks to AppUtils and size formatting to SizeFormatter, so these names give
 * the same results.
 */
package com.torsavio.library.common.utils

import android.content.Context

object DeviceUtils {
    fun isInstalled(context: Context, packageName: String) = AppUtils.isAppInstalled(context, packageName)

    fun isDouyinInstalled() = AppUtils.isDouyinInstalled()

    fun isKuaishouInstalled() = AppUtils.isKuaishouInstalled()

    fun formatSize(size: Long, noDecimals: Boolean) = SizeFormatter.formatSize(size, noDecimals)
}
