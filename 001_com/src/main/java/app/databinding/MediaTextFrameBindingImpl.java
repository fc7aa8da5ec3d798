/*
 * Binds a FrameLayout-rooted layout of three MediaBoldTextViews to MediaTextTripleBinding. On a
 * binding pass where the lowest dirty bit is set, it calls TouchFeedBinding.setOpenTouchFeed with
 * true for two of those views. The constructor maps a four-slot array, casts the slots into the
 * superclass fields, and ends with invalidateAll, which sets dirtyFlags to 1 and requests the
 * rebind that triggers those calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quanelia.server.ctsaide.R;
import androidx.databinding.DataBindingComponent;

import app.binding.TouchFeedBinding;

import com.zenralix.base2.widget.MediaBoldTextView;

public class MediaTextFrameBindingImpl extends MediaTextTripleBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        // Only slot 3 is looked up by id. Slots 1 and 2 have no entry here, so mapBindings locates
        // them through their view tags.
        viewsWithIds.put(R.id.title, 3);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootLayout;

    public MediaTextFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public void executeBindings() {
        long flags = 0L;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Flags are copied into a local and reset inside the lock, so an invalidateAll that
        // arrives later leaves its bit for the next pass. Both the initial -1 and the 1 set by
        // invalidateAll have the lowest bit set, so either one applies the calls.
        if ((flags & 1L) != 0L) {
            TouchFeedBinding.setOpenTouchFeed(this.summaryText, true);
            TouchFeedBinding.setOpenTouchFeed(this.detailText, true);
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

    public MediaTextFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the R.id.title view, becomes titleText; slot 2 becomes summaryText and slot 1
        // becomes detailText.
        super(bindingComponent, root, 0, (MediaBoldTextView)bindings[3], (MediaBoldTextView)bindings[2], (MediaBoldTextView)bindings[1]);
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        // Resets the tags on summaryText and detailText to null once mapBindings has used them to
        // fill slots 2 and 1.
        this.summaryText.setTag((Object)null);
        this.detailText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

}
