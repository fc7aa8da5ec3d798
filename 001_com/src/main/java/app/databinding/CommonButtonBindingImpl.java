/*
 * Binds a six-view layout rooted in a ConstraintLayout to the typed fields of
 * CommonButtonBaseBinding. The short constructor has mapBindings fill a six-slot array using
 * viewsWithIds, and the array constructor casts each slot to its field type. dirtyFlags is the
 * only state that changes: invalidateAll in the constructor sets it to 1 and requests a rebind,
 * and executeBindings clears it without writing to any view.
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

import com.quanelia.server.ctsaide.widget.CommonButton;

public class CommonButtonBindingImpl extends CommonButtonBaseBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    
    static {
        // Keys are view ids and values are slots in the bindings array; slot 0 is kept for the
        // root, so these five ids fill slots 1 to 5.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2114519483, 1);
        viewsWithIds.put(2114519201, 2);
        viewsWithIds.put(2114519719, 3);
        viewsWithIds.put(2114519720, 4);
        viewsWithIds.put(2114519092, 5);
    }

    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public CommonButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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

    public CommonButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the super parameter order: slot 5 goes first as the
        // CommonButton, then slots 2 and 1 become the two ImageViews, and slots 3 and 4 the
        // TextViews.
        super(bindingComponent, root, 0, (CommonButton)bindings[5], (ImageView)bindings[2], (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[4]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
