// Stand-in: the other names of the ad SDK's holder and entry point (com.zenralix.uniads), joined onto one family.
package com.zenralix.uniads

typealias AdsHolder<T> = a<T>
typealias LoadedAd<T> = a<T>
typealias AdsManager = UniAdsManager
typealias AdMob = UniAdsManager
typealias AdsLoaderFactory = UniAdsManager
typealias AdsSdk = UniAdsManager
typealias UniAdsLoader = UniAdsManager
typealias UniAdsProvider = UniAdsManager
