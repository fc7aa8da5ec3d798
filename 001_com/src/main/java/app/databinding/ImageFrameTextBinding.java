/*
 * Abstract binding that holds an ImageView, a FrameLayout and two TextViews as final, non-null
 * fields for a subclass to supply. The constructor forwards the component, root and local field
 * count to ViewDataBinding, then stores the four views in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ImageFrameTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, FrameLayout frameLayout, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
