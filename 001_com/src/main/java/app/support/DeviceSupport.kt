package app.support

import android.content.Context
import android.content.pm.PackageManager

object DeviceSupport {
    /**
     * A phone with telephony, where the phone-state permission means something.
     */
    fun isSupported(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
    }
}
