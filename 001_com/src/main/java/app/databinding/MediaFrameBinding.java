/*
 * Binds a FrameLayout layout holding three MediaBoldTextViews, with no variables. mapBindings
 * fills a four-slot array, the second constructor casts the slots into the superclass fields, and
 * invalidateAll schedules the first executeBindings. That pass, and only a pass with bit 0 set,
 * calls TouchFeedBinding.setOpenTouchFeed with true on titleText and subtitleText. The third text
 * view is found by id only and receives no binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MediaFrameBinding extends MediaTextTripleBaseBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 3 is found by id; slots 1 and 2 are found by their binding tags, which the
        // constructor then clears, and slot 0 is the root, giving the size 4.
        sViewsWithIds.put(app.R.id.text_right_stub_text_top, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    public MediaFrameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MediaFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenralix.base2.widget.MediaBoldTextView) bindings[1]
            , (com.zenralix.base2.widget.MediaBoldTextView) bindings[2]
            , (com.zenralix.base2.widget.MediaBoldTextView) bindings[3]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a rebind requested while this pass
        // runs sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                app.binding.TouchFeedBinding.setOpenTouchFeed(this.titleText, true);
                app.binding.TouchFeedBinding.setOpenTouchFeed(this.subtitleText, true);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
