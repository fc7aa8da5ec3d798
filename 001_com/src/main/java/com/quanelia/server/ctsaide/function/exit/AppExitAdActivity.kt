/*
 * Shows a goodbye page that tries to display an exit ad and then closes itself. initView logs a
 * page-show event, and when the ad slot is enabled and a loader exists it starts a load that
 * reports to adLoadListener; every path also arms a 2000 ms finish timer. The listener shows the
 * loaded ad. It finishes at once when the ad is null, when the load fails, or for KS full-screen
 * and reward video ads, while closing the ad restarts the timer. One main-looper Handler and one
 * finishRunnable are shared, so scheduleFinish replaces any pending finish and onDestroy removes
 * it.
 */
package com.quanelia.server.ctsaide.function.exit

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import ads.AdEventListener
import ads.AdInstance
import ads.AdLoadCallback
import analytics.Analytics
import app.AppEntry
import base.BaseActivity
import base.BaseViewModel
import com.zenralix.uniads.AdsHolder
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.UniAdsManager
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.ads.AdsManager
import databinding.AppExitAdBinding

class AppExitAdActivity : BaseActivity<BaseViewModel, AppExitAdBinding>() {

    private var handler: Handler = Handler(Looper.getMainLooper())

    override fun initView() {
        binding.container.visibility = View.VISIBLE
        Analytics.tracker(AppEntry.sdkConfig).track("event_goodbye_page_show")
        if (!AdsManager.isEnabled("app_exit_standalone")) {
            scheduleFinish(2000)
            return
        }
        val adCreator = UniAdsManager.getInstance().createLoader("app_exit_standalone")
        if (adCreator != null) {
            adCreator.attach(this)
            adCreator.setLoadCallback(adLoadListener)
            adCreator.load()
        } else {
            scheduleFinish(2000)
        }
        scheduleFinish(2000)
    }

    override fun getLayoutId(): Int = R.layout.app_activity_exit

    private val adLoadListener: AdLoadCallback<AdInstance> = object : AdLoadCallback<AdInstance> {
        override fun onLoaded(holder: AdsHolder<AdInstance>?) {
            // holder is dereferenced with !!, so a successful load must pass a non-null holder.
            val ins: AdInstance? = holder!!.get()
            if (ins != null) {
                // The cast requires the loaded instance to also be a UniAds, so that its
                // callbacks, provider and type can be read.
                val ads = ins as com.zenralix.uniads.UniAds
                ads.registerCallback(object : AdEventListener {
                    override fun onAdClosed(ads: UniAds) {
                        ads.recycle()
                        scheduleFinish(2000)
                    }

                    override fun onAdShown(ads: UniAds) {}

                    override fun onAdFailed(ads: UniAds) {}

                })
                ins.show(this@AppExitAdActivity)

                // For KS full-screen or reward video ads, the activity finishes right after show
                // instead of waiting for onAdClosed.
                if (ads.getAdsProvider() == UniAds.AdsProvider.KS && (ads.getAdsType() == UniAds.AdsType.FULLSCREEN_VIDEO || ads.getAdsType() == UniAds.AdsType.REWARD_VIDEO)) {
                    finish()
                }
            } else {
                finish()
            }
        }

        override fun onFailed() {
            finish()
        }

    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    private val finishRunnable = Runnable { finish() }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AppExitAdActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending finish so it cannot run after the activity is destroyed.
        handler.removeCallbacks(finishRunnable)
    }

    /**
     * Removing before posting keeps at most one pending finish: a call made 1500 ms into a 2000 ms
     * wait moves the finish to 3500 ms.
     */
    private fun scheduleFinish(delay: Long) {
        handler.removeCallbacks(finishRunnable)
        handler.postDelayed(finishRunnable, delay)
    }
}
