package com.quanelia.server.ctsaide.function.wifi

import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WifiChannelOptViewModelTest {
    /** The channel the view model posts after its 3 s wait for a scan of these frequencies. */
    private fun pick(frequencies: List<Int>): Int? {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(WifiManager::class.java)).setScanResults(frequencies.map { f -> ScanResult().apply { frequency = f } })
        val vm = WifiChannelOptViewModel()
        vm.startScan(app)
        val end = System.currentTimeMillis() + 8000
        while (vm.channelData.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return vm.channelData.value
    }

    @Test
    fun fallsBackTo24GHzThenToARandom5GHzChannel() {
        val all5 = listOf(36, 40, 44, 48, 52, 56, 60, 64, 149, 153, 157, 161, 165)
        // (The 5 GHz pick is the job test's case.)
        // Nothing on an exact 5 GHz channel frequency (5190 lies between 36 and 40): the least
        // used 2.4 GHz channel, here 11, the only one of 1..13 left free.
        assertEquals(11, pick((1..13).filter { it != 11 }.map { 2407 + 5 * it } + 5190))
        // No scan results: a random 5 GHz channel.
        assertTrue(pick(emptyList()) in all5)
    }
}
