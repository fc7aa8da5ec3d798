package device.info

/** The network type with the IP and the Wi-Fi BSSID read for it. */
data class NetworkSnapshot(val netType: String, val ip: String, val bssid: String)
