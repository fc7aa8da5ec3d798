/*
 * Immutable description of one home-screen entry, with defaults so callers may pass only a title.
 */
package com.quanelia.server.ctsaide.function.home

data class HomeFunctionInfo(
    val title: CharSequence,
    val iconRes: Int = 0,
    val functionType: HomeFunctionType = HomeFunctionType.GARBAGE_CLEAN,
    val isVertical: Boolean = false,
    val subTitle: String? = null,
    val actionButTitle: CharSequence? = null
)
