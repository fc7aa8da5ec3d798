package com.torsavio.library.function.wifi.channel

/** A channel with the number of scanned networks on it; sorting puts the least used first. */
data class WiFiChannelRating(val wiFiChannel: WiFiChannel, val networks: Int) : Comparable<WiFiChannelRating> {
    override fun compareTo(other: WiFiChannelRating): Int = networks.compareTo(other.networks)
}
