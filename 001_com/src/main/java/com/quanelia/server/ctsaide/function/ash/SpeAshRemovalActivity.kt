/*
 * Plays a cleaning sound with looping vibration in one of two modes, then opens a result page:
 * dust on tab 0 (speaker or earpiece) and water on tab 1. setupUi wires the clicks, selects the
 * requested tab and saves the current volumes and audio routing. A start click routes audio
 * through applySpeakerMode and then startPlayback. startPlayback starts the player and vibration,
 * and handler2 copies the player position to the progress bar once a second. When the sound ends,
 * onPlaybackComplete calls the inherited runDelayedTask, and the runner from createTaskRunner ends
 * in finishWithResult. A stop click or onStop goes through stopPlayback; only onDestroy also
 * restores the saved volumes.
 */
package com.quanelia.server.ctsaide.function.ash

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Vibrator
import android.view.View
import app.AppEntry
import com.zenralix.base2.activity.BaseTaskRunActivity
import com.zenralix.base2.config.AdsPageNameConfig
import com.zenralix.base2.ktx.JsonExt
import com.zenralix.base2.ktx.ViewExt
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.ClickHelper
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.ads.AdsManager
import com.quanelia.server.ctsaide.function.result.SpeOptResultActivity
import databinding.ActivitySpeOptDustBinding
import org.json.JSONObject
import util.WeakHandler
import viewmodel.PhoneLighteningViewModel
import widget.ViewStyler

/**
 * 手机清灰 / 排水页面：播放声音并震动，完成后进入结果页。
 */
class SpeAshRemovalActivity : BaseTaskRunActivity<PhoneLighteningViewModel, ActivitySpeOptDustBinding>(), View.OnClickListener {

    /**
     * Set in setupUi and cancelled on completion, stop and destroy, so the looping pattern never
     * outlives playback.
     */
    private var vibrator: Vibrator? = null
    lateinit var audioManager: AudioManager
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Guards startPlayback against a second start and decides whether tv_click2 starts or stops.
     */
    private var playing = false
    /**
     * Read only for analytics in onPlaybackComplete, where it decides between "earpiece" and
     * "speaker".
     */
    private var earpieceOn = false
    private var tabIndex = 0

    /**
     * These four values are captured once in setupUi before any routing change.
     * restoreAudioRouting puts back only the mode and speakerphone flag; the two volumes come back
     * only in onDestroy.
     */
    private var savedMusicVolume = 0
    private var savedCallVolume = 0
    private var savedAudioMode = AudioManager.MODE_NORMAL
    private var savedSpeakerphoneOn = false

    private var source: String? = ""

    /**
     * Filled in onPlaybackComplete and passed to the result page; it stays null if the page
     * finishes without a completed playback.
     */
    private var resultMessage: String? = null

    /**
     * Called from stopPlayback and onDestroy to undo the mode and speakerphone changes made by
     * applySpeakerMode.
     */
    private fun restoreAudioRouting() {
        audioManager.mode = savedAudioMode
        audioManager.isSpeakerphoneOn = savedSpeakerphoneOn
    }

    /**
     * Skips opening the result page when the activity is no longer alive, so a late runner does
     * not start a page from a dead context.
     */
    private fun finishWithResult() {
        if (SystemInfo.isActivityAlive(this@SpeAshRemovalActivity)) {
            openResultPage(this@SpeAshRemovalActivity, resultMessage)
            finish()
        }
    }

    /**
     * Runs as the player's completion listener. The player is stopped and released before the
     * field is nulled, so handler2 stops reading its position on its next tick.
     */
    private fun onPlaybackComplete(player: MediaPlayer) {
        mediaPlayer?.let {
            it.stop()
            it.release()
        }
        vibrator?.cancel()
        mediaPlayer = null

        // Tab 0 reports speaker or earpiece from earpieceOn, and any other tab reports "water";
        // the same branch picks the result message.
        val trackData = JSONObject()
        if (tabIndex == 0) {
            if (earpieceOn) trackData.put("type", "earpiece") else trackData.put("type", "speaker")
            resultMessage = "手机清灰已完成"
        } else {
            trackData.put("type", "water")
            resultMessage = "手机排水已完成"
        }

        Analytics.get(AppEntry.sdkConfig).track(
            "event_clear_dust_finish_page_show",
            JsonExt.toTrackParams(trackData)
        )

        runDelayedTask()
    }

    override fun onPrepareBack() {
        super.onPrepareBack()
        Analytics.get(AppEntry.sdkConfig).track("event_clear_dust_page_close")
    }

    /**
     * Disables both tab switches while playing, so tabIndex cannot change under a running sound.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        binding.tvSpeOptDust.isEnabled = enabled
        binding.tvSpeOptWater.isEnabled = enabled
    }

    /**
     * Only 0 and 1 change the UI; any other index still sets tabIndex, and startPlayback then
     * plays phone_drain for it.
     */
    fun selectTab(index: Int) {
        tabIndex = index
        when (index) {
            0 -> {
                binding.tvDustTitle.setTextAppearance(this@SpeAshRemovalActivity, R.style.bold_font)
                binding.tvWaterTitle.setTextAppearance(this@SpeAshRemovalActivity, R.style.regular_font)
                binding.tvDustTitle.setTextColor(Color.parseColor("#B2000000"))
                binding.dustIndicator.visibility = View.VISIBLE
                binding.tvWaterTitle.setTextColor(Color.parseColor("#80000000"))
                binding.waterIndicator.visibility = View.GONE

                // Each tab shows exactly one of the three animation views, and the other two are
                // set to INVISIBLE.
                binding.ivShowTt.visibility = View.INVISIBLE
                binding.ivShowPs.visibility = View.INVISIBLE
                binding.ivShowYsq.visibility = View.VISIBLE

                binding.tvClick1.visibility = View.VISIBLE
                binding.tvClick2.visibility = View.VISIBLE
                binding.tvClick1.setText(R.string.enter_spe_opt_dust1)
                binding.tvClick2.setText(R.string.enter_spe_opt_dust2)
            }

            1 -> {
                binding.tvWaterTitle.setTextAppearance(this@SpeAshRemovalActivity, R.style.bold_font)
                binding.tvDustTitle.setTextAppearance(this@SpeAshRemovalActivity, R.style.regular_font)
                binding.tvWaterTitle.setTextColor(Color.parseColor("#B2000000"))
                binding.waterIndicator.visibility = View.VISIBLE
                binding.tvDustTitle.setTextColor(Color.parseColor("#80000000"))
                binding.dustIndicator.visibility = View.GONE

                binding.ivShowTt.visibility = View.INVISIBLE
                binding.ivShowPs.visibility = View.VISIBLE
                binding.ivShowYsq.visibility = View.INVISIBLE

                // Water mode has a single action, so tv_click1 is hidden and only tv_click2 can
                // start or stop it.
                binding.tvClick1.visibility = View.INVISIBLE
                binding.tvClick2.visibility = View.VISIBLE
                binding.tvClick2.setText(R.string.enter_spe_opt_wate2)
            }
        }
    }

    /**
     * Raises the chosen stream to its maximum with no UI flags. Speaker mode uses STREAM_MUSIC in
     * MODE_NORMAL; earpiece mode uses STREAM_VOICE_CALL in MODE_IN_COMMUNICATION with the
     * speakerphone off.
     */
    fun applySpeakerMode(useEarpiece: Boolean) {
        if (audioManager == null) return

        earpieceOn = useEarpiece

        if (!useEarpiece) {
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                0
            )
            audioManager.isSpeakerphoneOn = true
            audioManager.mode = AudioManager.MODE_NORMAL
        } else {
            audioManager.setStreamVolume(
                AudioManager.STREAM_VOICE_CALL,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
                0
            )
            audioManager.isSpeakerphoneOn = false
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        }
    }

    /**
     * Sets playing before creating the player, so a repeated click returns early even while the
     * player is still starting.
     */
    fun startPlayback() {
        if (playing) return

        binding.tvClick1.visibility = View.INVISIBLE
        binding.tvClick2.text = "停止"
        playing = true

        // Tab 0 plays speaker_cleaning; any other tab plays phone_drain.
        val soundResId = if (tabIndex == 0) R.raw.speaker_cleaning else R.raw.phone_drain
        // The sound file is chosen from tabIndex at this moment, so the tab must be selected
        // before playback starts.
        mediaPlayer = MediaPlayer.create(this@SpeAshRemovalActivity, soundResId)
        mediaPlayer!!.let { player ->
            player.setVolume(1.0f, 1.0f)
            player.start()
            // Bar max is the duration in ms and handler2 writes the position in ms. For example,
            // with a 30000 ms sound, the bar is a third full after 10 s.
            binding.progressBar.max = player.getDuration()
            player.setOnCompletionListener { completedPlayer ->
                onPlaybackComplete(completedPlayer)
            }
        }

        // Per the platform pattern format (off, on, off, on in ms), this waits 1 s, vibrates 2 s,
        // waits 3 s and vibrates 4 s. Repeat index 0 loops from the start until cancel.
        vibrator!!.vibrate(longArrayOf(1000, 2000, 3000, 4000), 0)
        // Starts the once-a-second progress loop, which handler2 keeps rescheduling itself.
        handler2.sendEmptyMessageDelayed(0, 1000)
    }

    /**
     * Returns the page to idle: it stops the animations, hides progress, ends the tick loop,
     * releases the player, cancels vibration, restores routing and zeroes the bar.
     */
    fun stopPlayback() {
        binding.ivShowYsq.cancelAnimation()
        binding.ivShowTt.cancelAnimation()
        binding.ivShowPs.cancelAnimation()
        binding.progressLayout.visibility = View.INVISIBLE
        playing = false

        // Removing all messages ends the self-rescheduling loop in handler2.
        handler2.removeCallbacksAndMessages(null)

        mediaPlayer?.let { player ->
            player.stop()
            player.release()
        }
        vibrator?.cancel()
        mediaPlayer = null
        restoreAudioRouting()

        binding.progressBar.progress = 0
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_spe_opt_dust -> selectTab(0)
            R.id.tv_spe_opt_water -> selectTab(1)

            // tv_click1 only starts playback; it is hidden while playing, so it has no stop
            // branch.
            R.id.tv_click1 -> {
                val helper = ClickHelper.getInstance()!!
                if (helper.isFastClick(v)) return
                if (!playing) {
                    Analytics.get(AppEntry.sdkConfig).track("event_clear_dust_speaker_click")
                    // Here routing is applied before startPlayback, while tv_click2 starts
                    // playback first and routes afterwards.
                    applySpeakerMode(false)
                    startPlayback()

                    binding.progressLayout.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.VISIBLE
                    setButtonsEnabled(false)

                    ViewExt.hide(binding.ivShowTt)
                    ViewExt.hide(binding.ivShowPs)
                    ViewExt.show(binding.ivShowYsq)
                    binding.ivShowYsq.playAnimation()
                }
            }

            // The same button toggles: it starts when idle and stops when playing, and the
            // fast-click filter drops rapid taps.
            R.id.tv_click2 -> {
                val helper = ClickHelper.getInstance()!!
                if (helper.isFastClick(v)) return
                if (!playing) {
                    startPlayback()
                    if (tabIndex == 0) {
                        Analytics.get(AppEntry.sdkConfig).track("event_clear_dust_earpiece_click")
                        applySpeakerMode(true)
                        ViewExt.hide(binding.ivShowYsq)
                        ViewExt.hide(binding.ivShowPs)
                        ViewExt.show(binding.ivShowTt)
                        binding.ivShowTt.playAnimation()
                    } else {
                        Analytics.get(AppEntry.sdkConfig).track("event_clear_water_click")
                        applySpeakerMode(false)
                        ViewExt.hide(binding.ivShowYsq)
                        ViewExt.hide(binding.ivShowTt)
                        ViewExt.show(binding.ivShowPs)
                        binding.ivShowPs.playAnimation()
                    }
                    binding.progressLayout.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.VISIBLE
                    setButtonsEnabled(false)
                } else {
                    // The reset matches onStop's, and selectTab re-applies the tab's button texts
                    // and visibility that startPlayback changed.
                    stopPlayback()
                    binding.progressLayout.visibility = View.INVISIBLE
                    binding.progressBar.visibility = View.INVISIBLE
                    setButtonsEnabled(true)
                    selectTab(tabIndex)
                }
            }
        }
    }

    // 播放期间每秒刷新一次进度条
    val handler2: Handler = object : WeakHandler<SpeAshRemovalActivity?>(this@SpeAshRemovalActivity, Looper.getMainLooper()) {
        // Holds the activity weakly and drops the message once it is gone, so a pending tick does
        // not keep the page alive.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = getReference().get()
            // Only what 0 drives the progress loop, and other messages are ignored.
            if (activity == null || msg.what != 0) return

            if (activity.mediaPlayer != null) {
                activity.binding.progressBar.progress = activity.mediaPlayer!!.getCurrentPosition()
            }
            // Reschedules unconditionally, so the loop runs until removeCallbacksAndMessages
            // clears it.
            activity.handler2.sendEmptyMessageDelayed(0, 1000)
        }
    }

    /**
     * Clears the tick loop first, then restores the volumes saved in setupUi and the routing.
     * Audio errors are printed rather than rethrown, so player release still runs.
     */
    override fun onDestroy() {
        super.onDestroy()

        handler2.removeCallbacksAndMessages(null)
        try {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedMusicVolume, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, savedCallVolume, 0)
            restoreAudioRouting()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mediaPlayer?.let { player ->
            player.stop()
            player.release()
        }
        mediaPlayer = null

        vibrator?.cancel()
    }

    /**
     * Leaving the page always aborts playback and puts the UI back in idle state, so returning
     * shows the tab's start buttons again.
     */
    override fun onStop() {
        super.onStop()
        stopPlayback()
        binding.progressLayout.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.INVISIBLE
        setButtonsEnabled(true)
        selectTab(tabIndex)
    }

    /**
     * Order matters here: the tab is selected, then the services are fetched and the pre-change
     * audio state is saved. applySpeakerMode and the click handlers depend on audioManager being
     * set.
     */
    override fun setupUi() {
        source = intent.getStringExtra("source")
        val params = JSONObject().put("source", source)
        Analytics.get(AppEntry.sdkConfig).track(
            "event_clear_dust_page_show",
            JsonExt.toTrackParams(params)
        )

        ViewStyler.decorate(binding.tvClick1)
        ViewStyler.decorate(binding.tvClick2)

        binding.tvClick1.setOnClickListener(this)
        binding.tvClick2.setOnClickListener(this)
        binding.tvSpeOptDust.setOnClickListener(this)
        binding.tvSpeOptWater.setOnClickListener(this)

        // The launcher always passes 0; when the extra is absent, the default is also the dust
        // tab.
        val requestedTab = intent.getIntExtra("extra_tab_index", 0)
        selectTab(requestedTab)

        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        savedMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        savedCallVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
        savedAudioMode = audioManager.mode
        savedSpeakerphoneOn = audioManager.isSpeakerphoneOn

        // Uses the same placement name as pageAdsConfig's main and resultInsert entries.
        AdsManager.show(this, "clean_dust_finish_standalone")
    }

    override fun getLayoutId(): Int = R.layout.activity_ash_removal

    override fun getViewModelClass(): Class<PhoneLighteningViewModel> = PhoneLighteningViewModel::class.java

    override fun getPageNameConfig(): AdsPageNameConfig {
        return pageAdsConfig
    }

    /**
     * Wraps finishWithResult in a RunnableInfo together with 0 and "clear_dust"; this is the
     * runner that ends a completed playback.
     */
    override fun createTaskRunner(context: Context): BaseTaskRunActivity.RunnableInfo {
        return BaseTaskRunActivity.RunnableInfo({ finishWithResult() }, 0, "clear_dust")
    }

    /**
     * 清灰页面入口：上报入口位置后打开页面。
     */
    companion object Launcher {
        /**
         * Shared by getPageNameConfig and the result page, so both use the same placement names.
         */
        private val pageAdsConfig = AdsPageNameConfig(
            "clean_dust_finish_standalone",
            nativeAdPage = "clean_dust_feed_native_express",
            resultBack = "clean_dust_return_standalone",
            resultInsert = "clean_dust_finish_standalone"
        )

        /**
         * Tracks the entry location, passes it on as "source" for the page-show event, and always
         * opens the dust tab.
         */
        fun launch(ctx: Context, trackLocation: String, onComplete: (() -> Unit)? = null) {
            Analytics.get(AppEntry.sdkConfig).track(
                "event_clear_dust_click",
                "location", trackLocation
            )
            val intent = Intent(ctx, SpeAshRemovalActivity::class.java)
            intent.putExtra("source", trackLocation)
            intent.putExtra("extra_tab_index", 0)
            ctx.startActivity(intent)
            // onComplete runs right after startActivity, not when the page finishes.
            onComplete?.invoke()
        }

        /**
         * start is an alias of launch with the same arguments.
         */
        fun start(ctx: Context, trackLocation: String, onComplete: (() -> Unit)? = null) = launch(ctx, trackLocation, onComplete)

        /**
         * The result page gets the completion message wrapped in AshResultProvider and the shared
         * ads config.
         */
        private fun openResultPage(context: Context, message: String?) {
            SpeOptResultActivity.start(
                context,
                AshResultProvider(message),
                pageAdsConfig
            )
        }
    }
}
