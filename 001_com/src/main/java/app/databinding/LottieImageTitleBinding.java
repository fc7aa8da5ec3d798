/*
 * Abstract binding exposing a LottieAnimationView, an ImageView and a TitleBar from one layout; a
 * subclass finds these views and passes them to the constructor, which stores them and hands the
 * root view to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenralix.base2.widget.TitleBar;

public abstract class LottieImageTitleBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TitleBar titleBar;

    public LottieImageTitleBinding(Object bindingComponent, View view, int localFieldCount, LottieAnimationView animation, ImageView image, TitleBar titleBar) {
        super(bindingComponent, view, localFieldCount);
        this.animation = animation;
        this.image = image;
        this.titleBar = titleBar;
    }
}
