/*
 * Loader for a disabled ad. load does nothing. show first reports DISABLE_SHOW through the reason
 * callback and then fires the unload callback, and either step is skipped when its callback is
 * null.
 */
package com.zenralix.base2.ad.interal;

import ad.FailReason;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DefUnLoadLoader extends BaseCallLoader {
    public DefUnLoadLoader(Function0<Unit> onLoadStart, Function1<? super FailReason, Unit> reasonCallback, Function0<Unit> onLoaded, Function0<Unit> onFailed, Function0<Unit> onShown, Function0<Unit> onUnload) {
        super(onLoadStart, reasonCallback, onLoaded, onFailed, onShown, onUnload);
    }

    @Override
    public void load() {
    }

    @Override
    public void show() {
        dispatchReason(FailReason.DISABLE_SHOW);
        dispatchUnload();
    }
}
