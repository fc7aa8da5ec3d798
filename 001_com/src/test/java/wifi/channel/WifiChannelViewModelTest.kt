package wifi.channel

import android.app.Application
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WifiChannelViewModelTest {
    private fun recommend(vararg frequencies: Int): Int? {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(WifiManager::class.java)).setScanResults(frequencies.map { f -> ScanResult().apply { frequency = f } })
        return WifiChannelViewModel().apply { recommendChannel(app) }.recommendedChannel.value
    }

    @Test
    fun recommendsTheLeastUsedChannelOfTheBandInUse() {
        // 5 GHz wins when any network is there: channel 36 is taken, 40 is the first free one.
        assertEquals(40, recommend(2412, 2437, 5180))
        // Only 2.4 GHz in use: channel 1 is taken, 2 is the first free one.
        assertEquals(2, recommend(2412, 2412))
    }
}
