/*
 * Abstract holder for a layout with a TitleBar, a LottieAnimationView and three TextViews. The
 * constructor hands the component, root and field count to ViewDataBinding, then fills the five
 * final view fields from its arguments in the order given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenralix.base2.widget.TitleBar;

public abstract class LottieTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TitleBar titleBar;

    public LottieTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, LottieAnimationView animationView, TextView descriptionText,
        TextView actionText, TitleBar titleBar) {
        // The fields are assigned after super, so they are still unset while the base constructor
        // runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.animationView = animationView;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
        this.titleBar = titleBar;
    }
}
