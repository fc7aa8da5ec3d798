/*
 * Abstract data binding for the phone check result page. It has no variables, only the four views
 * handed to the constructor, which it keeps as final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the phone check result page: the close/value text, the titles and the optimisation card.
 */
public abstract class AbstractTextBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout optimizationCl;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;

    /**
     * subtitleView, titleView and valueView are all TextViews, so only this argument order decides
     * which text each field points to.
     */
    public AbstractTextBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout optimizationCl, TextView subtitleView, TextView titleView, TextView valueView) {
        super(bindingComponent, root, localFieldCount);
        this.optimizationCl = optimizationCl;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
