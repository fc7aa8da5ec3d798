/*
 * Holds the eight views of one preview page as final public fields that a layout-specific subclass
 * fills through the constructor. Callers reach the views through these fields, and nothing here
 * sets their content.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One page of the file preview: the picture or video frame with its play button, or the file icon with name, size, path and date.
 */
public abstract class MediaItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final ImageView fileIcon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView pathText;

    @NonNull
    public final TextView modifiedText;

    /**
     * Views are stored by position. previewImage, playButton and fileIcon share the ImageView type
     * and the four TextViews share theirs, so a subclass that swaps two views of the same type
     * still compiles but wires the wrong view.
     */
    public MediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView previewImage, ImageView playButton, LinearLayout infoLayout, ImageView fileIcon, TextView nameText, TextView sizeText, TextView pathText, TextView modifiedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewImage = previewImage;
        this.playButton = playButton;
        this.infoLayout = infoLayout;
        this.fileIcon = fileIcon;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.pathText = pathText;
        this.modifiedText = modifiedText;
    }
}
