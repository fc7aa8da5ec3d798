/*
 * Assembles ad configuration objects from hard-coded values in two variants: an empty one with no
 * provider parameters and no pages, and a default one. buildDefaultConfiguration is the only
 * caller of the private builders. It combines one provider entry from buildProviderParams with the
 * single page that buildPage wraps around one placement from buildPlacement. Every call creates
 * new objects, and the object keeps no state between calls.
 */
package app

import com.zenralix.uniads.proto.nano.UniAdsProto.AdsCacheParams
import com.zenralix.uniads.proto.nano.UniAdsProto.AdsConfiguration
import com.zenralix.uniads.proto.nano.UniAdsProto.AdsPage
import com.zenralix.uniads.proto.nano.UniAdsProto.AdsPlacement
import com.zenralix.uniads.proto.nano.UniAdsProto.AdsProviderParams
import com.zenralix.uniads.proto.nano.UniAdsProto.BaseAdsPlacement
import com.zenralix.uniads.proto.nano.UniAdsProto.GDTSplashParams
import com.zenralix.uniads.proto.nano.UniAdsProto.SplashParams
import com.zenralix.uniads.proto.nano.UniAdsProto.TTExpressParams
import com.zenralix.uniads.proto.nano.UniAdsProto.TTProviderParams

object AdsConfigFactory {
    /**
     * Returns a mutable list holding exactly one page so the caller can addAll it. The given code
     * goes into field a, and the page carries the one placement built by buildPlacement.
     */
    private fun buildPage(pageCode: String): MutableCollection<AdsPage> {
        val adsPage = AdsPage()
        adsPage.c = 0
        adsPage.a = pageCode
        adsPage.b = 5000
        val list: MutableList<AdsPlacement> = ArrayList<AdsPlacement>()
        list.add(buildPlacement())
        adsPage.d = list.toTypedArray<AdsPlacement>()
        val pages: MutableList<AdsPage> = ArrayList<AdsPage>()
        pages.add(adsPage)
        return pages
    }

    /**
     * Builds a new placement on each call. The base parameters are attached to field c before
     * their fields are set, and the splash parameters are passed through C.
     */
    private fun buildPlacement(): AdsPlacement {
        val adsPlacement = AdsPlacement()
        val params = BaseAdsPlacement()
        adsPlacement.c = params
        params.a = 0
        params.b = "YOUR_SPLASH_PLACEMENT_ID"
        params.d = 10000
        params.e = 0
        params.c = 10

        val splash = SplashParams()
        splash.a = TTExpressParams().apply { a = true }
        splash.b = GDTSplashParams()
        adsPlacement.C(splash)
        return adsPlacement
    }

    /**
     * Differs from buildDefaultConfiguration only in field a (1 here, 2 there) and in leaving the
     * provider and page arrays empty, not null.
     */
    fun buildEmptyConfiguration(): AdsConfiguration {
        val configuration = AdsConfiguration()
        configuration.b = 1
        configuration.a = 1
        configuration.c = "com.quanelia.server.ctsaide"
        configuration.d = ArrayList<AdsProviderParams>().toTypedArray()
        configuration.e = ArrayList<AdsPage>().toTypedArray()
        configuration.g = true
        return configuration
    }

    /**
     * Produces one provider entry with an array of six ints in field d and eight cache entries.
     * Each cache entry pairs a distinct value in a (0, 1, 2, 3, 6, 5, 7, 9 in list order) with the
     * same 7200 in b. The order of the add calls fixes the order of the resulting array.
     */
    private fun buildProviderParams(): AdsProviderParams {
        val params = AdsProviderParams()
        params.c = 0
        params.d = "YOUR_TT_APP_ID"
        val ttParams = TTProviderParams()
        ttParams.d = intArrayOf(1, 2, 3, 5, 6, 4)
        ttParams.g = 1

        params.r(ttParams)

        val cacheParams = mutableListOf<AdsCacheParams>()
        var ttCacheParams = AdsCacheParams()
        with(ttCacheParams) {
            a = 0
            b = 7200
        }
        cacheParams.add(ttCacheParams)
        ttCacheParams = AdsCacheParams().apply {
            a = 1
            b = 7200
        }
        cacheParams.add(ttCacheParams)
        ttCacheParams = AdsCacheParams().apply {
            a = 2
            b = 7200
        }
        cacheParams.add(ttCacheParams)
        ttCacheParams = AdsCacheParams().apply {
            a = 3
            b = 7200
        }
        cacheParams.add(ttCacheParams)
        val gdtCacheParams = AdsCacheParams()
        with(gdtCacheParams) {
            a = 6
            b = 7200
        }
        cacheParams.add(gdtCacheParams)
        var baiduCacheParams = AdsCacheParams()
        with(baiduCacheParams) {
            a = 5
            b = 7200
        }
        cacheParams.add(baiduCacheParams)
        baiduCacheParams = AdsCacheParams().apply {
            a = 7
            b = 7200
        }
        cacheParams.add(baiduCacheParams)
        baiduCacheParams = AdsCacheParams().apply {
            a = 9
            b = 7200
        }
        cacheParams.add(baiduCacheParams)
        params.e = cacheParams.toTypedArray()
        return params
    }

    /**
     * Each call builds new provider and page objects, so the returned configuration shares nothing
     * with earlier results. The page list comes from buildPage with the code splash_express.
     */
    fun buildDefaultConfiguration(): AdsConfiguration {
        val configuration = AdsConfiguration()
        configuration.b = 1
        configuration.a = 2
        configuration.c = "com.quanelia.server.ctsaide"
        configuration.d = mutableListOf(buildProviderParams()).toTypedArray()
        configuration.e = ArrayList<AdsPage>().apply {
            addAll(buildPage("splash_express"))
        }.toTypedArray()
        configuration.g = true
        return configuration
    }
}
