/*
 * Binds a ConstraintLayout-rooted layout with one ImageView and three TextViews to
 * ImageTextTripleBindingBase. mapBindings fills a five-slot array from the root in slot 0 plus the
 * four ids in viewsWithIds. The array constructor casts the slots into the superclass fields and
 * keeps the root as rootLayout. invalidateAll raises dirtyFlags to 1 at the end of construction,
 * and executeBindings resets it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ImageTextBindingImpl extends ImageTextTripleBindingBase {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2114519479, 1);
        viewsWithIds.put(2114519819, 2);
        viewsWithIds.put(2114519818, 3);
        viewsWithIds.put(2114519817, 4);
    }

    /**
     * -1 sets every bit; only zero means no rebind is pending.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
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

    /**
     * Accepts every variable id without storing it; no field here holds variable values.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TextViews are passed in reverse slot order (4, 3, 2), so the last id in viewsWithIds
        // feeds the first TextView parameter.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[2]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
