/*
 * Abstract holder for the delete dialog's five views: a subclass passes them in, and the
 * constructor forwards the component, root and observed-field count to ViewDataBinding and stores
 * each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The delete confirmation dialog: title, message, and the cancel and confirm buttons under a divider.
 */
public abstract class ConstraintTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    /**
     * A plain View with no text, unlike the four TextViews before it.
     */
    @NonNull
    public final View dividerView;

    public ConstraintTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView confirmButton, TextView contentText, TextView titleText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contentText = contentText;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }
}
