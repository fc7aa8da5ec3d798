/*
 * Checks ad switching against preferences seeded by AdsPreferenceBuilder. The key_enable flag of
 * each page decides isAdEnabled, and a value written later survives a second seeding. Message and
 * byte items decode from the GlobalAds page, and showAd ends in its close callback whether the
 * page is on or off when no ad comes. seed runs before each test, registering the application with
 * the context holder and applying the storage built with true.
 */
package com.quanelia.server.ctsaide.function.ads

import android.app.Activity
import android.app.Application
import app.context.AppContextHolder
import com.google.protobuf.nano.MessageNano
import com.zenralix.mpsp.PreferenceStorages
import com.zenralix.mpsp.nano.PreferenceProto
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.PreferenceHelper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val store get() = PreferenceHelper.get(app)

    @Before
    fun seed() {
        AppContextHolder.initApplication(app)
        PreferenceStorages.apply(app, AdsPreferenceBuilder.buildStorage(true))
    }

    @Test
    fun pageSwitchesComeFromTheSeededPreferences() {
        assertFalse(AdsManager.isAdEnabled("file_manager_standalone"))
        assertTrue(AdsManager.isAdEnabled("splash_express"))
        // A page with no seeded entry reads as off.
        assertFalse(AdsManager.isAdEnabled("no_such_page"))
        assertTrue(store.getPreferences().getBoolean("key_is_verify", false))

        // The remote configuration turns a page on; seeding again keeps its value.
        store.page("file_manager_standalone").preferences.edit().putBoolean("key_enable", true).commit()
        // Applying the storage again leaves the key_enable just written in place, so a remotely
        // set value outlives a reseed.
        PreferenceStorages.apply(app, AdsPreferenceBuilder.buildStorage(true))
        assertTrue(AdsManager.isEnabled("file_manager_standalone", app))
        assertTrue(AdsManager.adsSwitch.isOn("file_manager_standalone"))
    }

    @Test
    fun messageAndByteItemsReadBackFromTheirPage() {
        val interval = PreferenceProto.TimeInterval()
        // The item holds a serialized message, and mergeFrom decodes it into the TimeInterval,
        // giving a 600000 ms and b 120000 ms.
        MessageNano.mergeFrom(interval, store.page("GlobalAds").getBytes("ext_interval", null))
        assertEquals(TimeUnit.MINUTES.toMillis(10), interval.a)
        assertEquals(TimeUnit.MINUTES.toMillis(2), interval.b)

        val pages = PreferenceProto.StringArray()
        MessageNano.mergeFrom(pages, store.page("GlobalAds").getBytes("user_present_ads_pages", null))
        assertArrayEquals(arrayOf("ext_full_screen_video_1", "ext_interstitial_1"), pages.a)
    }

    @Test
    fun showAdEndsWithOnCloseWhenNoAdComes() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var closed = 0
        // The callback has run by the time showAd returns, so the counter is checked right after;
        // with the page off it still runs once.
        AdsManager.showAd(activity, "clean_dust_finish_standalone") { closed++ }
        assertEquals(1, closed)

        store.page("clean_dust_finish_standalone").preferences.edit().putBoolean("key_enable", true).commit()
        AdsManager.showAd(activity, "clean_dust_finish_standalone") { closed++ }
        assertEquals(2, closed)
    }
}
