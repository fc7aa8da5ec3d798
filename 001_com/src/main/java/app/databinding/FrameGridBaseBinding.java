/*
 * Stores five view references for the dialog as final fields, assigned once by a subclass
 * constructor after it maps the layout; there are no bound variables, so callers set content on
 * these views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The virus-kill guide dialog: title, picture, the alert text, the confirm button and the close image.
 */
public abstract class FrameGridBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final ImageView guideImage;

    @NonNull
    public final TextView confirmView;

    @NonNull
    public final TextView alertText;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments are positional, and the three TextViews share a type, so an ordering slip compiles
     * without complaint.
     */
    public FrameGridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeView, ImageView guideImage, TextView confirmView, TextView alertText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
        this.guideImage = guideImage;
        this.confirmView = confirmView;
        this.alertText = alertText;
        this.titleText = titleText;
    }
}
