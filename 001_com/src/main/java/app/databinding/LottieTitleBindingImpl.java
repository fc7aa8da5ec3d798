/*
 * Fills the LottieTitleBinding fields for a layout rooted in a ConstraintLayout. mapBindings
 * builds a 7-slot array from the static id-to-slot map, and the second constructor casts each slot
 * to its view type. mDirtyFlags records only whether a rebind is pending, since setVariable stores
 * nothing and executeBindings writes to no view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zenralix.base2.widget.TitleBar;

public class LottieTitleBindingImpl extends LottieTitleBinding {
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
        // Going by the constructor's casts, slot 1 becomes the TitleBar, slot 2 the animation and
        // slot 3 the image. Slot 4 becomes the action text, and slots 5 and 6 the title and
        // subtitle.
        sparseIntArray.put(2114519724, 1);
        sViewsWithIds.put(2114519575, 2);
        sViewsWithIds.put(2114519576, 3);
        sViewsWithIds.put(2114519785, 4);
        sViewsWithIds.put(2114519730, 5);
        sViewsWithIds.put(2114519731, 6);
    }

    public LottieTitleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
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
        return true;
    }

    public LottieTitleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Argument order follows the superclass: slot 2, then slot 3, then slot 1, and after them
        // slots 5, 6 and 4. So the action TextView sits at slot 4 but is passed last.
        super(dataBindingComponent, view, 0, (LottieAnimationView) bindings[2], (ImageView) bindings[3], (TitleBar) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Leaves mDirtyFlags at 1, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }
}
