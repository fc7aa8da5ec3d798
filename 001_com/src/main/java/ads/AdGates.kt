package ads

/**
 * The page ad switches under the names the ad glue uses.
 */
typealias AdGate = com.quanelia.server.ctsaide.function.ads.AdsManager
typealias AdPageChecker = com.quanelia.server.ctsaide.function.ads.AdsManager
