/*
 * Process-wide holder for the application and the notification config; init must run before
 * getConfig or appContext are read, since both are lateinit, and it also pushes the enabled flag
 * to NotifyManager.
 */
package app.notice

import android.app.Application
import app.notify.NotifyManager

object ConfigManager {

    private lateinit var sConfig: NotifyConfig

    lateinit var appContext: Application

    @Synchronized
    fun init(appContext: Application, config: NotifyConfig) {
        this.appContext = appContext
        this.sConfig = config
        NotifyManager.enabled = config.enabled
    }

    fun getConfig(): NotifyConfig {
        return sConfig
    }

}
