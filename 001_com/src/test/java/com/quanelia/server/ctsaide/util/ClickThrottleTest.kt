/*
 * Checks two click guards: the app's per-view throttle, where each view keeps its own interval,
 * and the library guard, whose checks share one last-click time.
 */
package com.quanelia.server.ctsaide.util

import android.app.Application
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import com.torsavio.library.common.utils.ClickUtils as LibClickUtils

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClickThrottleTest {

    @Test
    fun viewClicksWithinTheIntervalAreDroppedAndEachViewThrottlesAlone() {
        val app = RuntimeEnvironment.getApplication()
        val first = View(app)
        val second = View(app)
        var clicks = 0
        ClickUtils.antiFastClick(first) { clicks++ }
        second.setThrottledClickListener { clicks++ }

        first.performClick()
        first.performClick()
        second.performClick()
        // The second tap on first is dropped, while the tap on second still counts, giving 2.
        assertEquals(2, clicks)

        // 650 ms of real time passes, beyond the interval, so first is accepted again.
        Thread.sleep(650)
        first.performClick()
        assertEquals(3, clicks)
    }

    @Test
    fun libraryGuardSharesOneLastClickAndRejectedClicksDoNotExtendIt() {
        val guard = LibClickUtils.getInstance()!!
        // Moving the clock a second ahead keeps any earlier click out of the window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        assertFalse(guard.isFastClick(null))
        ShadowSystemClock.advanceBy(Duration.ofMillis(400))
        assertTrue(LibClickUtils.getInstance()!!.isRepeatedClick(null))
        ShadowSystemClock.advanceBy(Duration.ofMillis(250))
        // 650 ms after the accepted click is allowed; the rejected check at 400 ms did not restart
        // the window.
        assertTrue(LibClickUtils.isClickAllowed())
    }
}
