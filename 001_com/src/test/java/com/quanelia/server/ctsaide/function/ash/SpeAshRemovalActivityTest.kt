/*
 * Follows the dust removal screen from its launch by a home activity through a run on the speaker.
 * During the run the music stream is at full volume and vibration is on. A finished run opens the
 * result page and stops vibrating, while leaving mid-run stops vibration, starts nothing and
 * restores the earlier volume. startDustRunOnSpeaker holds the shared setup, and each step moves
 * the clock by hand.
 */
package com.quanelia.server.ctsaide.function.ash

import android.app.Activity
import android.media.AudioManager
import android.os.Vibrator
import com.quanelia.server.ctsaide.function.result.SpeOptResultActivity
import com.torsavio.library.common.utils.ClickUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.concurrent.TimeUnit.MINUTES
import java.util.concurrent.TimeUnit.SECONDS

@RunWith(RobolectricTestRunner::class)
class SpeAshRemovalActivityTest {
    private val audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java)
    private val vibrator = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator::class.java))
    private val home = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** From the home tile's entry to a dust run on the speaker: music stream at full volume, sound and vibration on. */
    private fun startDustRunOnSpeaker(): ActivityController<SpeAshRemovalActivity> {
        // Volume 3 is the value expected back once the activity is destroyed mid-run.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0)
        var completed = false
        // launch calls its completion lambda before returning, so completed is already true and
        // the start is recorded on home.
        SpeAshRemovalActivity.launch(home, "home") { completed = true }
        assertTrue(completed)
        val controller = Robolectric.buildActivity(SpeAshRemovalActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        // the app-wide fast-click window may still hold a click of an earlier test
        while (ClickUtils.getInstance()!!.isFastClick(null)) ShadowLooper.idleMainLooper(1, MINUTES)
        ShadowLooper.idleMainLooper(1, SECONDS)
        controller.get().binding.tvClick1.performClick()
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertTrue(vibrator.isVibrating)
        return controller
    }

    @Test
    fun dustRunOnTheSpeakerOpensTheResultAndLeavingMidRunRestoresTheVolume() {
        // Every media file reports a 2000 ms duration, so the progress bar's max is 2000, and
        // after one second it stands at 1000.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        val activity = startDustRunOnSpeaker().get()
        ShadowLooper.idleMainLooper(1, SECONDS)
        assertEquals(1000, activity.binding.progressBar.progress)
        assertEquals(2000, activity.binding.progressBar.max)
        // The next second reaches the end of the 2000 ms sound, which opens the result and
        // finishes the activity.
        ShadowLooper.idleMainLooper(1, SECONDS)
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(SpeOptResultActivity::class.java.name, result.component!!.className)
        assertEquals("手机清灰已完成", result.getParcelableExtra<AshResultProvider>("provider")!!.text)
        assertTrue(activity.isFinishing)
        assertFalse(vibrator.isVibrating)

        val leaving = startDustRunOnSpeaker()
        ShadowLooper.idleMainLooper(1, SECONDS)
        leaving.pause().stop()
        assertFalse(vibrator.isVibrating)
        // Two more seconds would pass the sound's end, yet nothing starts because the run was
        // stopped.
        ShadowLooper.idleMainLooper(2, SECONDS)
        assertNull(shadowOf(leaving.get()).nextStartedActivity)
        leaving.destroy()
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
}
