/*
 * Runs the virus scan screen against a local check server. Installed packages are given
 * signatures, the server is started with a blocklist file, and its url is stored in preferences.
 * The test then follows the activity's scan, the cloud check and the result page. A second test
 * covers the refusal without a network and the cooldown shortcut to a safe result. waitFor drives
 * the main looper between polls, and stop shuts the server down after each test.
 */
package com.quanelia.server.ctsaide.function.antivirus

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.quanelia.server.ctsaide.R
import androidx.lifecycle.ViewModelProvider
import com.quanelia.server.ctsaide.function.result.SpeOptResultActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import com.torsavio.library.common.utils.ClickUtils
import java.util.concurrent.TimeUnit
import prefs.PreferenceHelper
import viruscheck.VirusCheckServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SpeAntiVirusActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private var server: VirusCheckServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    /**
     * Installs a package through the package manager shadow with one signature and a label, so the
     * scan can list it by name.
     */
    private fun install(pkg: String, label: String, signature: String) =
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            signatures = arrayOf(Signature(signature))
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })

    /** Runs the main looper while the scan, the cloud check and the 3 s optimisation go on in the background. */
    private fun <T> waitFor(what: () -> T?): T {
        // Up to 1000 rounds with a 10 ms sleep each, about ten seconds, before giving up; the
        // first non-null value is returned.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun scansInstalledAppsAndShowsTheFlaggedOneAsDangerAndOnTheResult() {
        // as on a device, the app itself is signed too
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("0102"))
        install("com.demo.notes", "笔记", "0a0b")
        install("com.demo.game", "游戏", "0c0d")
        install("com.demo.flashlight", "手电筒", "0e0f")
        // The blocklist lists one package per line, and only the game package is on it, so it
        // alone is expected as dangerous.
        val blocklist = File.createTempFile("blocklist", ".txt").apply { writeText("com.demo.game\n"); deleteOnExit() }
        server = VirusCheckServer.start(blocklist, 0)
        PreferenceHelper.get(app).getPreferences().edit().putString("virus_check_url", server!!.url()).commit()

        assertTrue(SpeAntiVirusActivity.launch(app, "home"))
        // launch recorded the start on the application, so the intent is taken from there; the
        // activity is only created here so the observer is attached before it starts.
        val controller = Robolectric.buildActivity(SpeAntiVirusActivity::class.java, shadowOf(app).nextStartedActivity).create()
        val activity = controller.get()
        val scanned = mutableSetOf<String?>()
        // observeForever records scanned names without needing a started lifecycle owner.
        ViewModelProvider(activity)[AntiViewModel::class.java].scanItem.observeForever { scanned += it.appName }
        controller.start().resume().visible()

        val list = waitFor { activity.supportFragmentManager.findFragmentById(2114519469) as? AntivirusFragment }
        // the scan page showed the apps as they were checked (SystemClock.sleep does not really wait here, so LiveData
        // may pass on only the last one)
        assertTrue(scanned.toString(), scanned.isNotEmpty())
        // The danger count must reach 1, which matches the single blocklisted package.
        waitFor { list.binding.tvDangerCount.text.toString().takeIf { it == "1" } }
        assertEquals(1, list.binding.recyclerView.adapter!!.itemCount)

        // the app-wide fast-click window may still hold a click of an earlier test
        while (!ClickUtils.isClickAllowed()) ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        list.binding.btnScan.performClick()
        val result = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(SpeOptResultActivity::class.java.name, result.component!!.className)
        val provider = result.getParcelableExtra<AntiVirusResultProvider>("provider")!!
        val view = provider.createView(activity)
        assertEquals("游戏需要卸载，请尽快处理", view.findViewById<TextView>(R.id.tv_title).text)
        assertTrue(AntivirusCooldown.isWithinCooldown())
    }

    @Test
    fun withoutNetworkItToastsAndStopsAndInsideTheCooldownShowsNoDangers() {
        // Clearing the active network is enough for launch to refuse before any scan.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertFalse(SpeAntiVirusActivity.launch(app, "home"))
        assertEquals("请连接网络后使用", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        // A recorded run starts the cooldown, so launch goes straight to the result page without
        // scanning and shows the safe message.
        AntivirusCooldown.recordRun()
        assertTrue(SpeAntiVirusActivity.launch(app, "home"))
        val result: Intent = shadowOf(app).nextStartedActivity
        assertEquals(SpeOptResultActivity::class.java.name, result.component!!.className)
        // A plain FragmentActivity is built only to give createView a context.
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = result.getParcelableExtra<AntiVirusResultProvider>("provider")!!.createView(page)
        assertEquals("手机已经很安全了", view.findViewById<TextView>(R.id.text).text)
    }
}
