/*
 * Notification settings whose fields only the nested Builder can write, one option per call, with
 * required fields checked in build. Defaults are zero for the icon and app name, a default
 * background drawable, no listener and enabled set to true.
 */
package app.notice

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zennora.ls.R

class NotifyConfig private constructor() {

    @DrawableRes
    var smallIconRes = 0
        private set

    @StringRes
    var appNameRes = 0
        private set

    var listener: Listener? = null
        private set

    @DrawableRes
    var backgroundRes = R.drawable.ls_bg_def
        private set

    var enabled = true//启用sdk
        private set

    class Builder {
        private val config = NotifyConfig()

        fun smallIcon(@DrawableRes resId: Int) = apply {
            config.smallIconRes = resId
        }

        fun appNameRes(@StringRes resId: Int) = apply {
            config.appNameRes = resId
        }

        fun backgroundRes(@DrawableRes resId: Int) = apply {
            config.backgroundRes = resId
        }

        fun enabled(enabled: Boolean) = apply {
            config.enabled = enabled
        }

        fun listener(listener: Listener?) = apply {
            config.listener = listener
        }

        /**
         * Returns the same instance the builder holds, so builder calls made after build still
         * change this config.
         */
        fun build(): NotifyConfig {
            validate()
            return config
        }

        /**
         * Zero means unset: smallIcon and appNameRes must be given nonzero ids or build throws
         * IllegalArgumentException, while background, listener and enabled stay optional.
         */
        private fun validate() {
            if (config.smallIconRes == 0) {
                throw IllegalArgumentException("请调用smallIcon(@DrawableRes resId: Int)")
            }
            if (config.appNameRes == 0) {
                throw IllegalArgumentException("请调用appNameRes(@StringRes resId: Int)")
            }
        }

    }

}
