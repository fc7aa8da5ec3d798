/*
 * Stores the user's policy consent on the matrix preferences page, written asynchronously through
 * apply.
 */
package com.zenralix.matrix

import android.content.Context

object PolicyConfig {
    @JvmStatic
    fun setPolicyAgreed(context: Context, agreed: Boolean) {
        MatrixSettings.preferences(context).edit().putBoolean("policy_agreed", agreed).apply()
    }
}
