/*
 * Configures the permission request dialog. It holds a factory that builds a PermissionView from
 * the request info, plus the texts for the grant and settings actions. The Builder fills a single
 * instance, and build returns that same object. The default factory's view ignores the info and
 * renders an empty View.
 */
package dialog.config

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import app.events.EventListener
import com.zenralix.base2.dialog.permission.BasePermissionDialog.RequestPermissionInfo

class PermissionDialogConfig {
    var factory: DialogFactory = DefaultDialogFactory()
        private set

    /**
     * These two labels are the defaults and can be replaced through withGrantText and
     * withSettingsText.
     */
    var grantText: String = "立即授权"
        private set
    var settingsText: String = "前往设置"
        private set

    class Builder {
        private val config = PermissionDialogConfig()

        fun withFactory(factory: DialogFactory): Builder {
            config.factory = factory
            return this
        }

        fun withSettingsText(content: String): Builder {
            config.settingsText = content
            return this
        }

        fun withGrantText(content: String): Builder {
            config.grantText = content
            return this
        }

        fun build(): PermissionDialogConfig {
            return config
        }
    }

    interface DialogFactory {
        /**
         * Receives the request info so that an implementation can choose its view from it. The
         * default factory ignores it.
         */
        fun create(context: Context, info: RequestPermissionInfo): PermissionView
    }

    class DefaultDialogFactory : DialogFactory {
        override fun create(context: Context, info: RequestPermissionInfo): PermissionView {
            return DefaultPermissionView()
        }

        /**
         * Every method is a no-op or returns a new, unattached widget. createTitleView does not
         * look up anything inside root.
         */
        class DefaultPermissionView : PermissionView {
            override fun onDialogCreated(dialog: Dialog) {}

            override fun bindInfo(
                info: RequestPermissionInfo,
                infoAll: RequestPermissionInfo?
            ) {
            }

            override fun createView(context: Context): View {
                return View(context)
            }

            override fun bindView(root: View, executor: EventListener) {}

            override fun createTitleView(root: View): TextView {
                return TextView(root.context)
            }
        }
    }

    /**
     * Adds permission-specific steps to the generic provider contract, with EventListener as its
     * executor type. infoAll may be null.
     */
    interface PermissionView : DialogUiProvider<EventListener> {
        fun bindInfo(info: RequestPermissionInfo, infoAll: RequestPermissionInfo?)
        fun createTitleView(root: View): TextView
    }
}
