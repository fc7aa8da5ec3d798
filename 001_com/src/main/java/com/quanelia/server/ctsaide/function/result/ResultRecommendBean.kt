/*
 * Holds one recommendation row: its drawable icon, display name and result type.
 */
package com.quanelia.server.ctsaide.function.result

import androidx.annotation.DrawableRes

data class ResultRecommendBean(
    @DrawableRes val imgResId: Int,
    val name: String,
    val type: ResultType
)
