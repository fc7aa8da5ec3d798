package prefs

import android.content.Context
import com.google.protobuf.nano.MessageNano
import com.zenralix.mpsp.nano.PreferenceProto

/**
 * The preferences of one ad placement: its page of the preference store.
 */
class AdPrefsFactory private constructor(private val helper: PreferenceHelper) {

    fun forPlacement(placementId: String?) = PlacementPrefs(helper.page(placementId))

    class PlacementPrefs(private val page: Page) {
        fun getBoolean(key: String, defValue: Boolean) = page.preferences.getBoolean(key, defValue)

        /** The interval stored under key, or null when none is (clearing the key ends it). */
        fun getInterval(key: String): Interval? =
            page.getBytes(key, null)?.let { Interval(MessageNano.mergeFrom(PreferenceProto.TimeInterval(), it)) }
    }

    /** An interval that began at a (ms since the epoch) and lasts b ms. */
    class Interval(private val interval: PreferenceProto.TimeInterval) {
        fun isIntervalPassed() = System.currentTimeMillis() >= interval.a + interval.b
    }

    companion object {
        fun get(context: Context) = AdPrefsFactory(PreferenceHelper.get(context))
    }
}
