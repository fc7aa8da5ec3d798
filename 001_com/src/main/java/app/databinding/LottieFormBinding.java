/*
 * Abstract holder for a layout combining a LottieAnimationView, a LinearLayout container, a
 * TitleBar, two MediaBoldTextView texts and two plain TextViews. Its one constructor passes the
 * binding component, root and observable-field count to ViewDataBinding, then stores each view in
 * a final field. A subclass must therefore have every view cast and ready before it calls this
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenralix.base2.widget.MediaBoldTextView;
import com.zenralix.base2.widget.TitleBar;

public abstract class LottieFormBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final MediaBoldTextView primaryText;

    @NonNull
    public final MediaBoldTextView secondaryText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    public LottieFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView animationView, LinearLayout container, TitleBar titleBar,
        MediaBoldTextView primaryText, MediaBoldTextView secondaryText, TextView labelText,
        TextView valueText) {
        // super must run first. The field count sets the size of the base's table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.container = container;
        this.titleBar = titleBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
