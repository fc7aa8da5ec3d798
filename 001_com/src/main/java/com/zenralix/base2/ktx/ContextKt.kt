/*
 * Context helpers for reading styled attributes and for launching the app settings screen or an
 * activity by class.
 */
package com.zenralix.base2.ktx

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.AttributeSet
import com.zenralix.matrix.SystemInfo

fun Context.withStyledAttributes(
    attrs: AttributeSet?,
    array: IntArray,
    block: TypedArray.() -> Unit
) {
    // Without an attribute set, nothing is read and block is not run.
    attrs ?: return
    with(obtainStyledAttributes(attrs, array)) {
        block()
        recycle()
    }
}

fun Context.openAppSettings(pkg: String? = null) {
    val targetPackage = pkg ?: packageName
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.parse("package:$targetPackage")
    }
    startActivity(intent)

}

fun <T> Context.startActivity(clazz: Class<T>, bundle: Bundle? = null) {
    val intent = Intent(this, clazz)
    // A non-Activity context has no task of its own, so NEW_TASK is needed. An Activity launches
    // only when SystemInfo.s returns true for it; otherwise the call returns without starting
    // anything.
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    } else if (!SystemInfo.s(this)) {
        return
    }

    if (bundle != null) {
        intent.putExtras(bundle)
    }
    this.startActivity(intent)
}

fun obtainAttributes(context: Context, attrs: AttributeSet?, array: IntArray, block: (TypedArray) -> Unit) =
    context.withStyledAttributes(attrs, array) { block(this) }

fun <T> launchActivity(context: Context, clazz: Class<T>) = context.startActivity(clazz)
