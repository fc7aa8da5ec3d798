/*
 * Stores the time of the last clean in shared preferences and reports whether 30 minutes or less
 * have passed since then.
 */
package com.quanelia.server.ctsaide.function.gbclean;

import com.torsavio.library.common.utils.SharedPrefsUtils;

public final class CleanCooldown {
    public static final CleanCooldown INSTANCE = new CleanCooldown();

    public static boolean isWithinCooldown() {
        // When the key has never been written, the default of 0 makes this false. At exactly 30
        // minutes it is still true.
        return System.currentTimeMillis() - SharedPrefsUtils.INSTANCE.getLong("PRE_CLEAN_TIME", 0L) <= 30 * 60 * 1000L;
    }

    public static void recordRun() {
        SharedPrefsUtils.INSTANCE.putLong("PRE_CLEAN_TIME", System.currentTimeMillis());
    }
}
