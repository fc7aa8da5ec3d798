/*
 * Holds the single FrameLayout a subclass passes in after mapping the layout, giving page code a
 * direct reference to the container it fills.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A page that is one frame, filled by its fragment.
 */
public abstract class FrameOnlyBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    public FrameOnlyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
