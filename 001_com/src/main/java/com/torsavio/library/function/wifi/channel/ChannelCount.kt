package com.torsavio.library.function.wifi.channel

/** A channel with the number of scanned networks on it; sorting puts the least used first. */
data class ChannelCount(val wiFiChannel: WiFiChannel, val count: Int) : Comparable<ChannelCount> {
    override fun compareTo(other: ChannelCount): Int = count.compareTo(other.count)
}
