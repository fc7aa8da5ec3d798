package com.meet.module_base

object UserManager {
    /** Nothing in the app sells VIP, so no user is one. */
    @JvmStatic
    fun isVip() = false
}
