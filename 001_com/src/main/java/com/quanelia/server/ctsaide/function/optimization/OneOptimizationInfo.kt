/*
 * Holds one progress row's title plus an optional permission string.
 */
package com.quanelia.server.ctsaide.function.optimization

data class OneOptimizationInfo(
    val title: String,
    val requestPermission: String? = null,
)
