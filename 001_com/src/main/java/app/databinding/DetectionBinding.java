/*
 * Abstract holder for the detection page's three views. A subclass passes in the text, the
 * LottieAnimationView and the TitleBar, and the constructor forwards the component, root and
 * observed-field count to ViewDataBinding before storing each view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.zenralix.base2.widget.TitleBar;

/**
 * Base of the phone detection page: title bar, scan animation and its text.
 */
public abstract class DetectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TitleBar titleBar;

    public DetectionBinding(Object bindingComponent, View root, int localFieldCount, TextView bottomText, LottieAnimationView animationView, TitleBar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.bottomText = bottomText;
        this.animationView = animationView;
        this.titleBar = titleBar;
    }
}
