/*
 * Gathers dialog settings into one object: view customizers, permission dialog setup, the dialog
 * view factory, the action, and the ad loader. Every setting has a default except viewConfig,
 * which stays null unless it is set. Setters are private, so values come only from the Builder.
 */
package dialog.config

import app.ads.AdController
import app.ads2.AdLoaderFactory

class DialogConfig {
    var viewConfig: ViewConfig? = null
        private set
    var permission: PermissionDialogConfig = PermissionDialogConfig.Builder().build()
        private set
    var dialogView: DialogViewConfig = DialogViewConfig.Builder().config
        private set
    private var action: ActionConfig = ActionConfig.Builder().config
    /**
     * Without withLoader, a new AdLoaderFactory is used.
     */
    var loader: AdController = AdLoaderFactory()
        private set

    class Builder {
        private val config = DialogConfig()

        fun withLoader(loader: AdController): Builder {
            config.loader = loader
            return this
        }

        fun withAction(action: ActionConfig): Builder {
            config.action = action
            return this
        }

        fun withPermission(permission: PermissionDialogConfig): Builder {
            config.permission = permission
            return this
        }

        fun withDialogView(dialogView: DialogViewConfig): Builder {
            config.dialogView = dialogView
            return this
        }

        fun withViewConfig(viewConfig: ViewConfig?): Builder {
            config.viewConfig = viewConfig
            return this
        }

        /**
         * Returns the builder's single instance rather than a copy. Builder calls made after build
         * still change the returned config.
         */
        fun build(): DialogConfig {
            return config
        }
    }


}
