/*
 * Binds a ConstraintLayout row with two ImageViews and four TextViews to the SelectFolderBinding
 * fields, with no stored variable behind them. mapBindings fills a 7-slot array from the static
 * id-to-slot map, and the three-argument constructor casts each slot to its view type for the
 * superclass. executeBindings, hasPendingBindings and invalidateAll share mDirtyFlags only to
 * record whether a rebind is outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageTextRowBindingImpl extends SelectFolderBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2114519514, 1);
        sViewsWithIds.put(2114519505, 2);
        sViewsWithIds.put(2114519810, 3);
        sViewsWithIds.put(2114519764, 4);
        sViewsWithIds.put(2114519805, 5);
        sViewsWithIds.put(2114519747, 6);
    }

    public ImageTextRowBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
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
        // Reports any variable id as handled while storing nothing.
        return true;
    }

    public ImageTextRowBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 2 goes first and slot 1 second, so the superclass receives the views in its own
        // parameter order rather than by index.
        super(dataBindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        // The value -1 marks every bit dirty, and the invalidateAll call below narrows it to 1. A
        // freshly built binding therefore still reports a pending rebind until executeBindings
        // clears the flags to 0.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
