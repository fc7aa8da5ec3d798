package sdk

import android.content.Context
import android.util.Log

/**
 * Initialises the third-party SDKs once per process. The application calls init with its config at
 * start; the privacy consent calls it again (also as StartupManager.onPrivacyAgreed) with no context,
 * and the context given first is kept.
 */
object SdkInitializer {

    @Volatile
    var context: Context? = null
        private set

    @Volatile
    var initialized = false
        private set

    @JvmStatic
    fun getInstance(): SdkInitializer = this

    @Synchronized
    fun init(config: Context?) {
        if (config != null && context == null) {
            context = config
        }
        if (initialized || context == null) return
        initialized = true
        Log.i("SdkInitializer", "sdk initialised")
    }

    fun onPrivacyAgreed(config: Context?) = init(config)
}
