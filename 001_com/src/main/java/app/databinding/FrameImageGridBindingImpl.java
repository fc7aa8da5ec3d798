/*
 * Binds a FrameLayout-rooted layout with two ImageViews and three TextViews to
 * FrameGridBaseBinding. The short constructor maps five ids into slots 1 to 5 of a six-slot array,
 * and the array constructor casts each slot and keeps slot 0 as rootLayout. No values are bound:
 * executeBindings only resets dirtyFlags, which invalidateAll sets to 1 at the end of
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FrameImageGridBindingImpl extends FrameGridBaseBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2114519810, 1);
        viewsWithIds.put(2114519506, 2);
        viewsWithIds.put(2114519754, 3);
        viewsWithIds.put(2114519733, 4);
        viewsWithIds.put(2114519503, 5);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootLayout;

    public FrameImageGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public FrameImageGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 5, 2, 4, 3, 1, so the superclass parameter order does not
        // follow the id order in viewsWithIds. Both must be kept in step when the layout changes.
        super(bindingComponent, root, 0, (ImageView)bindings[5], (ImageView)bindings[2], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[1]);
        this.rootLayout = (FrameLayout)bindings[0];
        // Resets the root's plain tag to null before setRootTag links the root view to this
        // binding.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

}
