/*
 * Lets the network package refer to app.network.NetworkUtil as NetworkUtils.
 */
package network

typealias NetworkUtils = app.network.NetworkUtil
