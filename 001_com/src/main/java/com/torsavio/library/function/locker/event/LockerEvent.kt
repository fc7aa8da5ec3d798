package com.torsavio.library.function.locker.event

/** The battery state carried by a battery broadcast: the level in percent. */
class LockerEvent(private val batteryLevel: Int) {
    fun getBatteryLevel() = batteryLevel
}
