/*
 * Passes ad clicks from the click-callback hook to an ExpressCallback, installed by the fragment
 * loading path.
 */
package com.zenralix.wifi.uniads.ext.internal

import android.view.View
import callback.ExpressCallback
import com.zenralix.uniads.UniAdsExtensions

internal class FragmentClickListener(
    private val callback: ExpressCallback
) : UniAdsExtensions.ClickCallback {
    override fun onClick(view: View?) {
        callback.onClick(view)
    }
}
