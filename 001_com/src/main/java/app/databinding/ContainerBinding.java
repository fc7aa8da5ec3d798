/*
 * Abstract binding that holds the FrameLayout named container; a subclass locates that view and
 * passes it in, while the root view goes to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    public ContainerBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout container) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
    }
}
