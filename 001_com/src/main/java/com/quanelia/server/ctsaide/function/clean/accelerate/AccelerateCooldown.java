/*
 * Stores the time of the last acceleration run in shared preferences and reports whether 30
 * minutes or less have passed since then.
 */
package com.quanelia.server.ctsaide.function.clean.accelerate;

import com.torsavio.library.common.utils.SharedPrefsUtils;

public final class AccelerateCooldown {
    public static final AccelerateCooldown INSTANCE = new AccelerateCooldown();

    public static boolean isWithinCooldown() {
        // A missing key reads as 0, so the check is false. After 1,800,001 ms the check becomes
        // false again.
        return System.currentTimeMillis() - SharedPrefsUtils.INSTANCE.getLong("PRE_ACCELERATE_TIME", 0L) <= 30 * 60 * 1000L;
    }

    public static void recordRun() {
        SharedPrefsUtils.INSTANCE.putLong("PRE_ACCELERATE_TIME", System.currentTimeMillis());
    }
}
