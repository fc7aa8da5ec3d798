package core

/**
 * Something that loads an ad on request.
 */
interface AdsLoader {
    fun load()
}

typealias AdsManager = com.quanelia.server.ctsaide.function.ads.AdsManager
