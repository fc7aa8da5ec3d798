/*
 * Opens the optimization result screen with a given provider and checks its bottom view, its list
 * of recommendations, the deep-clean route and the feature each tapped recommendation starts. A
 * shared helper starts the screen, builds it from the recorded intent and waits for the view model
 * to publish data before the test reads it.
 */
package com.quanelia.server.ctsaide.function.result

import android.os.Looper
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.AppEntry
import com.quanelia.server.ctsaide.function.antivirus.AntivirusCooldown
import com.quanelia.server.ctsaide.function.gbclean.CleanResultProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import policy.PolicyAgreement
import prefs.PreferenceHelper

@RunWith(RobolectricTestRunner::class)
class SpeOptResultActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(provider: OptResultProvider): SpeOptResultActivity {
        SpeOptResultActivity.start(app, provider)
        val a = Robolectric.buildActivity(SpeOptResultActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Up to 50 rounds of 20 ms sleep and a looper idle, stopping once either recommendations
        // or memory size has a value; the helper returns even if neither arrived.
        repeat(50) { if (a.viewModel.recommendList.value == null && a.viewModel.memorySize.value == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        return a
    }

    /** A garbage-clean result shows its text and three recommendations outside their cooldowns. */
    @Test
    fun providerViewAndRecommendations() {
        // Antivirus goes into its cooldown, so VIRUS must be absent from the list; GARBAGE_CLEAN
        // is expected absent as well.
        AntivirusCooldown.recordRun()
        PolicyAgreement.markAgreed(app)
        val a = open(CleanResultProvider(2048L))
        // The first child of frameBottom is the provider's own view, holding the provider's
        // message.
        val text = a.binding.frameBottom.getChildAt(0).findViewById<TextView>(com.quanelia.server.ctsaide.R.id.text).text
        assertTrue(text.startsWith("本次共清理垃圾"))
        val list = a.viewModel.recommendList.value!!
        assertEquals(3, list.size)
        assertTrue(list.none { it.type == ResultType.GARBAGE_CLEAN || it.type == ResultType.VIRUS })
    }

    /** Outside review mode and its cooldown, deep clean replaces the recommendations and opens the deep-clean result. */
    @Test
    fun deepCleanOpensDeepCleanResult() {
        // Setting key_is_verify to false turns review mode off, so deep clean can be offered.
        PreferenceHelper.get(AppEntry.sdkConfig).getPreferences().edit().putBoolean("key_is_verify", false).commit()
        PolicyAgreement.markAgreed(app)
        val a = open(CleanResultProvider(0L))
        // A memory size must be present before the deep-clean click is simulated.
        assertNotNull(a.viewModel.memorySize.value)
        a.viewModel.clickDeepClean(a.binding.root)
        // Idling the looper lets any posted start run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(a).nextStartedActivity
        assertTrue(next.getParcelableExtra<OptResultProvider>("provider") is DeepCleanResultProvider)
    }

    /** Tapping a recommendation starts that feature: after the consent, or at once for dust removal. */
    @Test
    fun tappingARecommendationStartsThatFeature() {
        PolicyAgreement.markAgreed(app)
        val a = open(CleanResultProvider(2048L))
        // Virus goes through the consent step, already recorded by markAgreed, so the antivirus
        // screen starts.
        a.viewModel.onItemClick(ResultRecommendBean(0, "病毒查杀", ResultType.VIRUS), a)
        assertEquals("com.quanelia.server.ctsaide.function.antivirus.SpeAntiVirusActivity",
            shadowOf(a).nextStartedActivity.component!!.className)
        a.viewModel.onItemClick(ResultRecommendBean(0, "清灰排水", ResultType.ASH), a)
        assertEquals("com.quanelia.server.ctsaide.function.ash.SpeAshRemovalActivity",
            shadowOf(a).nextStartedActivity.component!!.className)
    }
}
