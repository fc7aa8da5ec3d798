// Stand-in: other names of the ad SDK's ad types (uniads), joined onto one family.
package uniads

typealias BannerAds = ExpressAds
typealias StandaloneAds = r4.g
