/*
 * Binds a layout whose root is a NestedScrollView to DetectionBinding. It passes that base a
 * TitleBar, a LottieAnimationView and a TextView taken from a four-slot array built by
 * mapBindings. The array constructor keeps slot 0 as scrollView, clears its tag, attaches the
 * binding to the root and invalidates. After that only the locked dirty flag changes: it is 1
 * after invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScrollViewBinding extends DetectionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2114519724, 1);
        sViewsWithIds.put(2114519575, 2);
        sViewsWithIds.put(2114519150, 3);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    public ScrollViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the scroll view at 0 and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ScrollViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in reverse slot order: the TextView from bindings[3], the
        // LottieAnimationView from bindings[2] and the TitleBar from bindings[1].
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (com.airbnb.lottie.LottieAnimationView) bindings[2], (com.zenralix.base2.widget.TitleBar) bindings[1]);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind asks the base to schedule executeBindings, which here only resets the
        // flag.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
