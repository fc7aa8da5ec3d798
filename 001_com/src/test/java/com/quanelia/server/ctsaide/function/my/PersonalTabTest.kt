/*
 * Drives the personal tab and the screens it leads to: the version label and policy link, feedback
 * checks, the kept ad switch, the permission labels and the delayed data wipe after logout. Each
 * test builds real activities and taps through clickLater. It reads the outcome from started
 * intents, toasts, dialogs or files.
 */
package com.quanelia.server.ctsaide.function.my

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.common.WebActivity
import com.quanelia.server.ctsaide.function.main.MainActivity
import com.quanelia.server.ctsaide.function.settings.AdSetUpActivity
import com.quanelia.server.ctsaide.function.settings.SpeFeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import policy.PolicyAgreement
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PersonalTabTest {

    /**
     * Advances the main looper a second before each tap, so taps made back to back in one test are
     * not taken as a fast repeat.
     */
    private fun clickLater(view: android.view.View) {
        // the app-wide fast-click guard ignores taps within 600 ms of the last one
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        view.performClick()
    }

    @Test
    fun personalTabShowsVersionAndOpensThePolicyPage() {
        val app = RuntimeEnvironment.getApplication()
        PolicyAgreement.markAgreed(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 1 of the pager holds the personal tab; idling afterwards lets the pager attach its
        // fragment before its views are looked up.
        main.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        ShadowLooper.idleMainLooper()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        // The label is V plus the installed versionName, e.g. versionName 1.0 gives V1.0.
        assertEquals("V$version", main.findViewById<TextView>(R.id.detail_title_sub_count).text.toString())

        clickLater(main.findViewById(R.id.detail_title_sub_badge))
        // The badge tap starts a WebActivity, whose title and URL extras the next lines read back.
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("隐私政策", web.getStringExtra(WebActivity.getTitleKey()))
        assertEquals(app.getString(R.string.privacy_policy_page_url), web.getStringExtra(WebActivity.getUrlKey()))
    }

    @Test
    fun feedbackRefusesAnEmptyFieldAndThanksWhenBothAreFilled() {
        val feedback = Robolectric.buildActivity(SpeFeedbackActivity::class.java).setup().get()
        val submit = feedback.binding.mediaText
        clickLater(submit)
        // With both fields empty the submit tap is refused and the screen stays open.
        assertTrue(!feedback.isFinishing)
        feedback.binding.firstEdit.setText("user@example.invalid")
        feedback.binding.secondEdit.setText("清理后手机变快了")
        clickLater(submit)
        // A further second of looper time lets any delayed toast and finish run before they are
        // checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun adSwitchIsKeptAcrossARestartOfTheScreen() {
        val first = Robolectric.buildActivity(AdSetUpActivity::class.java).setup().get()
        clickLater(first.findViewById(R.id.switch_layout))
        first.finish()
        // The second instance is built fresh, so the on text can only come from state kept outside
        // the first screen.
        val again = Robolectric.buildActivity(AdSetUpActivity::class.java).setup().get()
        assertEquals("个性化广告推荐：已开启", again.findViewById<TextView>(R.id.switch_text).text.toString())
    }

    @Test
    fun permissionSettingsShowEachStateAsTheSystemReportsIt() {
        // Adds an external storage dir and grants only fine location, so the first screen is
        // expected to show location on and sdcard off.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = Robolectric.buildActivity(SpePermissionSettingActivity::class.java).setup().get()
        assertEquals("已开启", screen.binding.tvLocation.text.toString())
        assertEquals("未开启", screen.binding.tvSdcard.text.toString())
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Robolectric.buildActivity(SpePermissionSettingActivity::class.java).setup().get().let {
            assertEquals("已开启", it.binding.tvSdcard.text.toString())
        }
    }

    @Test
    fun logoutConfirmedClearsTheAppDataAfterFiveSeconds() {
        // the surefire PATH starts with target/test-bin, so the app's `pm clear` runs this recorder
        val bin = File("target/test-bin").apply { mkdirs() }
        // Any log from an earlier run is removed, so the absence check at four seconds means
        // something.
        val log = File(bin, "pm.log").apply { delete() }
        File(bin, "pm").apply {
            // The script writes the arguments it got into pm.log beside itself, overwriting the
            // file on each call.
            writeText("#!/bin/sh\necho \"$@\" > \"$(dirname \"$0\")/pm.log\"\n")
            setExecutable(true)
        }
        val app = RuntimeEnvironment.getApplication()
        PolicyAgreement.markAgreed(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        ShadowLooper.idleMainLooper()
        val personal = main.supportFragmentManager.fragments.filterIsInstance<PersonalFragment>().single()
        clickLater(personal.binding.tvLogout)
        // second_text in the confirm dialog is the button that accepts the logout.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.second_text).performClick()
        // At four seconds of looper time nothing has run yet; one more second crosses the
        // five-second delay.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertTrue(!log.exists())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The command runs in a separate process, so the file may fill late; this waits up to 50 ×
        // 100 ms = 5 s for content.
        for (i in 0 until 50) if (log.length() == 0L) Thread.sleep(100)
        assertEquals("clear ${app.packageName}", log.readText().trim())
    }
}
