/*
 * Turns a FrameLayout-rooted view tree into a FrameListBaseBinding. mapBindings fills a six-slot
 * array using viewsWithIds, and the array constructor casts slots 5, 2, 4, 3 and 1 into the
 * superclass fields and keeps slot 0 as rootFrame. dirtyFlags is the only mutable state:
 * invalidateAll sets it to 1 and asks for a rebind, and executeBindings clears it without updating
 * any view.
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

/**
 * Uses the same IDs and slots as FrameImageGridBindingImpl, but is typed against
 * FrameListBaseBinding.
 */
public class FrameImageListBindingImpl extends FrameListBaseBinding {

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

    /**
     * Begins at -1, so a pending rebind is reported from construction on; any non-zero value
     * counts as pending.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootFrame;

    public FrameImageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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

    /**
     * Sets the flag under the lock before calling requestRebind. hasPendingBindings then returns
     * true until executeBindings runs.
     */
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

    public FrameImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both ImageViews come first (slots 5, then 2), followed by the TextViews in slots 4, 3
        // and 1.
        super(bindingComponent, root, 0, (ImageView)bindings[5], (ImageView)bindings[2], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[1]);
        this.rootFrame = (FrameLayout)bindings[0];
        this.rootFrame.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
