/*
 * Fills TabsFragmentBinding from a layout rooted in a FrameLayout and binds one variable,
 * showTabs, to the icon's drawable. setShowTabs and setVariable add flag value 1 to mDirtyFlags,
 * and invalidateAll sets flag value 2. executeBindings reads and clears the flags under the lock,
 * then reloads the icon drawable when either value was set; the other views receive no bound
 * values.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenralix.base2.widget.TitleBar;

public class TabsFragmentBindingImpl extends TabsFragmentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final FrameLayout mboundView0;

    static {
        // Slot 1, the icon, has no entry here, because mapBindings finds views that carry bound
        // expressions through their tag; the constructor clears that tag afterwards. Slots 2 to 13
        // come from these twelve ids, which gives 14 slots counting the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2114519724, 2);
        sViewsWithIds.put(2114519717, 3);
        sViewsWithIds.put(2114519832, 4);
        sViewsWithIds.put(2114519827, 5);
        sViewsWithIds.put(2114519767, 6);
        sViewsWithIds.put(2114519572, 7);
        sViewsWithIds.put(2114519666, 8);
        sViewsWithIds.put(2114519829, 9);
        sViewsWithIds.put(2114519536, 10);
        sViewsWithIds.put(2114519759, 11);
        sViewsWithIds.put(2114519765, 12);
        sViewsWithIds.put(2114519103, 13);
    }

    public TabsFragmentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        Drawable drawable;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so a setShowTabs call
            // after this point adds flag value 1 again and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean showTabs = this.showTabs;
        // Either flag value 1 or 2 triggers an update. For example, after setShowTabs(true) the
        // flags are 1, 1 & 3 is 1, and the first of the two drawable resources is chosen.
        long changedFlags = dirtyFlags & 3;
        if (changedFlags != 0) {
            if (changedFlags != 0) {
                if (showTabs) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // The drawable is looked up through the icon's context, so it resolves against that
            // view's theme; false selects the second resource.
            drawable = AppCompatResources.getDrawable(this.icon.getContext(), showTabs ? 2114453627 : 2114453628);
        } else {
            drawable = null;
        }
        if ((dirtyFlags & 3) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, drawable);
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
            // Flag value 2 requests a full refresh, and it replaces the constructor's -1, so the
            // first executeBindings still passes the & 3 test.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.databinding.TabsFragmentBinding
    public void setShowTabs(boolean showTabs) {
        this.showTabs = showTabs;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses the same id that setVariable checks, so observers of that property are notified
        // before the rebind is scheduled.
        notifyPropertyChanged(8388609);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (8388609 != variableId) {
            return false;
        }
        // The variable must be a non-null Boolean, because a null throws NullPointerException when
        // unboxed. Any other id returns false above, telling the caller it was not handled.
        setShowTabs(((Boolean) variable).booleanValue());
        return true;
    }

    public TabsFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[13], (ImageView) bindings[1], (LinearLayout) bindings[10], (LinearLayout) bindings[7], (RecyclerView) bindings[8], (TabLayout) bindings[3], (TitleBar) bindings[2], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[6], (ConstraintLayout) bindings[5], (View) bindings[9], (View) bindings[4]);
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
