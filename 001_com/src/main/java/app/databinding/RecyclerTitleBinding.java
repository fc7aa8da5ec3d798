/*
 * Maps the phone lightening layout's FrameLayout root, list and background image into a 3-slot
 * array and hands the two views to the superclass, background first. Its only state is
 * mDirtyFlags: invalidateAll sets one bit and schedules a pass, hasPendingBindings reports it, and
 * executeBindings takes and clears it under the lock without binding any data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quanelia.server.ctsaide.R;

/**
 * Binds app_activity_phone_lighten_layout. It has no variables.
 */
public class RecyclerTitleBinding extends RecyclerTitleBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot indices; the private constructor casts slot 1 to RecyclerView and slot 2 to
        // ImageView, so both places change together.
        sViewsWithIds.put(R.id.item_list, 1);
        sViewsWithIds.put(R.id.background_image, 2);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets the single bit used
     * here.
     */
    private long mDirtyFlags = -1L;

    public RecyclerTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the 2 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RecyclerView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the mapping marker tag on the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
