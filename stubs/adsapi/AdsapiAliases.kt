// Stand-in: other names of the ad SDK's ad types (adsapi), joined onto one family.
package adsapi

typealias FullScreenAds = r4.g
typealias NativeAds = uniads.ExpressAds
