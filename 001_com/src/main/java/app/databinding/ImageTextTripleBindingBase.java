/*
 * Stores four view references as final fields, set once by a subclass constructor from its mapped
 * slots, so dialog code reaches each view without an id lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The permission rationale dialog: close image, the allow button (titleText), the message and the permission line.
 */
public abstract class ImageTextTripleBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView titleText;

    /**
     * The three TextViews share a type and are taken by position, so passing them in another order
     * compiles but binds the wrong views.
     */
    public ImageTextTripleBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView dateText, TextView summaryText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.dateText = dateText;
        this.summaryText = summaryText;
        this.titleText = titleText;
    }
}
