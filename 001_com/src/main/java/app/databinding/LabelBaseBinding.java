package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding a single label text view, assigned once in the constructor.
 */
public abstract class LabelBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView labelText;

    public LabelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }
}
