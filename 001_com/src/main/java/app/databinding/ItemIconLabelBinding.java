/*
 * Abstract binding for an icon-and-label item that exposes its ImageView and TextView and inflates
 * the layout through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIconLabelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    public ItemIconLabelBinding(Object bindingComponent, View view, int localFieldCount, ImageView icon, TextView label) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public static ItemIconLabelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the two-argument form, passing the default component from DataBindingUtil.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemIconLabelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToParent set to false, so the caller must add the
        // returned root view to a hierarchy itself.
        return (ItemIconLabelBinding) ViewDataBinding.inflateInternal(layoutInflater, 2114650150, null, false, bindingComponent);
    }
}
