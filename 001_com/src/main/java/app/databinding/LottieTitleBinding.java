/*
 * Abstract binding for a layout with a TitleBar, a Lottie animation, an image and three TextViews
 * for title, subtitle and action. The constructor takes them in a different order from the field
 * declarations, so a subclass must match the parameter list, not the field list.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenralix.base2.widget.TitleBar;

public abstract class LottieTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView action;
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView title;

    public LottieTitleBinding(Object bindingComponent, View view, int localFieldCount, LottieAnimationView animation, ImageView image, TitleBar titleBar, TextView title, TextView subtitle, TextView action) {
        super(bindingComponent, view, localFieldCount);
        this.animation = animation;
        this.image = image;
        this.titleBar = titleBar;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }
}
