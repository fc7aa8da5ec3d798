/*
 * Binds a layout rooted at a NestedScrollView that holds a View, an ImageView, a LinearLayout, a
 * RecyclerView and three TextViews, with no variables. mapBindings fills eight slots. Seven views
 * go to RecyclerListBinding, the root is kept here, and invalidateAll schedules a pass that only
 * clears dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScrollListBinding extends RecyclerListBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 come from these ids and slot 0 from the root's tag, which gives the array
        // size 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.R.id.app_bar_touch, 1);
        sViewsWithIds.put(app.R.id.app_bar_back_button, 2);
        sViewsWithIds.put(app.R.id.app_bar_title_text, 3);
        sViewsWithIds.put(app.R.id.app_bar_menu_root, 4);
        sViewsWithIds.put(app.R.id.app_bar_sub_title_end, 5);
        sViewsWithIds.put(app.R.id.app_bar_sub_title_text, 6);
        sViewsWithIds.put(app.R.id.list_list, 7);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScroll;

    public ScrollListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ScrollListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows RecyclerListBinding's parameters: slot 7, the RecyclerView, is passed
        // fourth, and the three TextViews come from slots 3, 6 and 5 in that order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root is stored only in this class's own field, and its marker tag is cleared once
        // mapping is done.
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        setRootTag(root);
        // invalidateAll comes after every field is assigned, because the rebind it requests reads
        // those fields.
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
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
