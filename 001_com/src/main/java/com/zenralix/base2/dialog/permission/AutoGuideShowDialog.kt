/*
 * Shows the location permission dialog under dialogTag, reusing any instance getInstance finds,
 * with AutoGuideDialogTagListener as its grant callback.
 */
package com.zenralix.base2.dialog.permission

import androidx.fragment.app.FragmentActivity

class AutoGuideShowDialog(
    private val act: FragmentActivity,
    private val dialogTag: String,
    private val successCall: (() -> Unit)?
) : () -> Unit{
    override fun invoke() {
        val dialog = LocationPermissionDialog.getInstance(act)
        dialog.onPermissionGranted =
            AutoGuideDialogTagListener(dialogTag, act, successCall)
        dialog.show2(act, dialogTag)
    }
}
