package fragment

import app.ads.AdLoader
import app.databinding.FrameOnlyBaseBinding
import app.model.DialogModel
import app.ui.base.BaseBindingFragment
import com.quanelia.server.ctsaide.R
import com.zenralix.base2.ad.ExpressShowType

/**
 * The info tab of the main screen: its frame shows the content ad of the page "tabs_news_content".
 */
class ExtraFragment : BaseBindingFragment<DialogModel, FrameOnlyBaseBinding>() {

    override fun getLayoutId(): Int = R.layout.app_fragment_found

    override fun getViewModelClass(): Class<DialogModel> = DialogModel::class.java

    override fun initViews() {
        AdLoader.createContentAd(
            pageName = "tabs_news_content",
            activity = requireActivity(),
            container = binding.frameLayout,
            showType = ExpressShowType.VIEW,
            fm = childFragmentManager,
            lifecycleOwner = this,
            onStop = {}
        ).load()
    }
}
