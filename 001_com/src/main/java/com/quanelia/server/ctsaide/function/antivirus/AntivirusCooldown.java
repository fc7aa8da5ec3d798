/*
 * Stores the time of the last antivirus run in shared preferences and reports whether 30 minutes
 * or less have passed since then.
 */
package com.quanelia.server.ctsaide.function.antivirus;

import com.torsavio.library.common.utils.SharedPrefsUtils;

public final class AntivirusCooldown {
    public static final AntivirusCooldown INSTANCE = new AntivirusCooldown();

    public static boolean isWithinCooldown() {
        // With no saved time the default is 0, which gives a huge difference, so the check is
        // false. At exactly 1,800,000 ms the check is still true.
        return System.currentTimeMillis() - SharedPrefsUtils.INSTANCE.getLong("PRE_ANTIVIRUS_TIME", 0L) <= 30 * 60 * 1000L;
    }

    public static void recordRun() {
        SharedPrefsUtils.INSTANCE.putLong("PRE_ANTIVIRUS_TIME", System.currentTimeMillis());
    }
}
