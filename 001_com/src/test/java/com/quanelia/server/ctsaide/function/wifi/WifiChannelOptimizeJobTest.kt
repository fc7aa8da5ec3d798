/*
 * Runs the Wi-Fi channel screen twice from a plain activity. The first run has no Wi-Fi connection
 * and expects only a toast. The second is connected, has location granted and a scan crowded on 5
 * GHz, and polls the main looper until a result activity starts, then checks the channel it shows.
 */
package com.quanelia.server.ctsaide.function.wifi

import android.Manifest
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Looper
import android.widget.TextView
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.result.SpeOptResultActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WifiChannelOptimizeJobTest {
    @Test
    fun recommendsTheLeastCrowdedChannelOrToastsWithoutWifi() {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        SpeWifiChannelOptimizeActivity.startChannelOptimize(home, "home")
        assertEquals("请连接WiFi后使用", ShadowToast.getTextOfLatestToast())

        // A connected network of TYPE_WIFI becomes the active network.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Every 5 GHz channel but 149 is taken, 36 twice; 2.4 GHz is empty.
        val crowded = listOf(36, 36, 40, 44, 48, 52, 56, 60, 64, 153, 157, 161, 165)
        // Each channel c maps to frequency 5000 + 5c, e.g. 36 gives 5180 and 149 would be 5745.
        shadowOf(app.getSystemService(WifiManager::class.java)).setScanResults(crowded.map { c -> ScanResult().apply { frequency = 5000 + 5 * c } })
        SpeWifiChannelOptimizeActivity.startChannelOptimize(home, "home")
        val opt = Robolectric.buildActivity(SpeWifiChannelOptimizeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        var result = shadowOf(opt).nextStartedActivity
        // Up to 100 rounds of 50 ms real sleep and 100 ms looper time, until the result intent
        // appears.
        repeat(100) {
            if (result == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); result = shadowOf(opt).nextStartedActivity }
        }
        // The result is checked by building SpeOptResultActivity from the intent and reading its
        // window.
        val view = Robolectric.buildActivity(SpeOptResultActivity::class.java, result).setup().get().window.decorView
        assertEquals("检测完成，推荐您将路由器信道设置为", view.findViewById<TextView>(R.id.text).text.toString())
        // 149 is the only 5 GHz channel absent from the scan, so it is the recommendation.
        assertEquals("149", view.findViewById<TextView>(R.id.tv_num).text.toString())
    }
}
