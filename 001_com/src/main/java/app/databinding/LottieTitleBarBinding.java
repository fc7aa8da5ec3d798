/*
 * Abstract binding that keeps a LottieAnimationView, a TitleBar and a MediaBoldTextView as final
 * fields, which LottieTitleBarBindingImpl supplies from its mapped view array. The constructor
 * forwards the component, root and local field count to ViewDataBinding before assigning the three
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenralix.base2.widget.MediaBoldTextView;
import com.zenralix.base2.widget.TitleBar;

public abstract class LottieTitleBarBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final MediaBoldTextView subtitleText;

    public LottieTitleBarBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView lottieView, TitleBar titleBar, MediaBoldTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.lottieView = lottieView;
        this.titleBar = titleBar;
        this.subtitleText = subtitleText;
    }
}
