/*
 * ViewPager that guards touch interception: an IllegalArgumentException from the superclass is
 * printed and treated as "not intercepted" rather than propagated. Otherwise it behaves as a plain
 * ViewPager. It has two constructors, one for creation in code and one for inflation from layout
 * XML with attributes.
 */
package com.quanelia.server.ctsaide.function.filemanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import ha.Intrinsics;

public final class SpeFileViewPager extends ViewPager {

    public SpeFileViewPager(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        boolean intercepted;
        // An IllegalArgumentException from the superclass is swallowed and treated as "not intercepted".
        try {
            intercepted = super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            intercepted = false;
        }

        // When the superclass call succeeds, its decision is returned unchanged.
        return intercepted;
    }

    public SpeFileViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
