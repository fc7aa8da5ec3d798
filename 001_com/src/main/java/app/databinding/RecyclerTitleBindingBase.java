/*
 * Holds the background image and item list as final fields that a subclass constructor sets once.
 * Both arguments are stored as given, and the slot count goes to ViewDataBinding for its
 * observable registrations.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the phone lightening page: the item list and the empty background image.
 */
public abstract class RecyclerTitleBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final RecyclerView itemList;

    public RecyclerTitleBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView backgroundImage, RecyclerView itemList) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage;
        this.itemList = itemList;
    }
}
