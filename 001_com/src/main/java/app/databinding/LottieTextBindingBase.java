/*
 * Holds the icon and subtitle views as final fields that subclasses fill. The constructor passes
 * the observable slot count to ViewDataBinding and stores each view as given, without checks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The anti-virus scan page: the icon and name of the app being scanned.
 */
public abstract class LottieTextBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    public LottieTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }
}
