/*
 * Supplies the factory that creates the DialogViewDelegate for a dialog. By default it produces a
 * placeholder that creates an empty View and ignores the dialog and the executor.
 */
package dialog.config

import android.app.Dialog
import android.content.Context
import android.view.View
import app.dialog.DialogView
import app.dialog.DialogViewDelegate

class DialogViewConfig {
    var factory: ViewFactory = DefaultViewFactory()
        private set

    class Builder {
        /**
         * The builder exposes its config directly, and there is no build method. Callers read
         * config after chaining withFactory.
         */
        val config: DialogViewConfig = DialogViewConfig()

        fun withFactory(factory: ViewFactory): Builder {
            config.factory = factory
            return this
        }
    }

    interface ViewFactory {
        fun create(context: Context): DialogViewDelegate
    }

    class DefaultViewFactory : ViewFactory {
        override fun create(context: Context): DialogViewDelegate {
            // A new delegate is returned on each call.
            return DefaultDialogView()
        }

        class DefaultDialogView : DialogViewDelegate {
            override fun onDialogCreated(dialog: Dialog) {}
            override fun createView(context: Context): View {
                return View(context)
            }

            override fun bindView(root: View, executor: DialogView) {}
        }
    }

}
