// Stand-in: other names of the ad SDK's types (ads), joined onto one family.
package ads

typealias AdsCallback = uniads.AdsCallback
typealias AdInstance = r4.g
typealias SplashAds = uniads.ExpressAds
