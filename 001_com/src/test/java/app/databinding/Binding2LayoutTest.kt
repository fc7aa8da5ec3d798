/*
 * Checks under Robolectric that each listed layout inflates into the binding class mapped to it.
 * For every pair the test inflates the layout with no parent. It builds the binding by reflection
 * through its public (DataBindingComponent, View) constructor, passing a null component. It then
 * walks the binding's public fields and asserts that each field typed as View or a subclass is
 * non-null. A missing view, a constructor that throws, or a class without that constructor fails
 * the test, and the failure message gives the binding class and field as Type.field.
 */
package app.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.quanelia.server.ctsaide.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Each layout holds, under the pinned ids, every view its binding casts and hands to the screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Binding2LayoutTest {

    /**
     * One test covers all layouts, so the first failing pair stops the loop and the later pairs go
     * unchecked until it passes.
     */
    @Test
    fun layoutsBindEveryView() {
        // Keys are layout ids, so each layout is checked once, and a repeated key would keep only
        // its last class. Values may repeat: dialog_open_perm and dialog_use_permission share
        // ImageTextBindingImpl.
        val layouts = mapOf(
            R.layout.app_fragment_anti_virus_layout to ScrollLottieBinding::class.java,
            R.layout.app_fragment_dialog_back to MediaTextFrameBindingImpl::class.java,
            R.layout.app_fragment_dialog_function_style1 to MediaFrameBinding::class.java,
            R.layout.app_fragment_dialog_main_permission to MessageFrameBinding::class.java,
            R.layout.app_fragment_dialog_permission to AppFragmentDialogPermissionBinding::class.java,
            R.layout.app_fragment_found to FrameOnlyBinding::class.java,
            R.layout.app_fragment_virus_result_layout to AppFragmentVirusResultLayoutBinding::class.java,
            R.layout.app_item_anti_virus_result to ImageTextBinding::class.java,
            R.layout.app_one_optimization_icon_text_result_view to ConstraintTextPairBindingImpl::class.java,
            R.layout.app_video_clean_item_layout to IconPairBinding::class.java,
            R.layout.dialog_charging_lock_close to TextPairBinding2::class.java,
            R.layout.dialog_delete_confirm_layout to ConstraintTextBinding3::class.java,
            R.layout.dialog_open_perm to ImageTextBindingImpl::class.java,
            R.layout.dialog_use_permission to ImageTextBindingImpl::class.java,
            R.layout.dialog_perm_repair to ButtonRowBindingImpl::class.java,
            R.layout.dialog_policy_guide to CommonButtonBindingImpl::class.java,
            R.layout.dialog_virus_scan to CommonButtonBinding2::class.java,
            R.layout.dialog_privacy_policy to DialogPrivacyPolicyBinding::class.java,
            R.layout.dialog_progress to DialogProgressBinding::class.java,
            R.layout.dialog_unsubscribe to ConstraintThreeTextBinding::class.java,
            R.layout.dialog_unsubscribe_protocol to databinding.DialogUnsubscribeProtocolBinding::class.java,
            R.layout.fragment_home to ScrollListBinding::class.java,
            R.layout.item_dupliate_file_layout to ConstraintImageBinding::class.java,
            R.layout.item_duplicate_content to ImageTextConstraintBinding::class.java,
            R.layout.item_duplicate_top_layout to ImageTextRowBindingImpl::class.java,
            R.layout.item_fm_clean_layout to databinding.ItemFmCleanLayoutBinding::class.java,
            R.layout.item_fm_file_preview to ItemFmFilePreviewBinding::class.java,
            R.layout.item_fm_image_video to ItemFmImageVideoBinding::class.java,
            R.layout.item_fm_other_file to ConstraintImageTextBinding::class.java,
            R.layout.spe_dialog_garbage_clean_layout to FrameImageListBindingImpl::class.java,
            R.layout.spe_dialog_virus_kill_layout to FrameImageGridBindingImpl::class.java,
            R.layout.spe_fragment_personal_layout to ScrollDetailBinding::class.java,
            R.layout.wx_clean_item_layout to WxCleanItemLayoutBinding::class.java,
            R.layout.base_fragment_dialog_permission_group to databinding.PermissionGroupDialogBinding::class.java,
            R.layout.base_frame_container to databinding.FrameContainerBinding::class.java,
        )
        // Inflating with a null parent returns the layout's own root view, which becomes the
        // binding's root.
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        for ((layout, type) in layouts) {
            // Reflection wraps anything the constructor throws in InvocationTargetException, and a
            // missing constructor raises NoSuchMethodException; either fails the test.
            val binding: ViewDataBinding = type.getConstructor(DataBindingComponent::class.java, View::class.java)
                .newInstance(null, inflater.inflate(layout, null))
            // fields lists public fields, including inherited ones; a field whose type is not View
            // or a subclass is not checked.
            for (field in type.fields) {
                if (View::class.java.isAssignableFrom(field.type)) assertNotNull("${type.simpleName}.${field.name}", field.get(binding))
            }
        }
    }
}
