/*
 * Fills an AdSetUpBinding from a layout rooted in a LinearLayout that holds two plain Views, an
 * ImageView, two LinearLayouts and four TextViews. The static map assigns nine view ids to slots 1
 * to 9, mapBindings returns a 10-slot array, and the second constructor casts the slots for the
 * superclass. mDirtyFlags only marks whether a rebind is pending, as no variable is stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingsRowsBinding extends AdSetUpBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2114519742, 1);
        sViewsWithIds.put(2114519413, 2);
        sViewsWithIds.put(2114519562, 3);
        sViewsWithIds.put(2114519804, 4);
        sViewsWithIds.put(2114519497, 5);
        sViewsWithIds.put(2114519414, 6);
        sViewsWithIds.put(2114519561, 7);
        sViewsWithIds.put(2114519735, 8);
        sViewsWithIds.put(2114519736, 9);
    }

    public SettingsRowsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count of 10 is the root's slot 0 plus one slot per id in sViewsWithIds, so the two
        // must change together when a view id is added.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public SettingsRowsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Argument order is the superclass's: slots 2 and 6 are the two plain Views, slot 7 comes
        // before slot 3, and slot 1 is passed as the third TextView. The (View) casts accept any
        // view type, while the others throw ClassCastException on a mismatch.
        super(dataBindingComponent, view, 0, (View) bindings[2], (View) bindings[6], (ImageView) bindings[5], (LinearLayout) bindings[7], (LinearLayout) bindings[3], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[1], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        // Sets mDirtyFlags to 1 and requests a rebind once every field is assigned.
        invalidateAll();
    }
}
