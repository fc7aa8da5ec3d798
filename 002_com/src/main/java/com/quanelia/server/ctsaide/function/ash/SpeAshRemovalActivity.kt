/*
 * Runs a two-mode page (mode 0 and 1) in which a button routes audio to the loudspeaker or
 * earpiece, plays a raw sound resource with repeating vibration, and moves a progress bar from the
 * player position. When playback completes, the listener releases the player, sets the result
 * text, logs the outcome and calls runPendingTask from the base class; createRunInfo supplies the
 * action that opens the result page and finishes. The fields mode, playing, useSpeaker, player and
 * vibrator are shared by onClick, startPlayback, stopPlayback and the completion listener. onStop
 * aborts any run and resets the UI, and onDestroy restores the volumes saved in initViews.
 */
package com.quanelia.server.ctsaide.function.ash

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
import com.zenralix.base2.activity.BaseTaskRunActivity
import com.zenralix.base2.config.AdsPageNameConfig
import com.quanelia.server.ctsaide.function.result.SpeOptResultActivity
import g7.ClickFilter
import g7.PermissionChecker
import n6.LottieUtils
import v6.Analytics
import v6.EventBuilder
import b8.InterstitialAds
import b9.TextViewUtils
import a8.AshRemovalBinding
import q6.AshViewModel
import d8.WeakHandler

class SpeAshRemovalActivity : BaseTaskRunActivity<AshViewModel, AshRemovalBinding>(),
    View.OnClickListener {
    private var vibrator: Vibrator? = null
    lateinit var audioManager: AudioManager
    /**
     * Both saved volumes are read in initViews before setAudioRoute can raise them, and written
     * back in onDestroy.
     */
    private var savedMusicVolume = 0
    private var savedCallVolume = 0
    private var player: MediaPlayer? = null
    /**
     * This blocks a second startPlayback and decides whether the second button starts or stops.
     */
    private var playing = false
    /**
     * Set only by showTab. It picks the sound resource, the event type and the result text.
     */
    private var mode = 0
    /**
     * Holds the inverse of setAudioRoute's argument and is read at completion to tag the event as
     * speaker or earpiece.
     */
    private var useSpeaker = false
    /**
     * Stays null until playback completes, then is passed on to the result page.
     */
    private var resultMessage: String? = null
    private var source: String? = ""

    // Updates the progress bar from the playback position once a second
    val progressHandler: Handler = object : WeakHandler<SpeAshRemovalActivity>(this@SpeAshRemovalActivity, Looper.getMainLooper()) {
        // Message 0 reposts itself every second until stopPlayback or onDestroy removes it. If the
        // weak reference is cleared, the loop ends.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = getReference().get()
            if (activity != null) {
                if (msg.what == 0) {
                    if (activity.player != null) {
                        activity.binding.progressBar.progress = activity.player!!.currentPosition
                    }
                    activity.progressHandler.sendEmptyMessageDelayed(0, 1000)
                }
            }
        }
    }

    /**
     * The volumes are captured here, before any button can change them. A missing tab extra falls
     * back to tab 0.
     */
    override fun initViews() {
        source = intent.getStringExtra("source")
        Analytics.logEventWithParams(
            "event_clear_dust_page_show",
            EventBuilder().put("source", source).build()
        )
        TextViewUtils.applyStyle(binding.tvClick1)
        TextViewUtils.applyStyle(binding.tvClick2)
        binding.tvClick1.setOnClickListener(this)
        binding.tvClick2.setOnClickListener(this)
        binding.tabDust.setOnClickListener(this)
        binding.tabWater.setOnClickListener(this)
        val i = intent.getIntExtra(
            "extra_tab_index",
            0
        )
        showTab(i)
        vibrator =
            getSystemService(VIBRATOR_SERVICE) as Vibrator
        audioManager =
            getSystemService(AUDIO_SERVICE) as AudioManager
        savedMusicVolume =
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        savedCallVolume =
            audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
        InterstitialAds.preload(
            this,
            "clean_dust_finish_standalone"
        )
    }

    override fun getLayoutId(): Int {
        return 2131492895
    }

    override fun getViewModelClass(): Class<AshViewModel> {
        return AshViewModel::class.java
    }

    override fun getPageConfig(): AdsPageNameConfig {
        return adsPageConfig
    }

    override fun createRunInfo(context: Context): BaseTaskRunActivity.RunnableInfo {
        return BaseTaskRunActivity.RunnableInfo(
            {
                // Opens the result page only while the activity is alive, using the resultMessage
                // set by the completion listener.
                if (PermissionChecker.isActivityAlive(this)) {
                    openResult(this, resultMessage)
                    finish()
                }
            },
            0L,
            "clear_dust"
        )
    }

    override fun onBeforeFinish() {
        super.onBeforeFinish()
        Analytics.logEvent("event_clear_dust_page_close")
    }

    /**
     * Disabling the tabs during playback keeps showTab from changing mode mid-run.
     */
    fun setButtonsEnabled(z: Boolean) {
        binding.tabDust.setEnabled(z)
        binding.tabWater.setEnabled(z)
    }

    /**
     * Any value other than 0 or 1 sets mode but leaves every view unchanged. Tab 1 hides the first
     * button, so only the second one acts.
     */
    fun showTab(i: Int) {
        mode = i
        if (i == 0) {
            binding.tvDust.setTextAppearance(this, 2131887185)
            binding.tvWater.setTextAppearance(this, 2131887192)
            binding.tvDust.setTextColor(Color.parseColor("#B2000000"))
            binding.indicatorDust.setVisibility(View.VISIBLE)
            binding.tvWater.setTextColor(Color.parseColor("#80000000"))
            binding.indicatorWater.setVisibility(View.GONE)
            binding.ivShowTt.setVisibility(View.INVISIBLE)
            binding.ivShowPs.setVisibility(View.INVISIBLE)
            binding.ivShowYsq.setVisibility(View.VISIBLE)
            binding.tvClick1.setVisibility(View.VISIBLE)
            binding.tvClick2.setVisibility(View.VISIBLE)
            binding.tvClick1.setText(2131820936)
            binding.tvClick2.setText(2131820935)
        } else if (i == 1) {
            binding.tvWater.setTextAppearance(this, 2131887185)
            binding.tvDust.setTextAppearance(this, 2131887192)
            binding.tvWater.setTextColor(Color.parseColor("#B2000000"))
            binding.indicatorWater.setVisibility(View.VISIBLE)
            binding.tvDust.setTextColor(Color.parseColor("#80000000"))
            binding.indicatorDust.setVisibility(View.GONE)
            binding.ivShowTt.setVisibility(View.INVISIBLE)
            binding.ivShowPs.setVisibility(View.VISIBLE)
            binding.ivShowYsq.setVisibility(View.INVISIBLE)
            binding.tvClick1.setVisibility(View.INVISIBLE)
            binding.tvClick2.setVisibility(View.VISIBLE)
            binding.tvClick2.setText(2131820934)
        }
    }

    // false: loudspeaker at full music volume, true: earpiece at full call volume
    fun setAudioRoute(z: Boolean) {
        if (this.audioManager != null) {
            setUseSpeaker(!z)
            // With false, music volume goes to maximum with the speakerphone on and mode 0
            // (MODE_NORMAL). With true, call volume goes to maximum in MODE_IN_COMMUNICATION with
            // the speakerphone off. A flags value of 0 shows no volume UI.
            if (!z) {
                this.audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                    0
                )
                this.audioManager.setSpeakerphoneOn(true)
                this.audioManager.mode = 0
                return
            }
            this.audioManager.setStreamVolume(
                AudioManager.STREAM_VOICE_CALL,
                this.audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
                0
            )
            this.audioManager.setSpeakerphoneOn(false)
            this.audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        }
    }

    fun setUseSpeaker(value: Boolean) {
        useSpeaker = value
    }

    fun startPlayback() {
        if (playing) return
        binding.tvClick1.setVisibility(View.INVISIBLE)
        binding.tvClick2.setText("停止")
        playing = true
        // Mode 0 plays the first resource and every other mode the second.
        val resId = if (mode == 0) 2131755015
        else 2131755011
        player = MediaPlayer.create(this, resId)
        player!!.setVolume(1f, 1f)
        player!!.start()
        // The maximum is the duration in milliseconds, so currentPosition maps directly onto the
        // bar.
        binding.progressBar.max = player!!.duration
        player!!.setOnCompletionListener { mp ->
            player?.stop()
            player?.release()
            vibrator?.cancel()
            player = null
            val tracker = EventBuilder()
            if (mode == 0) {
                // For example, mode 0 after setAudioRoute(false) has useSpeaker true and logs type
                // "speaker".
                if (useSpeaker) {
                    tracker.put("type", "speaker")
                } else {
                    tracker.put("type", "earpiece")
                }
                resultMessage = "手机清灰已完成"
            } else {
                tracker.put("type", "water")
                resultMessage = "手机排水已完成"
            }
            Analytics.logEventWithParams("event_clear_dust_finish_page_show", tracker.build())
            runPendingTask()
        }
        // With repeat index 0, the pattern waits 1 s, vibrates 2 s, waits 3 s and vibrates 4 s,
        // then loops until cancel().
        vibrator!!.vibrate(longArrayOf(1000, 2000, 3000, 4000), 0)
        progressHandler.sendEmptyMessageDelayed(0, 1000)
    }

    /**
     * Works when nothing is playing, since the null checks skip the player and vibrator. It does
     * not restore the button labels; callers follow it with showTab.
     */
    fun stopPlayback() {
        binding.ivShowYsq.q()
        binding.ivShowTt.q()
        binding.ivShowPs.q()
        binding.layoutPlaying.visibility = View.INVISIBLE
        playing = false
        progressHandler.removeCallbacksAndMessages(null)
        if (player != null) {
            player?.stop()
            player?.release()
        }
        if (vibrator != null) vibrator!!.cancel()
        player = null
        binding.progressBar.progress = 0
    }

    override fun onClick(v: View?) {
        val id = v!!.id
        if (id == 2131297221) {
            // Both playback buttons drop fast repeated clicks before acting.
            if (ClickFilter.getInstance()!!.isFastClick(v)) {
                return
            }
            if (!playing) {
                Analytics.logEvent("event_clear_dust_speaker_click")
                // The first button always uses the loudspeaker, whatever the mode.
                setAudioRoute(false)
                startPlayback()
                binding.layoutPlaying.visibility = View.VISIBLE
                binding.progressBar.visibility = View.VISIBLE
                setButtonsEnabled(false)
                LottieUtils.hide(binding.ivShowTt)
                LottieUtils.hide(binding.ivShowPs)
                LottieUtils.show(binding.ivShowYsq)
                binding.ivShowYsq.r()
            }
        } else if (id == 2131297222) {
            if (ClickFilter.getInstance()!!.isFastClick(v)) {
                return
            }
            // The second button toggles: it starts a run when idle and stops it when playing. In
            // mode 0 it routes to the earpiece, in mode 1 to the loudspeaker.
            if (!playing) {
                startPlayback()
                if (mode == 0) {
                    Analytics.logEvent("event_clear_dust_earpiece_click")
                    setAudioRoute(true)
                    LottieUtils.hide(binding.ivShowYsq)
                    LottieUtils.hide(binding.ivShowPs)
                    LottieUtils.show(binding.ivShowTt)
                    binding.ivShowTt.r()
                } else {
                    Analytics.logEvent("event_clear_water_click")
                    setAudioRoute(false)
                    LottieUtils.hide(binding.ivShowYsq)
                    LottieUtils.hide(binding.ivShowTt)
                    LottieUtils.show(binding.ivShowPs)
                    binding.ivShowPs.r()
                }
                binding.layoutPlaying.visibility = View.VISIBLE
                binding.progressBar.visibility = View.VISIBLE
                setButtonsEnabled(false)
            } else {
                stopPlayback()
                binding.layoutPlaying.visibility = View.INVISIBLE
                binding.progressBar.visibility = View.INVISIBLE
                setButtonsEnabled(true)
                // This restores the button labels that startPlayback replaced.
                showTab(mode)
            }
        } else if (id == 2131296652) {
            // The remaining two ids only switch tabs.
            showTab(0)
        } else if (id == 2131296653) {
            showTab(1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        progressHandler.removeCallbacksAndMessages(null)
        // Restore the volumes saved when the page was opened
        try {
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                savedMusicVolume,
                0
            )
            audioManager.setStreamVolume(
                AudioManager.STREAM_VOICE_CALL,
                savedCallVolume,
                0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (player != null) {
            player?.stop()
            player?.release()
        }
        if (vibrator != null) vibrator!!.cancel()
        player = null
    }

    override fun onStop() {
        super.onStop()
        // Leaving the page releases the player before it can complete, so the result page is never
        // opened for that run.
        stopPlayback()
        binding.layoutPlaying.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.INVISIBLE
        setButtonsEnabled(true)
        showTab(mode)
    }

    companion object {
        /**
         * These ad placement names are shared by this page and the result page it opens.
         */
        private val adsPageConfig: AdsPageNameConfig = AdsPageNameConfig(
            banner = "clean_dust_finish_standalone",
            feed_native_express = "clean_dust_feed_native_express",
            return_path = "clean_dust_return_standalone",
            interstitial = "clean_dust_finish_standalone"
        )

        private fun openResult(context: Context, resultMessage: String?) {
            SpeOptResultActivity.launch(
                context,
                AshResultProvider(resultMessage),
                adsPageConfig
            )
        }

        /**
         * Logs the click with its location, passes the same value on as "source" and always opens
         * tab 0. The callback runs right after startActivity returns.
         */
        fun start(
            ctx: Context,
            trackLocation: String,
            callback: (() -> Unit)? = null
        ) {
            Analytics.logEventWithValue(
                "event_clear_dust_click",
                "location",
                trackLocation
            )
            val intent = Intent(ctx, SpeAshRemovalActivity::class.java)
            intent.putExtra("source", trackLocation)
            intent.putExtra("extra_tab_index", 0)
            ctx.startActivity(intent)
            callback?.invoke()
        }
    }
}
