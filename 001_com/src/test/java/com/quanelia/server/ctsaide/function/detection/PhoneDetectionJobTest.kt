/*
 * Fakes battery, storage, network and Wi-Fi state, runs SpePhoneDetectionActivity until it opens
 * SpeOptResultActivity, then follows the result's detail link. Each value on
 * SpePhoneDetectionDetailActivity is checked against the fakes and the configured screen. The
 * detection must finish within 1.1 s of looper time, because nothing polls.
 */
package com.quanelia.server.ctsaide.function.detection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.result.SpeOptResultActivity
import java.net.InetAddress
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowWifiInfo

/**
 * xhdpi is 2x, so 360x640 dp becomes 720x1280 px; the diagonal √(720²+1280²) ≈ 1468.6 px over 320
 * dpi ≈ 4.59 is the expected screen size.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PhoneDetectionJobTest {
    @Test
    fun detectionOpensTheResultWhoseDetailShowsTheDeviceFacts() {
        val app = RuntimeEnvironment.getApplication()
        // Sticky, so a receiver registered later with a null receiver still gets this level 57 of
        // scale 100.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100))
        // The data directory reports 1000 blocks, 300 free and 250 available; no assertion here
        // reads these.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 300, 250)
        // A connected Wi-Fi network, which the detail page must show as WIFI.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val wifi = ShadowWifiInfo.newInstance()
        shadowOf(wifi).setBSSID("02:00:00:aa:bb:cc")
        shadowOf(wifi).setInetAddress(InetAddress.getByAddress(byteArrayOf(127, 0, 0, 5)))
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(wifi)

        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        SpePhoneDetectionActivity.start(home, "home")
        val detection = Robolectric.buildActivity(SpePhoneDetectionActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // A single fixed idle instead of a poll: if detection takes longer than 1.1 s,
        // nextStartedActivity is null and the next line fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val result = shadowOf(detection).nextStartedActivity
        assertEquals(SpeOptResultActivity::class.java.name, result.component!!.className)

        val page = Robolectric.buildActivity(SpeOptResultActivity::class.java, result).setup().get()
        page.findViewById<TextView>(R.id.resultCheckDetPnCheckDetailView).performClick()
        // The detail page is built from the intent the result page started on the click above.
        val detail = Robolectric.buildActivity(SpePhoneDetectionDetailActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        fun text(id: Int) = detail.findViewById<TextView>(id).text.toString()
        // The expected battery text is the broadcast level 57 with a unit suffix.
        assertEquals("57mAh", text(R.id.battery_level_view))
        assertEquals("4.59", text(R.id.screen_size_view))
        assertEquals("720x1280", text(R.id.screen_resolution_view))
        assertEquals(Build.MODEL, text(R.id.device_name_view))
        assertEquals("WIFI", text(R.id.network_type_view))
        assertEquals("127.0.0.5", text(R.id.ip_address_view))
    }
}
