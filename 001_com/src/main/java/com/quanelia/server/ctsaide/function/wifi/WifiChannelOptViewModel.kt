/*
 * Picks a WiFi channel to recommend and publishes it through channelData. startScan waits three
 * seconds on the IO dispatcher, then scanAndPickChannel requests a scan and reads the available
 * results. It counts matching networks for every 2.4 GHz and 5 GHz channel and takes the first
 * entry of each band's sorted ratings. The 5 GHz pick is preferred, then the 2.4 GHz one, and
 * failing both a random 5 GHz channel is chosen. Any throwable during the scan makes startScan
 * post 0 instead.
 */
package com.quanelia.server.ctsaide.function.wifi

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.PhoneLighteningViewModel
import com.torsavio.library.function.wifi.channel.WiFiBand
import com.torsavio.library.function.wifi.channel.WiFiChannel
import com.torsavio.library.function.wifi.channel.WiFiChannelRating
import java.util.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class WifiChannelOptViewModel : PhoneLighteningViewModel() {

    /**
     * Written from a background thread, so only postValue is used. It holds a channel number, or 0
     * after a failure. Nothing is posted when WifiManager is unavailable.
     */
    val channelData = MutableLiveData<Int?>()

    fun startScan(context: Context) {
        this.viewModelScope.launch(Dispatchers.IO) {
            delay(3000L)
            try {
                scanForChannel(this@WifiChannelOptViewModel, context)
            } catch (e: Throwable) {
                e.printStackTrace()
                channelData.postValue(0)
            }
        }
    }

    private fun scanAndPickChannel(context: Context) {
        // Without a WifiManager this returns without posting, so observers never receive a
        // channel.
        val wm = (context.getSystemService(Context.WIFI_SERVICE) as? WifiManager) ?: return
        wm.startScan()
        // startScan only requests a scan. scanResults returns whatever results are available at
        // this moment, which may come from an earlier scan.
        val scanResults = wm.scanResults
        val all5GHzChannels = getChannels(WiFiBand.GHZ5, null)
        if (scanResults != null && scanResults.size > 0) {
            val channelList2G = groupByChannel(
                scanResults,
                getChannels(WiFiBand.GHZ2, null)
            )
            val channelList5G = groupByChannel(
                scanResults,
                getChannels(WiFiBand.GHZ5, null)
            )
            val networksOn2G = channelList2G.sumOf { it.networks }
            // A band's pick is kept only if at least one scan result matched one of its channels.
            // For example, if every 2.4 GHz count is zero, channel2G becomes -1.
            val channel2G = if (networksOn2G != 0 && channelList2G.isNotEmpty()) {
                channelList2G[0].wiFiChannel.channel
            } else {
                -1
            }
            val networksOn5G = channelList5G.sumOf { it.networks }
            val channel5G = if (networksOn5G == 0 || channelList5G.isEmpty()) {
                -1
            } else {
                channelList5G[0].wiFiChannel.channel
            }
            // Prefer the 5 GHz pick, then the 2.4 GHz one, else a random 5 GHz channel
            if (channel5G != -1) {
                channelData.postValue(channel5G)
            } else
                if (channel2G != -1) {
                    channelData.postValue(channel2G)
                } else {
                    // If all5GHzChannels is empty, nextInt(0) throws. startScan catches that and
                    // posts 0.
                    val randomChannel = all5GHzChannels[Random().nextInt(all5GHzChannels.size)].channel
                    channelData.postValue(randomChannel)
                }
        } else {
            val randomChannel = all5GHzChannels[Random().nextInt(all5GHzChannels.size)].channel
            channelData.postValue(randomChannel)
        }
    }

    private fun getChannels(band: WiFiBand, key: String?): List<WiFiChannel> {
        return band.wiFiChannels.findChannels(key)
    }

    /**
     * Rates each channel by its network count and sorts with WiFiChannelRating's own ordering.
     * Callers take index 0 as the band's pick.
     */
    private fun groupByChannel(scanResults: List<ScanResult>, channels: List<WiFiChannel>): List<WiFiChannelRating> {
        return channels.map { channel ->
            val count = countNetworks(scanResults, channel)
            WiFiChannelRating(channel, count)
        }.sorted()
    }

    fun countNetworks(scanResults: List<ScanResult>, channel: WiFiChannel): Int {
        return filterByChannel(scanResults, channel).size
    }

    private fun filterByChannel(scanResults: List<ScanResult>, channel: WiFiChannel): List<ScanResult> {
        // The range starts and ends at the same value, so a result counts only when its frequency
        // equals the channel's exactly. For example, a result at 2437 counts only for a channel
        // whose frequency is 2437.
        return scanResults.filter { scanResult ->
            scanResult.frequency in channel.frequency..channel.frequency
        }
    }

    private companion object {
        fun scanForChannel(viewModel: WifiChannelOptViewModel, context: Context) {
            viewModel.scanAndPickChannel(context)
        }
    }
}
