/*
 * Checks when deep clean may be offered by reading canShow after each change: review flag off, a
 * fresh run, then a backdated run.
 */
package com.quanelia.server.ctsaide.function.result

import app.AppEntry
import com.torsavio.library.common.utils.SharedPrefsUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.PreferenceHelper

@RunWith(RobolectricTestRunner::class)
class DeepCleanCooldownTest {
    /** Deep clean shows only outside review mode and once three hours have passed since the last run. */
    @Test
    fun showsOutsideReviewModeAndPastCooldown() {
        val c = DeepCleanCooldown.INSTANCE
        // With default preferences canShow is expected false, before review mode is turned off.
        val shown = mutableListOf(c.canShow())
        PreferenceHelper.get(AppEntry.sdkConfig).getPreferences().edit()
            .putBoolean("key_is_verify", false).commit()
        shown += c.canShow()
        c.recordRun()
        shown += c.canShow()
        // Backdates the last run to 3 h and 1 s ago, just outside the window.
        SharedPrefsUtils.putLong("PRE_DEEP_CLEAN_TIME", System.currentTimeMillis() - 3 * 60 * 60 * 1000L - 1000)
        shown += c.canShow()
        assertEquals(listOf(false, true, false, true), shown)
    }
}
