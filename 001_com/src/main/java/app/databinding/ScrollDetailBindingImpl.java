/*
 * Fills an ActivitySpeOptDustBinding from a layout rooted in a NestedScrollView. The views are a
 * TitleBar, two FrameLayouts, three Lottie animations, a LinearLayout, a ProgressBar, five
 * TextViews and two plain Views. mapBindings builds a 16-slot array from the static map of fifteen
 * ids, and the three-argument constructor casts the slots for the superclass. The dirty-flag
 * methods only track a pending rebind, because no variable is stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenralix.base2.widget.TitleBar;

import databinding.ActivitySpeOptDustBinding;

public class ScrollDetailBindingImpl extends ActivitySpeOptDustBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final NestedScrollView mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id claims one slot from 1 to 15, and slot 0 is reserved for the root, giving the 16
        // passed to mapBindings.
        sparseIntArray.put(2114519129, 1);
        sViewsWithIds.put(2114519573, 2);
        sViewsWithIds.put(2114519464, 3);
        sViewsWithIds.put(2114519780, 4);
        sViewsWithIds.put(2114519830, 5);
        sViewsWithIds.put(2114519465, 6);
        sViewsWithIds.put(2114519807, 7);
        sViewsWithIds.put(2114519831, 8);
        sViewsWithIds.put(2114519523, 9);
        sViewsWithIds.put(2114519524, 10);
        sViewsWithIds.put(2114519522, 11);
        sViewsWithIds.put(2114519644, 12);
        sViewsWithIds.put(2114519749, 13);
        sViewsWithIds.put(2114519750, 14);
        sViewsWithIds.put(2114519751, 15);
    }

    public ScrollDetailBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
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
        // Reports any variable id as handled without storing the value.
        return true;
    }

    public ScrollDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are handed over in superclass order, not index order: the Lottie views come as 11,
        // 9, 10 and the TextViews as 13, 14, 15, 4, 7. If the layout puts a different view type at
        // one of these ids, the matching cast throws ClassCastException.
        super(dataBindingComponent, view, 0, (TitleBar) bindings[1], (FrameLayout) bindings[3], (FrameLayout) bindings[6], (LottieAnimationView) bindings[11], (LottieAnimationView) bindings[9], (LottieAnimationView) bindings[10], (LinearLayout) bindings[2], (ProgressBar) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[4], (TextView) bindings[7], (View) bindings[5], (View) bindings[8]);
        this.mDirtyFlags = -1L;
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        this.mboundView0 = nestedScrollView;
        nestedScrollView.setTag(null);
        setRootTag(view);
        // Called after the root is tagged. It leaves mDirtyFlags at 1 and schedules a rebind
        // through requestRebind.
        invalidateAll();
    }
}
