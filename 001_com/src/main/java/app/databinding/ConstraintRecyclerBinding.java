/*
 * Binds a ConstraintLayout screen with a title bar and a RecyclerView to
 * ConstraintTitleListBinding. mapBindings fills an eight-slot array from the id table. The second
 * constructor casts each slot into the base fields, keeps slot 0 as rootLayout and then flags the
 * binding dirty. The long dirty flag, guarded by the object's lock, is the only state.
 * invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and executeBindings
 * clears it without writing to any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConstraintRecyclerBinding extends ConstraintTitleListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2114519724, 1);
        sViewsWithIds.put(2114519199, 2);
        sViewsWithIds.put(2114519785, 3);
        sViewsWithIds.put(2114519611, 4);
        sViewsWithIds.put(2114519151, 5);
        sViewsWithIds.put(2114519665, 6);
        sViewsWithIds.put(2114519748, 7);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ConstraintRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven ids mapped to 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ConstraintRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the base: titleBar is bindings[1], contentLayout bindings[2],
        // emptyText bindings[3], headerText bindings[4], listContainer bindings[5], recyclerView
        // bindings[6] and footerText bindings[7]. If a layout change alters a mapped view's type,
        // these casts throw ClassCastException.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.TextView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[6], (com.zenralix.base2.widget.TitleBar) bindings[1], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 replaces any earlier value, so hasPendingBindings reports true until
            // executeBindings resets the flag to 0.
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
    public boolean setVariable(int variableId, @Nullable Object value) {
  boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
