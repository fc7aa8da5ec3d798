/*
 * Reads the active network from the connectivity system service and reduces it either to a
 * NetWorkState or, for a mobile link, to a generation number. isNetworkAvailable and getNetState
 * both start from activeNetwork, and isWifiConnected builds on getNetState, so an absent or
 * unconnected network reads as not available and as NONE.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import com.quanelia.server.ctsaide.function.network.NetWorkState

/**
 * The network state as the ConnectivityManager reports the active network.
 */
object NetworkUtil {

    /**
     * A fresh lookup on each call; null when the system reports no active network.
     */
    private fun activeNetwork(context: Context): NetworkInfo? =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

    fun isNetworkAvailable(context: Context) = activeNetwork(context)?.isConnected == true

    fun isWifiConnected(context: Context) = getNetState(context) == NetWorkState.WIFI

    fun getNetState(context: Context): NetWorkState {
        val info = activeNetwork(context)
        // A network that exists but is still connecting counts as NONE, the same as no network at
        // all.
        if (info == null || !info.isConnected) return NetWorkState.NONE
        // Any other connected transport, such as ethernet, also maps to NONE, so
        // isNetworkAvailable can be true while getNetState is NONE.
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> NetWorkState.WIFI
            ConnectivityManager.TYPE_MOBILE -> NetWorkState.CELLULAR
            else -> NetWorkState.NONE
        }
    }

    /** The generation of a mobile network: 2 to 5, or 0 when unknown. */
    fun getMobileType(context: Context, info: NetworkInfo): Int = when (info.subtype) {
        TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
        TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> 2
        TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
        TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
        TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP,
        TelephonyManager.NETWORK_TYPE_TD_SCDMA -> 3
        TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> 4
        TelephonyManager.NETWORK_TYPE_NR -> 5
        else -> 0
    }
}
