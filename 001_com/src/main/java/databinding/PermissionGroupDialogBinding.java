/*
 * Binds a FrameLayout root holding one FrameLayout, base_fl_container, to
 * BaseFragmentDialogPermissionGroupBinding. mapBindings fills two slots, the root at 0 and the
 * container at 1, and the constructor hands slot 1 to the superclass. A rebind only clears the
 * dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.valdero.base2.databinding.BaseFragmentDialogPermissionGroupBinding;

/**
 * Binds base_fragment_dialog_permission_group. No variables.
 */
public class PermissionGroupDialogBinding extends BaseFragmentDialogPermissionGroupBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valdero.base2.R.id.base_fl_container, 1);
    }
    /**
     * Starts with all bits set. invalidateAll narrows it to 1, and executeBindings clears it to 0,
     * which is the only state where hasPendingBindings returns false.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    public PermissionGroupDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PermissionGroupDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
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

    /**
     * No observables are tracked, with 0 local fields passed up, so no field change can request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag under the same lock that invalidateAll and hasPendingBindings use.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
