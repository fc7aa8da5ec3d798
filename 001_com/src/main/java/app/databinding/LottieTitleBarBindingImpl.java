/*
 * Binds a ConstraintLayout-rooted layout holding a Lottie animation view, a title bar and a bold
 * text view to LottieTitleBarBinding. The short constructor has mapBindings fill a four-slot array
 * from three ids. The array constructor casts slots 2, 1 and 3 into the superclass fields and
 * keeps slot 0 as rootLayout. Only dirtyFlags changes afterwards: invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.zenralix.base2.widget.MediaBoldTextView;
import com.zenralix.base2.widget.TitleBar;

public class LottieTitleBarBindingImpl extends LottieTitleBarBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2114519129, 1);
        viewsWithIds.put(2114519126, 2);
        viewsWithIds.put(2114519132, 3);
    }

    /**
     * Starts at -1, so the binding counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public LottieTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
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

    /**
     * Returns false for every field change, so no observed change marks this binding dirty. The
     * constructor also registers 0 local fields with the superclass.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public LottieTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the animation view and slot 1 the TitleBar, so the second id in viewsWithIds
        // maps to lottieView and the first to titleBar.
        super(bindingComponent, root, 0, (LottieAnimationView)bindings[2], (TitleBar)bindings[1], (MediaBoldTextView)bindings[3]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
