/*
 * Another name for app.network.NetworkUtil, the same class NetworkUtils aliases.
 */
package network

typealias WifiNetworkState = app.network.NetworkUtil
