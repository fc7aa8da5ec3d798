/*
 * These setters attach lambdas to an m loader only when it is a CallbackAdLoader; on any other m
 * they do nothing, so wrap has to be applied first.
 */
package com.zenralix.wifi.uniads.ext.internal

import com.zenralix.uniads.UniAds
import com.zenralix.uniads.a
import r4.m

fun <T : UniAds> m<T>.setOnFirstShow(block: (UniAds?) -> Unit) {
    (this as? CallbackAdLoader<*>)?.firstShowCallback = block
}

fun <T : UniAds> m<T>.setOnClose(block: (UniAds?) -> Unit) {
    (this as? CallbackAdLoader<*>)?.closeCallback = block
}

fun <T : UniAds> m<T>.setOnShow(block: (UniAds?) -> Unit) {
    (this as? CallbackAdLoader<*>)?.showCallback = block
}

fun <T : UniAds> m<T>.setOnFinish(block: () -> Unit) {
    (this as? CallbackAdLoader<*>)?.finishCallback = block
}

fun <T : UniAds> m<T>.setOnLoaded(block: (a<T>?) -> Unit) {
    (this as? CallbackAdLoader<T>)?.loadCallback = block
}

/**
 * A null receiver yields null, and preload defaults to true, so wrapping registers the forwarding
 * callback at once.
 */
fun <T : UniAds> m<T>?.wrap(preload: Boolean = true): m<T>? {
    return this?.let { CallbackAdLoader(it, preload) }
}
