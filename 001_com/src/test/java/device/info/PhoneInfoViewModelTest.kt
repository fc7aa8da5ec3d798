package device.info

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.Looper
import com.torsavio.library.function.locker.LockerManager
import java.net.InetAddress
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PhoneInfoViewModelTest {
    @Test
    fun firstBatteryEventCollectsTheDeviceFacts() {
        val app = RuntimeEnvironment.getApplication()
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100))
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 300, 250)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val wifi = ShadowWifiInfo.newInstance()
        shadowOf(wifi).setBSSID("02:00:00:aa:bb:cc")
        shadowOf(wifi).setInetAddress(InetAddress.getByAddress(byteArrayOf(127, 0, 0, 5)))
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(wifi)

        val vm = PhoneInfoViewModel().apply { attach(app) }
        LockerManager.getInstance().getLockerEvents().observeForever { vm.collectDetail(it) }
        shadowOf(Looper.getMainLooper()).idle()

        val d = vm.getDetail()!!
        assertEquals("57mAh", d.batteryCapacity)
        assertEquals("健康", d.batteryLifetime)
        // 720x1280 px at 320 dpi: a 4.59 inch diagonal.
        assertEquals("4.59", d.phoneScreenSize)
        assertEquals("720x1280", d.phoneScreen)
        assertEquals(1000L * ShadowStatFs.BLOCK_SIZE, d.totalBytes)
        assertEquals(750L * ShadowStatFs.BLOCK_SIZE, d.usedBytes)
        assertEquals("WIFI", d.networkType)
        assertEquals("127.0.0.5", d.networkIp)
        assertEquals("02:00:00:aa:bb:cc", d.networkMac)
        assertEquals(Build.MODEL, d.systemModel)
        assertEquals(Build.VERSION.RELEASE, d.androidVersion)
    }
}
