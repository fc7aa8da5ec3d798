// Stand-in for Simple Mobile Tools commons (com.simplemobiletools.commons.extensions, Long): size text, through the
// app's own SizeFormatter.
package com.simplemobiletools.commons.extensions

import com.quanelia.server.ctsaide.util.SizeFormatter

fun Long.formatSize(): String = SizeFormatter.INSTANCE.formatSize(this, false)

/** Obfuscated name of formatSize. */
fun Long.c(): String = formatSize()
