/*
 * Decides where a launch goes and holds the splash for up to three seconds. setupUi picks one of
 * three paths: after a privacy reject, it goes to main without an ad; on a first launch without
 * consent, it hands off to the privacy page; otherwise it logs the launch, records startTime and
 * loads a splash_express ad. A timeout, a failure or an ad with no view ends in scheduleGotoMain.
 * That method waits out the rest of the three seconds and then opens MainActivity, deferring the
 * switch to onResume when the screen is not resumed.
 */
package com.quanelia.server.ctsaide.function.splash

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.ViewGroup
import ads.AdsInteractionCallback
import ads.AdsLoadCallback
import ads.SplashAds
import analytics.Analytics
import app.AppEntry
import app.databinding.ImageFrameTextBinding
import com.zenralix.base2.activity.BaseBindingActivity
import com.zenralix.base2.ktx.toJsonObject
import com.zenralix.uniads.AdsHolder
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.UniAdsManager
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.ads.AdsManager
import com.quanelia.server.ctsaide.function.main.MainActivity
import config.ConfigStore
import org.json.JSONObject
import privacy.PrivacyState
import viewmodel.DialogModel
import kotlin.math.abs

@SuppressLint("LogNotTimber")
open class SpeSplashActivity :  BaseBindingActivity<DialogModel, ImageFrameTextBinding>(),
    AdsLoadCallback<SplashAds>, AdsInteractionCallback {

    companion object {
        private val EXTRA_IS_PRIVACY_FROM = "IS_PRIVACY_FROM"
        private val EXTRA_GOTO_MAIN = "EXTRA_GOTO_MAIN"
        private val EXTRA_GOTO_MAIN_SOURCE = "GOTO_MAIN_SOURCE"

        /**
         * 启动开屏页；从隐私政策页进入时不加载开屏广告
         */
        fun start(act: Activity, isPrivacyFromDialog: Boolean) {
            val intent = Intent(act, SpeSplashActivity::class.java)
            intent.putExtra(EXTRA_IS_PRIVACY_FROM, isPrivacyFromDialog)
            act.startActivity(intent)
        }

        /**
         * 上报启动页退出事件
         */
        fun reportExit(startTime: Long) {
            // abs keeps the logged duration non-negative. For example, a start at 10000 and a
            // current time of 13500 logs "3500".
            val continuedTime = abs(System.currentTimeMillis() - startTime)
            Analytics.get(AppEntry.sdkConfig).logEventWithParam("event_splash_exit", "continued_time", continuedTime.toString())
        }


        private fun onDelayFinished(activity: SpeSplashActivity) {
            // When the delay ends while the screen is paused, the flag is left for onResume, which
            // performs the navigation once the screen is back.
            if (activity.isResumed) {
                activity.gotoMain()
            } else {
                activity.gotoMainPending = true
            }

        }
    }

    private var startTime: Long = 0

    private var gotoMainPending = false
    /**
     * Set in onResume and cleared in onPause; onDelayFinished reads it to decide between
     * navigating now and deferring.
     */
    private var isResumed = false

    /**
     * 设置停留3秒
     */
    private val splashDelay = 3 * 1000
    private var shouldGotoMain = true
    private var source: String? = "launcher"
    private val handler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int {
        return R.layout.app_activity_splash
    }

    override fun getViewModelClass(): Class<DialogModel> {
        return DialogModel::class.java
    }

    override fun setupUi() {
        if (intent?.getBooleanExtra(EXTRA_IS_PRIVACY_FROM, false) == true) {
            // startTime is still 0 here, so the remaining delay comes out negative and is clamped
            // to 0. Main opens without waiting, and onDestroy logs no exit event.
            scheduleGotoMain(true)
            return
        }
        // first_app is cleared before leaving, so this branch sends the user to the privacy page
        // at most once, even after a reject.
        if (!PrivacyState.isAgreed(this) && isFirstLaunch()) {
            markFirstAppDone()
            startActivity(Intent(this, SpePrivacyPolicyActivity::class.java))
            finish()
            return
        }

        intent?.let {
            shouldGotoMain = it.getBooleanExtra(EXTRA_GOTO_MAIN, true)
            source = it.getStringExtra(EXTRA_GOTO_MAIN_SOURCE)
            // An intent without the source extra, such as a launcher start, yields null, which is
            // replaced by "launcher".
            if (TextUtils.isEmpty(source)) {
                source = "launcher"
            }
        }
        Analytics.get(AppEntry.sdkConfig).logEventWithParams("event_splash", JSONObject()
                .put("goto_main", shouldGotoMain)
                .put("source", source)
                .toJsonObject())
        startTime = System.currentTimeMillis()
        loadSplashAd()
    }

    private fun loadSplashAd() {
        if (AdsManager.isAdEnabled("splash_express")) {
            UniAdsManager.getInstance().createLoader("splash_express")?.let { it ->
                if (!it.isAttached()) {
                    it.attach(this)
                }
                it.setCallback(this)
                it.load(10000)
            } ?: scheduleGotoMain(true)
        } else {
            scheduleGotoMain(true)
        }
    }

    override fun onAdLoaded(ads: AdsHolder<SplashAds>?) {
        ads?.get()?.registerCallback(this)
        (ads?.get()?.getAdsView())?.let {
            binding.frameLayout.removeAllViews()
            // The ad fills the frame. The return skips the fallback; without an ad view the
            // normal wait runs.
            binding.frameLayout.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            return
        } ?: scheduleGotoMain(true)
    }

    override fun onAdExposed(ads: UniAds?) {
    }

    override fun onAdClicked(ads: UniAds?) {
    }

    override fun onAdTimeout() {
        scheduleGotoMain(true)
    }

    override fun onAdFailed(ads: UniAds?) {
        ads?.recycle()
        // false skips the remaining wait, so after a failed ad, main opens as soon as the posted
        // message runs.
        scheduleGotoMain(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (startTime > 0) {
            reportExit(startTime)
        }
    }

    private fun scheduleGotoMain(isRespectDelay: Boolean) {
        if (shouldGotoMain) {
            var delayTime =
                if (isRespectDelay) splashDelay - abs(System.currentTimeMillis() - startTime) else 0L
            if (delayTime < 0) delayTime = 0
            handler.postDelayed({ onDelayFinished(this) }, delayTime)
        } else {
            // When the intent asked not to go to main, the splash just closes.
            finish()
        }
    }

    private fun gotoMain() {
        val starter = Intent(this, MainActivity::class.java)
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
        startActivity(starter)
        finish()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // The flag is cleared before navigating, so a pending switch runs only once, even across
        // later resumes.
        if (gotoMainPending) {
            gotoMainPending = false
            gotoMain()
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }



    private fun markFirstAppDone() {
        ConfigStore.getInstance(AppEntry.sdkConfig).getPreferences().edit().putBoolean("first_app", false).apply()
    }

    private fun isFirstLaunch(): Boolean {
        return ConfigStore.getInstance(AppEntry.sdkConfig).getPreferences().getBoolean("first_app", true)
    }

}
