package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the exit page: the container the exit ad goes into.
 */
public abstract class AppExitAdBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    public AppExitAdBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
