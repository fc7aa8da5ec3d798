/*
 * Loader for the no-ads case: load() calls notifyFail with DISABLE_SHOW and then notifyReward,
 * both inherited from BaseCallLoader along with the six callbacks.
 */
package com.zenralix.base2.ad.interal;

import com.zenralix.base2.ad.UniadsFailReason;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DefUnLoadLoader extends BaseCallLoader {
    public DefUnLoadLoader(Function0<Unit> onShowCallback, Function1<? super UniadsFailReason, Unit> onFailCallback,
                           Function0<Unit> onRewardCallback, Function0<Unit> onCloseCallback,
                           Function0<Unit> onClickCallback, Function0<Unit> onDismissCallback) {
        // All six callbacks go to BaseCallLoader unchanged, and this class keeps no other fields.
        super(onShowCallback, onFailCallback, onRewardCallback, onCloseCallback, onClickCallback, onDismissCallback);
    }

    @Override
    public void load() {
        // The failure notice is sent before the reward notice, and both come from a single load()
        // call.
        this.notifyFail(UniadsFailReason.DISABLE_SHOW);
        this.notifyReward();
    }

    @Override
    public void recycle() {
    }
}
