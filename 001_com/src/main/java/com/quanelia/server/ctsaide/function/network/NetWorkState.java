/*
 * Three connection states: Wi-Fi, cellular, or no network at all.
 */
package com.quanelia.server.ctsaide.function.network;

public enum NetWorkState {
    WIFI,
    CELLULAR,
    NONE
}
