/*
 * Holds a row's icon and message views as final fields set once by a subclass constructor, so
 * adapter code writes into them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One risk in the anti-virus result list: its icon and message.
 */
public abstract class ImageTextBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final TextView captionText;

    /**
     * The ImageView comes before the TextView; subclasses must pass them in this order.
     */
    public ImageTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView thumbnailImage, TextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.captionText = captionText;
    }
}
