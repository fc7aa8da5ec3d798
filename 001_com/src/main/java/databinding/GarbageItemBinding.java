/*
 * Holds the four views of a garbage item cell, set once by a subclass through the constructor.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a garbage item cell: icon, name, size and check.
 */
public abstract class GarbageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView sizeText;

    /**
     * Stored in parameter order. Two ImageViews and two TextViews share types, so swapping a pair
     * still compiles but binds the wrong view.
     */
    public GarbageItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView checkImage, ImageView iconImage, TextView nameText, TextView sizeText) {
        super(bindingComponent, root, localFieldCount);
        this.checkImage = checkImage;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.sizeText = sizeText;
    }
}
