/*
 * Binds a row layout whose root is a ConstraintLayout and which holds a CommonButton, an ImageView
 * and three TextViews, none of them driven by a stored variable. The static map tells
 * ViewDataBinding.mapBindings which slot of the bindings array each view id fills, and the second
 * constructor hands those slots to the superclass. The dirty-flag methods only track whether a
 * rebind is pending, because executeBindings writes nothing to the views.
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

import com.quanelia.server.ctsaide.widget.CommonButton;

public class ButtonRowBindingImpl extends ButtonRowBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // Slot 0 is kept for the root and the five ids take slots 1 to 5, which is why mapBindings
        // is asked for 6 entries.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2114519480, 1);
        sViewsWithIds.put(2114519686, 2);
        sViewsWithIds.put(2114519622, 3);
        sViewsWithIds.put(2114519100, 4);
        sViewsWithIds.put(2114519093, 5);
    }

    public ButtonRowBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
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

    public ButtonRowBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed out of index order to match the superclass parameter list: slot 5 is
        // the CommonButton and slot 1 the ImageView. If the layout puts a view of another type at
        // one of these ids, the cast throws ClassCastException.
        super(dataBindingComponent, view, 0, (CommonButton) bindings[5], (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
