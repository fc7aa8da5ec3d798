package ads

/**
 * The app's loader and its page switches under the names the ad glue uses.
 */
typealias AdLoader = app.ads.AdLoader
typealias AdGate = com.quanelia.server.ctsaide.function.ads.AdsManager
typealias AdPageChecker = com.quanelia.server.ctsaide.function.ads.AdsManager
