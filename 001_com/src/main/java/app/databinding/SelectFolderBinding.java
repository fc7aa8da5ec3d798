/*
 * Holds a duplicate group head's views as final fields that a subclass fills once; nothing here
 * sets their content.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The head of a duplicate group: thumbnail, name, size, file count and the auto-select button.
 */
public abstract class SelectFolderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView selectButton;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView nameText;

    /**
     * Arguments are stored by position. The two ImageViews share a type and so do the four
     * TextViews, so swapping two of a kind compiles but wires the wrong view.
     */
    public SelectFolderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, ImageView thumbnail, TextView selectButton, TextView countText, TextView sizeText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.thumbnail = thumbnail;
        this.selectButton = selectButton;
        this.countText = countText;
        this.sizeText = sizeText;
        this.nameText = nameText;
    }
}
