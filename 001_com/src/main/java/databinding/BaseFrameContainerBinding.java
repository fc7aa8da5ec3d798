package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A dialog frame: the container the dialog content is added to.
 */
public abstract class BaseFrameContainerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    public BaseFrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
