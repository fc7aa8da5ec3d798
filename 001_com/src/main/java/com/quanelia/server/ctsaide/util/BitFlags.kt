/*
 * Holds an Int bit set that callers add to, test and clear in place; addFlag and removeFlag both
 * return the updated value.
 */
package com.quanelia.server.ctsaide.util

class BitFlags(flags:Int = 0) {
    private var flags:Int = flags
    fun addFlag(flag:Int):Int{
        flags = flags or flag
        return flags
    }

    fun hasFlag(flag:Int):Boolean{
        return (flag and flags) > 0
    }

    fun removeFlag(flag:Int):Int{
        flags = flags and flag.inv()
        return flags
    }
}
