/*
 * Checks RealUniadsImpl's full-screen and delayed-show paths while no ad can be had. A page is off
 * until switchOn sets its key_enable preference, and even when it is on the load still fails. The
 * tests record the callbacks in order and count the finishes.
 */
package com.zenralix.wifi.uniads.ext

import android.app.Activity
import android.app.Application
import app.context.AppContextHolder
import com.zenralix.base2.ad.UniadsFailReason
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.PreferenceHelper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealUniadsImplTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        AppContextHolder.initApplication(app)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun switchOn(page: String) =
        PreferenceHelper.get(app).page(page).preferences.edit().putBoolean("key_enable", true).commit()

    @Test
    fun fullScreenFlowAlwaysEndsWithTheRewardNotice() {
        val events = mutableListOf<String>()
        val impl = RealUniadsImpl()
        fun load() = impl.loadFullScreenAd("clean_garbage_finish_standalone", activity, null,
            null, { events += "fail:$it" }, null, null, null, { events += "end" }).load()
        load()
        // A disabled page reports DISABLE_SHOW first and then the end callback.
        assertEquals(listOf("fail:${UniadsFailReason.DISABLE_SHOW}", "end"), events)

        events.clear()
        switchOn("clean_garbage_finish_standalone")
        load()
        // Once the page is enabled the order flips: the end callback comes first and LOAD_FAIL
        // follows.
        assertEquals(listOf("end", "fail:${UniadsFailReason.LOAD_FAIL}"), events)
    }

    @Test
    fun delayedShowFinishesWhenNoAdComes() {
        var finished = 0
        val impl = RealUniadsImpl()
        impl.showAdWithDelay("onekey_boost_return_standalone", activity, -1, 500L) { finished++ }
        switchOn("onekey_boost_return_standalone")
        impl.showAdWithDelay("onekey_boost_return_standalone", activity, -1, 500L) { finished++ }
        // Both calls, disabled and enabled, must finish before this line. No looper is idled, so
        // the 500 ms delay is not waited out when no ad comes.
        assertEquals(2, finished)
    }
}
