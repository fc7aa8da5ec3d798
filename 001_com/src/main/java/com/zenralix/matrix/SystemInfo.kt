package com.zenralix.matrix

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import app.network.NetworkUtil
import app.util.DeviceUtils
import com.zenralix.base2.ktx.dpToPx as ktxDpToPx

/**
 * Screen, status bar, device id and activity-state helpers. The one-letter names are the short
 * names some callers use for the same helpers.
 */
object SystemInfo {

    /** An activity can still be shown on when it is neither finishing nor destroyed. */
    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    @JvmStatic
    fun isActivityValid(activity: Activity?) = isActivityAlive(activity)

    @JvmStatic
    fun isActivityAvailable(activity: Activity?) = isActivityAlive(activity)

    @JvmStatic
    fun s(activity: Activity?) = isActivityAlive(activity)

    @JvmStatic
    fun dpToPx(context: Context, dp: Int) = ktxDpToPx(dp, context)

    @JvmStatic
    fun dipToPx(context: Context, dp: Int) = ktxDpToPx(dp, context)

    @JvmStatic
    fun b(context: Context, dp: Int) = ktxDpToPx(dp, context)

    @JvmStatic
    fun getScreenWidth(context: Context) = DeviceUtils.getScreenWidth(context)

    @JvmStatic
    fun n(context: Context?) = if (context == null) 0 else getScreenWidth(context)

    @JvmStatic
    fun m(context: Context): Int {
        val size = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(size)
        return size.y
    }

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun o(activity: Activity) = getStatusBarHeight(activity)

    /** Moves the view's content below the status bar. */
    @JvmStatic
    fun applyStatusBarPadding(view: View) {
        view.setPadding(view.paddingLeft, view.paddingTop + getStatusBarHeight(view.context), view.paddingRight, view.paddingBottom)
    }

    /** Dark status bar icons on a light page when light is true. */
    @JvmStatic
    fun setStatusBarLightMode(activity: Activity, light: Boolean) {
        val decor = activity.window.decorView
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility =
            if (light) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /** Transparent status bar with the page drawn under it. */
    @JvmStatic
    fun setImmersive(activity: Activity, light: Boolean) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        setStatusBarLightMode(activity, light)
    }

    @JvmStatic
    fun t(activity: Activity, light: Boolean) = setImmersive(activity, light)

    /** Empty when the matrix settings disable the Android ID. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context): String =
        if (MatrixSettings.isAndroidIdDisabled(context)) ""
        else Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** No OAID provider is built in, so the OAID is always empty. */
    @JvmStatic
    fun getOaid(context: Context): String = ""

    @JvmStatic
    fun isNetworkAvailable(context: Context) = NetworkUtil.isNetworkAvailable(context)
}
