/*
 * Binds a ConstraintLayout-rooted layout of seven views to TextGroupBinding and, on its binding
 * pass, passes captionText to TouchFeedBinding.setOpenTouchFeed with true. mapBindings fills an
 * eight-slot array: slot 0 is the root, six ids fill slots 2 to 7, and slot 1 comes from a view
 * tag. The array constructor casts the slots into the superclass fields and clears the tags it
 * consumed. It then calls invalidateAll, which sets dirtyFlags to 1 so the next executeBindings
 * applies the call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.TouchFeedBinding;

public class TextGroupBindingImpl extends TextGroupBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    
    static {
        // No entry maps to slot 1; that view is found by its tag and becomes captionText.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2114519642, 2);
        viewsWithIds.put(2114519775, 3);
        viewsWithIds.put(2114519565, 4);
        viewsWithIds.put(2114519761, 5);
        viewsWithIds.put(2114519760, 6);
        viewsWithIds.put(2114519156, 7);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public TextGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    public void executeBindings() {
        long flags = 0L;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a flag raised by a concurrent
            // invalidateAll is either seen now or left for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // True on the first pass, because both -1 and 1 have the lowest bit set.
        if ((flags & 1L) != 0L) {
            TouchFeedBinding.setOpenTouchFeed(this.captionText, true);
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

    public TextGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is labelText and slot 1 captionText. Slots 6 and 5 go to primaryText and
        // secondaryText, which is the reverse of their order in viewsWithIds.
        super(bindingComponent, root, 0, (TextView)bindings[7], (TextView)bindings[1], (LinearLayout)bindings[4], (ImageView)bindings[2], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[5], (TextView)bindings[3]);
        // Clears the tag that mapBindings used to find slot 1.
        this.captionText.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

}
