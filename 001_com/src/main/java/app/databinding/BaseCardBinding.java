/*
 * Abstract holder for the category card's views, built by a subclass that has already located each
 * one and passes it in. The constructor hands the binding component, root and observed-field count
 * to ViewDataBinding, then stores the ten views in final fields so callers reach them directly
 * without findViewById.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A file-manager category card: icon, name, size, two previews with their video marks, and the open button.
 */
public abstract class BaseCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mediaIcon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView description;

    @NonNull
    public final FrameLayout vPreviewContainer1;

    @NonNull
    public final ImageView ivImg1;

    /**
     * The video mark over the first preview, paired with ivImg1 in vPreviewContainer1; limitIcon2
     * does the same for the second preview.
     */
    @NonNull
    public final ImageView limitIcon1;

    @NonNull
    public final FrameLayout vPreviewContainer2;

    @NonNull
    public final ImageView ivImg2;

    @NonNull
    public final ImageView limitIcon2;

    @NonNull
    public final TextView btn;

    public BaseCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mediaIcon, TextView title, TextView description, FrameLayout vPreviewContainer1, ImageView ivImg1, ImageView limitIcon1, FrameLayout vPreviewContainer2, ImageView ivImg2, ImageView limitIcon2, TextView btn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaIcon = mediaIcon;
        this.title = title;
        this.description = description;
        this.vPreviewContainer1 = vPreviewContainer1;
        this.ivImg1 = ivImg1;
        this.limitIcon1 = limitIcon1;
        this.vPreviewContainer2 = vPreviewContainer2;
        this.ivImg2 = ivImg2;
        this.limitIcon2 = limitIcon2;
        this.btn = btn;
    }
}
