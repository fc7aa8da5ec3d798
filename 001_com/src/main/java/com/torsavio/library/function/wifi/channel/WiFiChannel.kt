package com.torsavio.library.function.wifi.channel

/** A Wi-Fi channel number and its centre frequency in MHz. */
data class WiFiChannel(val channel: Int, val frequency: Int)
