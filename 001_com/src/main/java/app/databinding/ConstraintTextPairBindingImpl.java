/*
 * Fills ConstraintTextBinding2 from a three-slot view array built by mapBindings, with the root
 * ConstraintLayout in slot 0 and two TextViews looked up by id. It keeps no root field of its own,
 * because the root is handed to the superclass as rootLayout. Binding state is only dirtyFlags,
 * which invalidateAll raises at the end of construction and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ConstraintTextPairBindingImpl extends ConstraintTextBinding2 {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    
    static {
        // Maps two view ids to slots 1 and 2; slot 0 is left for the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2114519615, 1);
        viewsWithIds.put(2114519614, 2);
    }

    /**
     * Starts at -1; any non-zero value makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;

    public ConstraintTextPairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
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
        return true;
    }

    public ConstraintTextPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes titleText and slot 1 subtitleText, so the first id in viewsWithIds, which
        // maps to slot 1, ends up in subtitleText.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (TextView)bindings[2], (TextView)bindings[1]);
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

}
