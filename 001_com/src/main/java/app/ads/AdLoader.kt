package app.ads

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zenralix.base2.ad.ExpressShowType
import com.zenralix.base2.client.BaseClient

/**
 * One ad request of a page: load() starts it, recycle() releases what it holds. It follows the
 * lifecycle of the owner it is observed from. The factories go through the AdController that
 * BaseClient was configured with.
 */
interface AdLoader : DefaultLifecycleObserver {
    fun load()

    fun recycle()

    /** Nothing to release by default; Java loaders reach this through DefaultImpls. */
    override fun onDestroy(owner: LifecycleOwner) {
    }

    companion object {
        fun preload(pageName: String, activity: Activity) {
            BaseClient.adLoaderFactory.preloadAd(pageName, activity)
        }

        fun createResultAd(pageName: String, activity: Activity, owner: LifecycleOwner): AdLoader =
            BaseClient.adLoaderFactory.loadFullScreenAd(pageName, activity, owner, null, null, null, null, null, null)

        fun createBackAd(pageName: String, activity: Activity, owner: LifecycleOwner, onDismiss: () -> Unit): AdLoader =
            BaseClient.adLoaderFactory.loadFullScreenAd(pageName, activity, owner, null, null, null, null, null, onDismiss)

        fun createNativeAd(pageName: String, container: ViewGroup, activity: Activity): AdLoader =
            BaseClient.adLoaderFactory.loadBannerAd(pageName, container, ViewGroup.LayoutParams.MATCH_PARENT, activity as? LifecycleOwner, null, null, null, null, null)

        fun createContentAd(
            pageName: String,
            activity: Activity,
            container: ViewGroup,
            showType: ExpressShowType,
            fm: FragmentManager?,
            lifecycleOwner: LifecycleOwner?,
            onStop: () -> Unit
        ): AdLoader = BaseClient.adLoaderFactory.loadExpressAd(
            pageName, activity, container, showType, fm, null, lifecycleOwner,
            null, { onStop() }, null, null, onStop
        )
    }
}

typealias AdLifecycleCallback = AdLoader
