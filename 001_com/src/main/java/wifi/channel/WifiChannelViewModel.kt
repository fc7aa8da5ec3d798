/*
 * Recommends a Wi-Fi channel and posts it to recommendedChannel. recommendChannel reads the scan
 * results and, for each 2.4 and 5 GHz channel, counts the scanned networks whose frequency
 * matches. It then takes the first entry of each band's sorted list. A 5 GHz pick wins over a 2.4
 * GHz one. With no scan results, or no matched networks in either band, a random 5 GHz channel is
 * posted. The value is set with setValue, so recommendChannel must run on the main thread.
 */
package wifi.channel

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torsavio.library.function.wifi.channel.ChannelCount
import com.torsavio.library.function.wifi.channel.WiFiBand
import com.torsavio.library.function.wifi.channel.WiFiChannel
import java.util.ArrayList
import java.util.Random

class WifiChannelViewModel : ViewModel() {
    val recommendedChannel = MutableLiveData<Int?>()

    private fun getChannels(band: WiFiBand, locale: String?): List<WiFiChannel> {
        return band.wiFiChannels.findChannels(locale)
    }

    fun recommendChannel(context: Context) {
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // startScan returns before the scan finishes, so the results read below are those the
        // system holds at that moment.
        wifiManager.startScan()
        var channelStats24: ArrayList<ChannelCount> = ArrayList()
        var channelStats5: ArrayList<ChannelCount> = ArrayList()
        val scanResults: List<ScanResult>? = wifiManager.getScanResults()

        val channels5 = getChannels(WiFiBand.GHZ5, null)

        if (scanResults != null && scanResults.size > 0) {
            val channels24 = getChannels(WiFiBand.GHZ2, null)
            channelStats24.addAll(buildChannelStats(scanResults, channels24))

            channelStats5.addAll(buildChannelStats(scanResults, getChannels(WiFiBand.GHZ5, null)))
            var useCountOnChannelsFor2g = 0
            for (stats in channelStats24) {
                useCountOnChannelsFor2g += stats.count
            }

            var idleChannelOn24 = -1
            // A band whose total count is zero yields no pick. For example, counts 0, 0, 0 leave
            // -1, while counts 0, 2, 1 take element 0 of the sorted list.
            if (useCountOnChannelsFor2g != 0 && channelStats24.size > 0) {
                idleChannelOn24 = channelStats24.get(0).wiFiChannel.channel
            }

            var useCountOnChannelsFor5g = 0
            for (stats in channelStats5) {
                useCountOnChannelsFor5g += stats.count
            }
            var idleChannelOn5 = -1
            if (useCountOnChannelsFor5g != 0 && channelStats5.size > 0) {
                idleChannelOn5 = channelStats5.get(0).wiFiChannel.channel
            }
            // Example: a 5 GHz total of 0 and a 2.4 GHz total of 3 posts the 2.4 GHz channel at
            // index 0.
            if (idleChannelOn5 != -1) {
                recommendedChannel.setValue(idleChannelOn5)
            } else if (idleChannelOn24 != -1) {
                recommendedChannel.setValue(idleChannelOn24)
            } else {
                val randomChannel = Random().nextInt(channels5.size)
                recommendedChannel.setValue(channels5.get(randomChannel).channel)
            }
        } else {
            val randomChannel = Random().nextInt(channels5.size)
            recommendedChannel.setValue(channels5.get(randomChannel).channel)
        }
    }

    // Pairs every channel with the number of scanned networks on it, ordered by that count
    private fun buildChannelStats(
        scanResults: List<ScanResult>,
        wiFiChannels: List<WiFiChannel>
    ): List<ChannelCount> {
        return wiFiChannels.map { wiFiChannel ->
            ChannelCount(wiFiChannel, countNetworksOnChannel(scanResults, wiFiChannel))
        }.sorted()
    }

    private fun filterByChannel(
        scanResults: List<ScanResult>,
        channel: WiFiChannel
    ): MutableList<ScanResult> {
        val result: MutableList<ScanResult> = ArrayList<ScanResult>()
        for (scanResult in scanResults) {
            // Together the two comparisons keep only results whose frequency equals the channel's
            // frequency exactly.
            if (channel.frequency <= scanResult.frequency && scanResult.frequency <= channel.frequency) {
                result.add(scanResult)
            }
        }
        return result
    }

    /**
     * Returns the number of scan results on exactly the channel's frequency.
     */
    fun countNetworksOnChannel(
        scanResults: List<ScanResult>,
        channel: WiFiChannel
    ): Int {
        return filterByChannel(scanResults, channel).size
    }
}
