/*
 * Maps the video clean scan layout's root and its three id'd views into a 4-slot array. It passes
 * the title bar, animation and image to the superclass and keeps the ConstraintLayout root as
 * rootLayout. Nothing is bound from data: the one dirty bit set by invalidateAll only keeps
 * hasPendingBindings true until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;
import com.zenralix.base2.widget.TitleBar;

/**
 * Binds app_fragment_video_clean_scan_layout. No variables.
 */
public class LottieTitleBinding2 extends LottieImageTitleBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot indices, read back by the casts in the private constructor; the superclass takes
        // them in the order 2, 3, 1, not by index.
        sViewsWithIds.put(app.R.id.title_bar, 1);
        sViewsWithIds.put(app.R.id.animation_view, 2);
        sViewsWithIds.put(app.R.id.lottie_image, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public LottieTitleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LottieTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LottieAnimationView) bindings[2],
                (ImageView) bindings[3],
                (TitleBar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings reports it until executeBindings runs.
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
        // There are no expressions to evaluate, so a pass only resets the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
