/*
 * Keeps the six views of one duplicate-group row as final fields that a subclass constructor sets
 * once from the mapped layout; nothing here binds data, so callers write text and images straight
 * into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One file of a duplicate group: thumbnail, path, date, the keep tip and its check.
 */
public abstract class FileItemBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView modifiedText;

    @NonNull
    public final TextView pathText;

    @NonNull
    public final TextView tipText;

    /**
     * The four TextViews arrive by position, so a subclass passing them in another order still
     * compiles but shows text in the wrong places.
     */
    public FileItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkImage, ImageView thumbnail, TextView contentText, TextView modifiedText, TextView pathText, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkImage = checkImage;
        this.thumbnail = thumbnail;
        this.contentText = contentText;
        this.modifiedText = modifiedText;
        this.pathText = pathText;
        this.tipText = tipText;
    }
}
