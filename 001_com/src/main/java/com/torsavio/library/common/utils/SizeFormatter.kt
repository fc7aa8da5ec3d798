package com.torsavio.library.common.utils

import com.quanelia.server.ctsaide.util.SizeFormatter as AppSizeFormatter

/**
 * The library's size formatting names, all backed by the app's SizeFormatter: formatSize gives
 * "1.2MB", formatSizeParts gives ["1.2", "MB"].
 */
object SizeFormatter {
    fun formatSize(size: Long, noDecimals: Boolean): String = AppSizeFormatter.INSTANCE.formatSize(size, noDecimals)

    fun formatSizeParts(size: Long, noDecimals: Boolean): Array<String> =
        AppSizeFormatter.INSTANCE.formatSizeParts(size, noDecimals)

    fun format(size: Long, noDecimals: Boolean) = formatSize(size, noDecimals)
}

typealias FileSizeFormatter = SizeFormatter
typealias FileSizeUtils = SizeFormatter
typealias SizeFormatUtils = SizeFormatter
