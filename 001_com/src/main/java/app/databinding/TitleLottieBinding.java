/*
 * Abstract holder for a TitleBar, a message TextView and a LottieAnimationView. Its constructor
 * passes the component, root and field count to ViewDataBinding, then stores the three views in
 * final fields in argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenralix.base2.widget.TitleBar;

public abstract class TitleLottieBinding extends ViewDataBinding {

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final LottieAnimationView animationView;

    public TitleLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TitleBar titleBar, TextView messageText, LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.messageText = messageText;
        this.animationView = animationView;
    }
}
