/*
 * Keeps the dialog's five views as final fields that a subclass constructor sets once from its
 * mapped slots, so callers reach each view directly and fill it themselves, as no data is bound
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The garbage-clean guide dialog: title, picture, message, the confirm button and the close image.
 */
public abstract class FrameListBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final ImageView guideImage;

    @NonNull
    public final TextView confirmView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    /**
     * Two ImageViews and three TextViews are taken by position; any reorder compiles but attaches
     * the wrong views.
     */
    public FrameListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeView, ImageView guideImage, TextView confirmView, TextView contentText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
        this.guideImage = guideImage;
        this.confirmView = confirmView;
        this.contentText = contentText;
        this.titleText = titleText;
    }
}
