/*
 * Loads and shows an ad for a main-tab page once a chain of guard checks passes, using a wrapped
 * loader whose callbacks decide whether to show or release the result. needsFetch blocks repeat
 * loads while one is in flight and is reset when the loader finishes or the ad first shows. The
 * activity is held weakly and checked again when the load completes.
 */
package com.zenralix.wifi.uniads.ext.internal

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import ads.AdPageChecker
import app.util.PageSpUtils
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.c
import java.lang.ref.WeakReference
import u8.a

class MainTabSwitchLoaderImpl(
    private val pageName: String?,
    lifecycleOwner: LifecycleOwner,
    private val tabIndex: Int,
    activity: Activity?
) : ExtraBaseCallLoader(null, null, null, null, null, null) {
    private var needsFetch = true
    private val activityRef = WeakReference(activity)

    init {
        observeLifecycle(lifecycleOwner, this)
    }

    override fun load() {
        a.a("load::enter")
        if (pageName == null) return
        a.a("load::enter::pageNameCheck")
        if (!AdPageChecker.check(pageName, activityRef.get())) return

        a.a("load::enter::needFetchAndShowCheck")
        // A load that has started but has not yet finished or shown returns here.
        if (!needsFetch) return

        a.a("load::enter::canLoadCheck")
        if (!SystemInfo.s(activityRef.get())) return

        a.a("load::enter::isValidActivityCheck")
        if (isDestroyed) return
        a.a("load::enable=true")

        val loaderWrapped =
            c.b().c(pageName).wrap()
                ?: return
        a.a("load::loader !=null")

        PageSpUtils.clearIntervalKey(pageName, activityRef.get())
        // Cleared before loading starts, so later load calls stop at the needsFetch check until a
        // callback resets it.
        needsFetch = false
        if (!loaderWrapped.b()) {
            loaderWrapped.c(activityRef.get())
        }
        loaderWrapped.d(resolveWidth(tabIndex, activityRef.get()), -1)

        loaderWrapped.setOnLoaded {
            val activity = activityRef.get()
            val enableShow = !isDestroyed && SystemInfo.s(activity)
            a.a("load:enableShow=$enableShow")
            if (enableShow) {
                it?.get()?.show(activity)
            } else {
                // If the page is destroyed or the activity check fails, the loaded ad is passed to
                // releaseAdIfIdle instead of being shown.
                it.releaseAdIfIdle()
            }
        }
        loaderWrapped.setOnFinish {
            needsFetch = true
        }
        loaderWrapped.setOnFirstShow {
            needsFetch = true
        }

        loaderWrapped.load()
    }

    override fun recycle() {
    }
}
