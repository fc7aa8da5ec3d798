/*
 * Binds a layout rooted at a NestedScrollView with an ImageView, a View, a LinearLayout and twelve
 * TextViews, with no variables or expressions. mapBindings fills a sixteen-slot array. The second
 * constructor then casts each slot into the argument position that DetailBaseBinding expects, and
 * invalidateAll schedules one executeBindings that only clears the flags. dirtyFlags starts with
 * all bits set and is reduced to bit 0 by the constructor's invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScrollDetailBinding extends DetailBaseBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 15 and the root takes slot 0, so the size given to mapBindings is
        // 16. Adding an id means raising that size and adding a cast at the matching argument
        // position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.R.id.scroll_detail_root, 1);
        sViewsWithIds.put(app.R.id.detail_title_container_title, 2);
        sViewsWithIds.put(app.R.id.detail_title_container_text, 3);
        sViewsWithIds.put(app.R.id.detail_title_container_menu, 4);
        sViewsWithIds.put(app.R.id.detail_title_container_button, 5);
        sViewsWithIds.put(app.R.id.detail_title_main_title, 6);
        sViewsWithIds.put(app.R.id.detail_title_main_info, 7);
        sViewsWithIds.put(app.R.id.detail_title_main_subtitle, 8);
        sViewsWithIds.put(app.R.id.detail_title_sub_time, 9);
        sViewsWithIds.put(app.R.id.detail_title_sub_price, 10);
        sViewsWithIds.put(app.R.id.detail_title_sub_size, 11);
        sViewsWithIds.put(app.R.id.detail_title_sub_badge, 12);
        sViewsWithIds.put(app.R.id.detail_title_sub_count, 13);
        sViewsWithIds.put(app.R.id.detail_title_sub_limit, 14);
        sViewsWithIds.put(app.R.id.detail_title_sub_path, 15);
    }

    public ScrollDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ScrollDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not slot order: slot 1 comes first, slot 0 (the
        // scroll root) fourth, and the TextViews run 6, 2, 11, 3 and onward. A wrong index fails
        // with ClassCastException only if the types differ; otherwise it swaps views without
        // error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the marker tag on the root once the view has been mapped into its field.
        this.rootScroll.setTag(null);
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
    /**
     * With no expressions to evaluate, the pass only zeroes dirtyFlags, so hasPendingBindings
     * turns false until the next invalidateAll.
     */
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
