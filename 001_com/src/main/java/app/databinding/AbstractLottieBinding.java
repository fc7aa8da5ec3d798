package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The anti-virus optimising page. The fragment reads no view of it.
 */
public abstract class AbstractLottieBinding extends ViewDataBinding {

    public AbstractLottieBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
