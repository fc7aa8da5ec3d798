/*
 * Decides whether the policy screen must still be shown. It reads a flag from the splash store
 * provided by PreferencesFactory, and on first use moves the flag there from the plain shared
 * preferences file.
 */
package policy

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import preferences.PreferencesFactory

class PolicyCheck {
    companion object PolicyStateChecker {
        fun shouldShowPolicy(cxt: Context): Boolean {
            val preferences = PreferencesFactory.of(cxt).get("splash") as SharedPreferences
            return if (preferences.contains("has_shown_policy")) {
                val hasShownPolicy = preferences.getBoolean("has_shown_policy", false)
                // An app that targets below API 23 never shows it; for example, a target of 22
                // yields false even when the flag is false.
                !(hasShownPolicy || (cxt.applicationInfo.targetSdkVersion < Build.VERSION_CODES.M))
            } else {
                // Take the flag over from the plain shared preferences file
                val old = cxt.getSharedPreferences("splash", Context.MODE_PRIVATE)
                val hasShownPolicy = old.getBoolean("has_shown_policy", false)
                val shouldShow = !(hasShownPolicy || (cxt.applicationInfo.targetSdkVersion < Build.VERSION_CODES.M))
                // Stores the flag even when the old file lacked it, so later calls take the first
                // branch.
                preferences.edit().putBoolean("has_shown_policy", hasShownPolicy).apply()
                shouldShow
            }
        }
    }
}
