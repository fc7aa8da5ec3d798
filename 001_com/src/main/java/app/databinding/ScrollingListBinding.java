/*
 * Binds a LinearLayout-rooted screen with many images, texts, a RecyclerView and a
 * LottieAnimationView to OneOptimizationBinding. mapBindings fills a nineteen-slot array from
 * eighteen ids. The array constructor casts slots 1 to 18 into the base constructor's parameters,
 * keeps slot 0 as rootLayout and then marks the binding dirty. The lock-guarded dirty flag is its
 * only state, and executeBindings writes nothing to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import databinding.OneOptimizationBinding;

public class ScrollingListBinding extends OneOptimizationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // The eighteen entries fill slots 1 through 18 once each. Putting the same id twice would
        // replace the earlier index for that key.
        sViewsWithIds.put(2114519499, 1);
        sViewsWithIds.put(2114519742, 2);
        sViewsWithIds.put(2114519533, 3);
        sViewsWithIds.put(2114519508, 4);
        sViewsWithIds.put(2114519768, 5);
        sViewsWithIds.put(2114519534, 6);
        sViewsWithIds.put(2114519509, 7);
        sViewsWithIds.put(2114519769, 8);
        sViewsWithIds.put(2114519535, 9);
        sViewsWithIds.put(2114519532, 10);
        sViewsWithIds.put(2114519816, 11);
        sViewsWithIds.put(2114519755, 12);
        sViewsWithIds.put(2114519545, 13);
        sViewsWithIds.put(2114519667, 14);
        sViewsWithIds.put(2114519789, 15);
        sViewsWithIds.put(2114519790, 16);
        sViewsWithIds.put(2114519575, 17);
        sViewsWithIds.put(2114519792, 18);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ScrollingListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 = root slot 0 plus the eighteen mapped ids. The size must cover the highest index,
        // 18, or the array reads below go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ScrollingListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives 18 views in its own order, not slot order: seven ImageViews (slots 1,
        // 4, 7, 10, 3, 6, 9), a plain View (13), a LottieAnimationView (17) and a RecyclerView
        // (14). Then come eight text views (2, 12, 5, 8, 15, 16, the AppCompatTextView at 18, and
        // 11). 7 + 1 + 1 + 1 + 8 = 18, so every mapped slot is used exactly once.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[9], (android.view.View) bindings[13], (com.airbnb.lottie.LottieAnimationView) bindings[17], (androidx.recyclerview.widget.RecyclerView) bindings[14], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (android.widget.TextView) bindings[11]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
        // Always false: with 0 observable fields given to the base, there is nothing to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
