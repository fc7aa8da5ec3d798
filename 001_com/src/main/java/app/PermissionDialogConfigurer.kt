/*
 * Wires a dialog configuration builder with custom views for ad and permission dialogs, view
 * stylers, a default action and an ad loader. configureViewStyles is the entry point; it calls the
 * private helpers, and each helper hands one built sub-config to the builder. The nested view
 * classes inflate their bindings at construction, so each created instance owns one view tree.
 * createView returns that tree and bindView attaches click handlers to it. Permission dialogs
 * build their message from permissionLabels and fall back to the description carried by the
 * request.
 */
package app

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.MediaTextTripleBinding
import app.databinding.PermissionDialogBinding
import app.dialog.DialogView
import app.dialog.DialogViewDelegate
import app.events.EventListener
import app.util.ColorHelper
import com.zenralix.base2.dialog.permission.BasePermissionDialog.RequestPermissionInfo
import com.zenralix.base2.ktx.appendWithSpans
import com.zenralix.base2.ktx.foregroundColorSpan
import com.zenralix.base2.widget.MediaBoldTextView
import com.zenralix.wifi.uniads.ext.RealUniadsImpl
import dialog.config.ActionConfig
import dialog.config.DialogConfig
import dialog.config.DialogViewConfig
import dialog.config.PermissionDialogConfig
import dialog.config.ViewConfig
import dialog.config.ViewStyler

object PermissionDialogConfigurer {
    /**
     * Maps three Android permissions to the short Chinese names shown in the permission message.
     * Any other permission uses the request's own description.
     */
    private val permissionLabels = mapOf(
        Manifest.permission.READ_PHONE_STATE to "设备信息",
        Manifest.permission.ACCESS_FINE_LOCATION to "地理位置",
        Manifest.permission.WRITE_EXTERNAL_STORAGE to "手机存储"
    )

    /**
     * Calls the helpers in a fixed sequence and then sets a new RealUniadsImpl as loader. Every
     * call creates new factory, styler and loader instances.
     */
    fun configureViewStyles(builder: DialogConfig.Builder) {
        configureTextStyles(builder)
        configurePermissionDialog(builder)
        configureAds(builder)
        configureDialogStyle(builder)
        builder.withLoader(RealUniadsImpl())
    }

    private fun configureAds(builder: DialogConfig.Builder) {
        builder.withDialogView(DialogViewConfig.Builder().withFactory(AdDialogProvider()).config)
    }

    private fun configureDialogStyle(builder: DialogConfig.Builder) {
        builder.withAction(ActionConfig.Builder().withAction(PermissionDialogStyle()).config)
    }

    private fun configurePermissionDialog(builder: DialogConfig.Builder) {
        builder.withPermission(
            PermissionDialogConfig.Builder()
                .withSettingsText("前往设置")
                .withGrantText("立即授权")
                .withFactory(PermissionDialogProvider())
                .build()
        )
    }

    private fun configureTextStyles(builder: DialogConfig.Builder) {
        builder.withViewConfig(ViewConfig.Builder()
            .withTitleView(ConfirmTextStyler())
            .withImageView(ImageStyler())
            .withContentView(BackgroundStyler())
            .build()
        )
    }

    /**
     * Each create call returns a new AdDialogView and therefore a newly inflated layout.
     */
    class AdDialogProvider : DialogViewConfig.ViewFactory {

        override fun create(context: Context): DialogViewDelegate = AdDialogView(context)

        /**
         * The binding is inflated once at construction, so createView returns the same root
         * every time and ignores its context argument.
         */
        class AdDialogView(context: Context) : DialogViewDelegate {

            private val binding = MediaTextTripleBinding.inflate(LayoutInflater.from(context))

            override fun onDialogCreated(dialog: Dialog) { }

            override fun createView(context: Context): View = binding.root

            // The detail text acts as the agree control and the summary text as the refuse
            // control. Both pass true to the executor and ignore the clicked view.
            override fun bindView(view: View, executor: DialogView) {
                binding.detailText.setOnClickListener { onAgreeClick(executor, it) }
                binding.summaryText.setOnClickListener { onRefuseClick(executor, it) }
            }

            private fun onAgreeClick(executor: DialogView, view: View) = executor.onPositiveClick(true)

            private fun onRefuseClick(executor: DialogView, view: View) = executor.onNegativeClick(true)
        }
    }

    class PermissionDialogProvider : PermissionDialogConfig.DialogFactory {

        /**
         * The request info is not used here; the message is filled in later through bindInfo.
         */
        override fun create(context: Context, info: RequestPermissionInfo): PermissionDialogConfig.PermissionView = PermissionDialogView(context)

        class PermissionDialogView(context: Context) : PermissionDialogConfig.PermissionView {

            private val binding = PermissionDialogBinding.inflate(LayoutInflater.from(context))

            override fun onDialogCreated(dialog: Dialog) { }

            override fun createView(context: Context): View = binding.root

            // Example: for READ_PHONE_STATE plus ACCESS_FINE_LOCATION the text is the prefix, the
            // coloured 设备信息, then 和, then the coloured 地理位置, then the closing text. Both labels
            // get the same foreground colour span.
            override fun bindInfo(info: RequestPermissionInfo, other: RequestPermissionInfo?) {
                val msg = SpannableStringBuilder("为了您能正常使用此功能，需要获取您的")
                msg.appendWithSpans(getPermissionLabel(info), foregroundColorSpan("#FF6236FF"))
                // A second request naming the same permission as the first is skipped, so that
                // label appears only once.
                if (other != null && info.permission != other.permission) {
                    msg.append("和")
                    msg.appendWithSpans(getPermissionLabel(other), foregroundColorSpan("#FF6236FF"))
                }
                msg.append("权限，请允许")
                (binding.tvContent as TextView).text = msg
            }

            // Readable label for a permission, falling back to the description from the request
            private fun getPermissionLabel(info: RequestPermissionInfo) =
                permissionLabels[info.permission] ?: info.description

            // Returns the confirm text view from the binding as the title view.
            override fun createTitleView(view: View): TextView = binding.tvConfirm

            // Only the action button gets a handler. A click raises the executor's event with no
            // arguments.
            override fun bindView(view: View, executor: EventListener) {
                binding.btnAction.setOnClickListener { onConfirmClick(executor, it) }
            }

            private fun onConfirmClick(executor: EventListener, view: View) = executor.onEvent()
        }
    }

    /**
     * Inherits all behaviour from the default action and adds nothing.
     */
    class PermissionDialogStyle : ActionConfig.DefaultAction()

    /**
     * Leaves the title view unchanged; ImageStyler below does the same for the image view.
     */
    class ConfirmTextStyler : ViewStyler<MediaBoldTextView> {
        override fun style(view: MediaBoldTextView) { }
    }

    class ImageStyler : ViewStyler<ImageView> {
        override fun style(view: ImageView) { }
    }

    class BackgroundStyler : ViewStyler<View> {
        override fun style(view: View) {
            // Gives the content view a background colour built by ColorHelper from four zero
            // components.
            view.setBackgroundColor(ColorHelper.fromComponents(0.0f, 0.0f, 0.0f, 0.0f))
        }
    }
}
