/*
 * Maps the anti-virus layout's LinearLayout root, icon and subtitle into a 3-slot array, passes
 * the two views to the superclass and keeps the root as rootLayout. No data is bound:
 * invalidateAll sets one dirty bit and requests a rebind, and hasPendingBindings is true until
 * executeBindings clears the bit.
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

/**
 * Binds app_fragment_anti_virus_layout. No variables.
 */
public class ScrollLottieBinding extends LottieTextBindingBase {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The private constructor's casts turn slot 1 into the icon and slot 2 into the subtitle.
        sViewsWithIds.put(app.R.id.icon_image, 1);
        sViewsWithIds.put(app.R.id.subtitle_text, 2);
    }
    /**
     * -1 keeps every bit dirty until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ScrollLottieBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ScrollLottieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping marker tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll, so the reset and a concurrent set do not
        // interleave.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
