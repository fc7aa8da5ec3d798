/*
 * Tests preference-backed helpers under Robolectric: the clean cooldown, the verify flag
 * PageSpUtils reads, and byte values stored in a PreferenceHelper page.
 */
package prefs

import android.app.Application
import app.context.AppContextHolder
import app.util.PageSpUtils
import com.quanelia.server.ctsaide.function.gbclean.CleanCooldown
import config.ConfigStore
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceStoreTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun cooldownStartsWhenARunIsRecorded() {
        AppContextHolder.attach(app)
        // With no run recorded there is no cooldown. recordRun starts one at once.
        assertFalse(CleanCooldown.isWithinCooldown())
        CleanCooldown.recordRun()
        assertTrue(CleanCooldown.isWithinCooldown())
    }

    @Test
    fun reviewModeReadsTheDefaultPageWhateverFacadeWroteIt() {
        // isVerified is true with nothing stored. Writing key_is_verify as false through
        // ConfigStore's preferences turns it off, so both helpers reach the same store.
        assertTrue(PageSpUtils.isVerified(app))
        ConfigStore.getInstance(app).getPreferences().edit().putBoolean("key_is_verify", false).commit()
        assertFalse(PageSpUtils.isVerified(app))
    }

    @Test
    fun pageBytesRoundTripAndClearingTheIntervalKeyRemovesIt() {
        val page = PreferenceHelper.get(app).page("page_x")
        page.edit().put("key_interval", byteArrayOf(1, 2, 3)).apply()
        assertArrayEquals(byteArrayOf(1, 2, 3), page.getBytes("key_interval", null))
        // clearIntervalKey removes the named page's key_interval entry, so reading it afterwards
        // gives the null default.
        PageSpUtils.clearIntervalKey("page_x", app)
        assertNull(page.getBytes("key_interval", null))
    }
}
