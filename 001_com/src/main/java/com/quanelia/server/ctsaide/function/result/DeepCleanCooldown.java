/*
 * Stores the time of the last deep clean in shared preferences with a three-hour cooldown. canShow
 * is true only when that cooldown has passed and AppEntry.isVerified is false.
 */
package com.quanelia.server.ctsaide.function.result;

import app.AppEntry;

import com.torsavio.library.common.utils.SharedPrefsUtils;

public final class DeepCleanCooldown {
    public static final DeepCleanCooldown INSTANCE = new DeepCleanCooldown();

    public final boolean isWithinCooldown() {
        // 3 * 60 * 60 * 1000 is 10,800,000 ms. A missing key reads as 0, so it counts as expired.
        return System.currentTimeMillis() - SharedPrefsUtils.INSTANCE.getLong("PRE_DEEP_CLEAN_TIME", 0L) <= 3 * 60 * 60 * 1000L;
    }

    public final boolean canShow() {
        if (isWithinCooldown()) {
            return false;
        }
        return !AppEntry.isVerified(AppEntry.sdkConfig);
    }

    public final void recordRun() {
        SharedPrefsUtils.INSTANCE.putLong("PRE_DEEP_CLEAN_TIME", System.currentTimeMillis());
    }
}
