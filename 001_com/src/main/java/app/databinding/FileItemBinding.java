/*
 * Holds the five views of one grid cell as final fields, filled once by a subclass constructor
 * after it maps the layout, so adapter code reads them directly instead of finding views by id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One file in the file-manager grid: preview, video mark, selection mask and check, name.
 */
public abstract class FileItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final FrameLayout flVideo;

    @NonNull
    public final View groupUnselect;

    @NonNull
    public final ImageView select;

    @NonNull
    public final TextView title;

    /**
     * Arguments are taken by position; passing the two ImageViews in swapped order compiles but
     * wires the wrong views.
     */
    public FileItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, FrameLayout flVideo, View groupUnselect, ImageView select, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.flVideo = flVideo;
        this.groupUnselect = groupUnselect;
        this.select = select;
        this.title = title;
    }
}
