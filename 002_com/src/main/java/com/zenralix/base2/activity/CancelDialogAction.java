/*
 * Callback handed to the ad display when the cancel dialog is cancelled. Invoking it logs the
 * cancel event with the activity's current source, finishes the activity and returns Unit.
 */
package com.zenralix.base2.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelDialogAction extends Lambda implements Function0 {
    public final BaseTaskRunActivity activity;

    public CancelDialogAction(BaseTaskRunActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        activity.onCancelDialogCancel(activity.getSource());
        activity.finish();
    }
}
