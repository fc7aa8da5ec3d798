/*
 * Abstract holder for the seven views of one duplicate-group row. A subclass supplies them, and
 * the constructor forwards the binding component, root and observed-field count to ViewDataBinding
 * before keeping each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One group of duplicate files: its thumbnail, name, size, file count and check.
 */
public abstract class ConstraintImageBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView countLabel;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView sizeText;

    /**
     * Three ImageViews come first, then four TextViews. Arguments of the same type are told apart
     * only by position, so bgImage, checkImage and thumbnail must arrive in that order.
     */
    public ConstraintImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgImage, ImageView checkImage, ImageView thumbnail, TextView countText, TextView countLabel, TextView nameText, TextView sizeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.checkImage = checkImage;
        this.thumbnail = thumbnail;
        this.countText = countText;
        this.countLabel = countLabel;
        this.nameText = nameText;
        this.sizeText = sizeText;
    }
}
