/*
 * Abstract holder for two ImageViews and two TextViews, filled by ConstraintImageTextBinding from
 * its mapped array. The constructor forwards the component, root and observable-field count to
 * ViewDataBinding, then stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageTwoTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public TwoImageTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView leftImage, ImageView rightImage, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
