/*
 * A base lock-screen fragment that fills a map of formatted clock strings, passes it to
 * subclasses, and repeats this once a second. onStart runs refresh, which updates the map, calls
 * onTimeMapUpdated, clears pending messages and posts the first tick. Each tick repeats the update
 * and posts the next one. onStop and onDestroy break the chain. initViews applies the shared
 * config to the views that subclasses supply: system bar fixes, the title icon and name, logo
 * visibility and background, followed by applyTheme.
 */
package com.zennora.ls.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.analytics.Analytics
import app.fragment.BaseFragment
import app.fragment.BaseViewModel
import app.notice.ConfigManager
import app.notice.NotifyConfig
import app.time.WeekHelper
import app.ui.systembar.SystemBarHelper
import app.ui.textview.setCompoundDrawableWithSize
import app.util.PageSpUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

abstract class LsBaseLsFragment<VM : BaseViewModel, B : ViewDataBinding> :
    BaseFragment<VM, B>() {
    // Refreshes the time fields once per second while the fragment is started
    private val mainHandler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Only tick messages drive the refresh; the next tick is posted after subclasses
                // are notified, so exactly one tick stays queued while started.
                if (msg.what == WHAT_TICK) {
                    updateTime()
                    onTimeMapUpdated(mTimeMap)
                    scheduleTick()
                }
            }
        }
    /**
     * HH:mm is 24-hour time, so 9:05 in the evening is shown as 21:05.
     */
    private val hourMinuteFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val yearMonthDayFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
    private val monthDayFormat = SimpleDateFormat("MM月dd日", Locale.getDefault())
    private val mTimeMap = TimeMap()

    protected abstract fun getHideViews(): Array<View>?

    protected abstract fun getTitleView(): View?

    protected abstract fun getBackgroundView(): View?

    override fun initViews() {
        val config = ConfigManager.config
        val hideViews = getHideViews()
        // A null array skips the system bar fix entirely.
        if (hideViews != null) {
            fixSystemBar(*hideViews)
        }
        val titleView = getTitleView()
        if (titleView != null) {
            // A title view that is not a TextView gets no icon or text but still has its logo
            // visibility set.
            if (titleView is TextView) {
                val icon = config.smallIconRes
                titleView.setCompoundDrawableWithSize(icon, 20, 20)
                titleView.setText(config.appNameRes)
            }
            setLogoVisibility(titleView)
        }
        val backgroundView = getBackgroundView()
        backgroundView?.setBackgroundResource(config.backgroundRes)
        applyTheme(ConfigManager.config)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            Analytics.get(it).logEvent("event_screensaver_info_show")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTick()
    }

    override fun onStart() {
        super.onStart()
        refresh()
    }

    override fun onStop() {
        super.onStop()
        cancelTick()
    }

    private fun cancelTick() {
        mainHandler.removeMessages(WHAT_TICK)
        // Clears every queued message and callback on this handler, not only ticks, so no refresh
        // runs after stop or destroy.
        mainHandler.removeCallbacksAndMessages(null)
    }

    private fun setLogoVisibility(vararg views: View) {
        // The logo shows only when the stored flag is true; the default false makes it INVISIBLE,
        // which keeps its layout space.
        val visibility =
            if (PageSpUtils.getPageBoolean(context, PageSpUtils.SHOW_LOGO, false)) View.VISIBLE else View.INVISIBLE
        for (view in views) {
            view.visibility = visibility
        }
    }

    private fun fixSystemBar(vararg views: View, clip: Boolean = true) {
        for (view in views) {
            SystemBarHelper.fixView(view, clip)
        }
    }

    private fun scheduleTick() {
        // The one-second delay counts from when the previous tick was handled, so ticks track the
        // clock approximately rather than on exact second boundaries.
        mainHandler.sendEmptyMessageDelayed(WHAT_TICK, 1000)
    }

    protected abstract fun onTimeMapUpdated(timeMap: TimeMap)

    protected abstract fun applyTheme(config: NotifyConfig)

    private fun updateTime() {
        val date = Date()
        val calendar = Calendar.getInstance()
        mTimeMap["am_or_pm"] =
            if (calendar[Calendar.AM_PM] == Calendar.AM) "上午" else "下午"
        mTimeMap["hour_minutes"] = hourMinuteFormat.format(date)
        mTimeMap["week"] = WeekHelper.week
        mTimeMap["year_month_day"] = yearMonthDayFormat.format(date)
        mTimeMap["month_day"] = monthDayFormat.format(date)
    }

    private fun refresh() {
        updateTime()
        onTimeMapUpdated(mTimeMap)
        // Cancelling before scheduling means repeated onStart calls never leave two tick chains
        // running.
        cancelTick()
        scheduleTick()
    }

    /**
     * Map keys match the getters below, and a missing key reads as an empty string, for example
     * before the first updateTime.
     */
    protected inner class TimeMap : HashMap<String, String>() {
        val hourMinutes: String
            get() = getOrEmpty("hour_minutes")
        val amOrPm: String
            get() = getOrEmpty("am_or_pm")
        val week: String
            get() = getOrEmpty("week")
        val yearMonthDay: String
            get() = getOrEmpty("year_month_day")
        val monthDay: String
            get() = getOrEmpty("month_day")

        private fun getOrEmpty(key: String): String {
            val value = get(key)
            return value ?: ""
        }
    }

    companion object {
        /**
         * The message what value that marks clock ticks on mainHandler.
         */
        private const val WHAT_TICK = 1026
    }
}
