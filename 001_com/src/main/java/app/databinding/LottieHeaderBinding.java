/*
 * Maps the scanning screen's layout onto typed view fields and keeps one dirty-flag word that
 * drives rebinding. The public constructor has mapBindings fill one slot per view, with the root
 * at 0 and the rest at the indices in sViewsWithIds. The private constructor then hands slots 1 to
 * 7 to the superclass in the order that constructor expects. With no variables or observed fields,
 * a single bit in mDirtyFlags marks a pending pass: invalidateAll sets it and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.quanelia.server.ctsaide.R;
import com.zenralix.base2.widget.MediaBoldTextView;
import com.zenralix.base2.widget.TitleBar;

/**
 * Binds app_clean_scanning_fragment. It has no variables.
 */
public class LottieHeaderBinding extends LottieFormBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the slot index where mapBindings stores that view, and the private
        // constructor's casts read those slots back, so both places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.animation_view, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.primary_text, 4);
        sViewsWithIds.put(R.id.secondary_text, 5);
        sViewsWithIds.put(R.id.label_text, 6);
        sViewsWithIds.put(R.id.value_text, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll narrows it to the one bit this
     * layout uses.
     */
    private long mDirtyFlags = -1L;

    public LottieHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root and the 7 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LottieHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the slots in the order 2, 3, 1, 4, 5, 6, 7, not by index.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[2], (LinearLayout) bindings[3], (TitleBar) bindings[1], (MediaBoldTextView) bindings[4], (MediaBoldTextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag the layout put on the root view for mapping.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the lock with the read-and-reset in executeBindings, so a bit set from another
        // thread during a pass is not lost.
        synchronized (this) {
            mDirtyFlags = 1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
