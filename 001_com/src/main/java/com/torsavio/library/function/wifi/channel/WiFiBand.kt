package com.torsavio.library.function.wifi.channel

enum class WiFiBand(val wiFiChannels: WiFiChannels) {
    /** 2.4 GHz: channels 1 to 13, 2412 to 2472 MHz. */
    GHZ2(WiFiChannels((1..13).map { WiFiChannel(it, 2407 + 5 * it) })),

    /** 5 GHz: the channels open to routers (UNII-1, UNII-2 and UNII-3). */
    GHZ5(WiFiChannels(listOf(36, 40, 44, 48, 52, 56, 60, 64, 149, 153, 157, 161, 165).map { WiFiChannel(it, 5000 + 5 * it) })),
}

class WiFiChannels(private val channels: List<WiFiChannel>) {
    /** The channels of the band for a country code; every country the app serves allows the same set. */
    fun findChannels(countryCode: String?): List<WiFiChannel> = channels
}
