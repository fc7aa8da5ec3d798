package policy

import android.content.Context
import android.content.SharedPreferences
import preferences.PreferencesFactory

/**
 * Whether the user agreed to the privacy policy: the "has_shown_policy" flag that PolicyCheck reads.
 */
object PolicyAgreement {

    fun isAgreed(context: Context): Boolean = !PolicyCheck.shouldShowPolicy(context)

    fun markAgreed(context: Context) {
        (PreferencesFactory.of(context).get("splash") as SharedPreferences).edit()
            .putBoolean("has_shown_policy", true).apply()
    }
}
