/*
 * Drives NetworkUtil and AppUtils against Robolectric shadows of ConnectivityManager and
 * PackageManager. The connect helper replaces the active network before each group of assertions.
 * One test therefore walks Wi-Fi, then LTE mobile, then a disconnected network, checking the
 * state, Wi-Fi and availability answers at each step. A second test checks that an app is reported
 * installed only after the shadow package manager has been given its package.
 */
package app.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import com.quanelia.server.ctsaide.function.network.NetWorkState
import com.torsavio.library.common.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkUtilTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Builds a NetworkInfo whose detailed state and connected flag both follow connected, marked
     * available, and makes it the active network in place of the previous one.
     */
    private fun connect(type: Int, subType: Int, connected: Boolean): NetworkInfo {
        val state = if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        val info = ShadowNetworkInfo.newInstance(state, type, subType, true, connected)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(info)
        return info
    }

    @Test
    fun stateFollowsTheActiveNetwork() {
        connect(ConnectivityManager.TYPE_WIFI, 0, true)
        assertEquals(NetWorkState.WIFI, NetworkUtil.getNetState(app))
        assertTrue(NetworkUtil.isWifiConnected(app))

        // The returned info goes straight to getMobileType, which must give 4 for the LTE subtype.
        val lte = connect(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true)
        assertEquals(NetWorkState.CELLULAR, NetworkUtil.getNetState(app))
        assertEquals(4, NetworkUtil.getMobileType(app, lte))
        assertFalse(NetworkUtil.isWifiConnected(app))

        // A Wi-Fi network that is not connected must count as no network at all.
        connect(ConnectivityManager.TYPE_WIFI, 0, false)
        assertEquals(NetWorkState.NONE, NetworkUtil.getNetState(app))
        assertFalse(NetworkUtil.isNetworkAvailable(app))
    }

    @Test
    fun installedAppsAreFoundByPackageName() {
        // The shadow package manager starts without this package, so the first check must be
        // false.
        assertFalse(AppUtils.isAppInstalled(app, "com.tencent.mm"))
        shadowOf(app.packageManager).installPackage(
            android.content.pm.PackageInfo().apply { packageName = "com.tencent.mm" })
        assertTrue(AppUtils.isAppInstalled(app, "com.tencent.mm"))
    }
}
