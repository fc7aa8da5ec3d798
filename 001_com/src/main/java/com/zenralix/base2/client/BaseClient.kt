/*
 * Process-wide singleton that stores the Application, a debug flag and a DialogConfig, and exposes
 * parts of that config through companion shortcuts. init must run before config or application is
 * read, because both are lateinit and throw when accessed unset.
 */
package com.zenralix.base2.client

import android.app.Application
import app.ads.AdController
import dialog.config.DialogConfig
import dialog.config.DialogViewConfig
import dialog.config.PermissionDialogConfig

class BaseClient {
    lateinit var application: Application
    var debugMode: Boolean = false
    lateinit var config: DialogConfig

    fun init(application: Application, debugMode: Boolean, config: DialogConfig) {
        this.application = application
        this.debugMode = debugMode
        this.config = config
    }

    companion object {

        /**
         * 懒加载的单例
         */
        fun getInstance(): BaseClient = fetchInstance()

        fun fetchInstance(): BaseClient = lazyInstance.value

        /**
         * Kotlin lazy uses synchronized initialization by default, so concurrent first calls get
         * the same instance.
         */
        private val lazyInstance = lazy { BaseClient() }

        val adsManager: PermissionDialogConfig
            get() = getInstance().config.permission

        val platformAdapter: DialogViewConfig
            get() = getInstance().config.dialogView

        val adLoaderFactory: AdController
            get() = getInstance().config.loader
    }
}
