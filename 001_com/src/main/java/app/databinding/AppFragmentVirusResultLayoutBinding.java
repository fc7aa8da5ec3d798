/*
 * Concrete binding for the virus result layout: mapBindings walks the tree into four slots, with
 * the root LinearLayout in slot 0 and the danger count text, recycler view and scan button in
 * slots 1 to 3. The private constructor casts those three and passes them to
 * AntivirusFragmentBinding in that order. The layout has no variables, so the dirty flag is the
 * only state: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds app_fragment_virus_result_layout. No variables.
 */
public class AppFragmentVirusResultLayoutBinding extends AntivirusFragmentBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.tv_danger_count, 1);
        sViewsWithIds.put(app.R.id.recycler_view, 2);
        // Slot numbers here must match the casts in the private constructor, where slot 2 is
        // expected to hold the RecyclerView. Reordering only one side would cast the wrong view
        // and fail with ClassCastException.
        sViewsWithIds.put(app.R.id.btn_scan, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public AppFragmentVirusResultLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AppFragmentVirusResultLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (RecyclerView) bindings[2],
                (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
