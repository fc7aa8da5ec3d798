/*
 * Forwards to successCall only when the reported tag equals dialogTag and
 * PermissionUtils.isLocationReady returns true.
 */
package com.zenralix.base2.dialog.permission

import androidx.fragment.app.FragmentActivity
import app.util.PermissionUtils

class AutoGuideDialogTagListener(
    private val dialogTag: String,
    private val act: FragmentActivity,
    private val successCall: (() -> Unit)?
) : (String) -> Unit{
    override fun invoke(tag: String) {
        if (tag != dialogTag || !PermissionUtils.isLocationReady(act)) {
            return
        }
        successCall?.invoke()
    }
}
