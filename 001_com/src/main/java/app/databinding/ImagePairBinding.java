/*
 * Abstract binding that holds two ImageViews, startImage and endImage. The constructor hands the
 * component, root and local field count to ViewDataBinding and then stores both views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {

    @NonNull
    public final ImageView startImage;

    @NonNull
    public final ImageView endImage;

    public ImagePairBinding(Object bindingComponent, View root, int localFieldCount, ImageView startImage, ImageView endImage) {
        super(bindingComponent, root, localFieldCount);
        this.startImage = startImage;
        this.endImage = endImage;
    }
}
