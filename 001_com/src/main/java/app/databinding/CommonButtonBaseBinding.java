/*
 * Abstract holder for an icon dialog with a close image. A subclass locates the five views and
 * passes them in, and the constructor forwards the component, root and observed-field count to
 * ViewDataBinding, then keeps each view in a final field for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.quanelia.server.ctsaide.widget.CommonButton;

/**
 * A dialog with an icon, a title, a message, a close image and one button. No screen reads it.
 */
public abstract class CommonButtonBaseBinding extends ViewDataBinding {

    @NonNull
    public final CommonButton actionButton;

    @NonNull
    public final ImageView iconImage;

    /**
     * Both this and iconImage are ImageViews, so only the constructor's argument order keeps them
     * apart.
     */
    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    public CommonButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonButton actionButton, ImageView iconImage, ImageView closeImage, TextView contentText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.contentText = contentText;
        this.titleText = titleText;
    }
}
