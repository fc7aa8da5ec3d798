/*
 * Connects a ConstraintLayout-rooted layout to TwoImageTwoTextBinding. The short constructor maps
 * views by id into a five-slot array. The long constructor casts those slots into the base fields
 * and marks the binding dirty. No variables or observable fields feed this binding, so the dirty
 * flag is its only state. invalidateAll sets the flag, hasPendingBindings reads it and
 * executeBindings clears it, each under the object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConstraintImageTextBinding extends TwoImageTwoTextBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 come from this map. Slot 0 has no id here, and the constructor reads it as
        // the root layout.
        sViewsWithIds.put(2114519514, 1);
        sViewsWithIds.put(2114519781, 2);
        sViewsWithIds.put(2114519809, 3);
        sViewsWithIds.put(2114519501, 4);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ConstraintImageTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: root slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ConstraintImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the array's order: leftImage is
        // bindings[4] and rightImage is bindings[1]. The 0 tells the base that no observable
        // fields are tracked.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
  boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, which matches the zero observable fields passed to the base, so no field
        // change ever queues a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
