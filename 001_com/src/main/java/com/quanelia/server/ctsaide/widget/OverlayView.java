/*
 * Inflates the app_loading_helper layout once and places it directly on an activity's decor view
 * so that it covers the window; the same view is reused by later attachTo calls, and
 * removeFromParent takes it off again.
 */
package com.quanelia.server.ctsaide.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import com.quanelia.server.ctsaide.R;

public class OverlayView {
    /**
     * Null until attachTo first runs with a non-null activity, and still set after removal, so
     * later attaches reuse it.
     */
    public View view;

    public void removeFromParent() {
        ViewParent parent;
        if (this.view != null && (parent = this.view.getParent()) != null && (parent instanceof ViewGroup)) {
            ((ViewGroup) parent).removeView(this.view);
        }
    }

    public void attachTo(Activity activity) {
        View.OnClickListener onClickListener;
        if (activity == null) {
            return;
        }
        if (this.view == null) {
            this.view = View.inflate(activity, R.layout.app_loading_helper, null);
            // Empty listener so the overlay consumes clicks.
            onClickListener = (view) -> {

            };
            this.view.setOnClickListener(onClickListener);
        }
        // A view that already has a parent cannot be added again, so it is detached first; this
        // also moves it off an earlier activity.
        ViewParent parent = this.view.getParent();
        if (parent != null && (parent instanceof ViewGroup)) {
            ((ViewGroup) parent).removeView(this.view);
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this.view);
    }
}
