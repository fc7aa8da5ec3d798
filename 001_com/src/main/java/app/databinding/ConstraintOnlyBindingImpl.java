/*
 * Binds a layout that holds only a root ConstraintLayout, exposing it as rootLayout on a
 * ViewBaseBinding. The short constructor maps a one-slot array, and the array constructor stores
 * slot 0. dirtyFlags records whether a rebind is pending: invalidateAll sets it to 1, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ConstraintOnlyBindingImpl extends ViewBaseBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Null because no view besides the root is looked up by id; mapBindings is asked for a single
     * slot, slot 0.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintOnlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted without storing it; no field here holds variable
        // values.
        return true;
    }

    public ConstraintOnlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

}
