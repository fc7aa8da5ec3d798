/*
 * Binds a layout rooted at a ConstraintLayout holding an ImageView, a FrameLayout and two
 * TextViews, with no variables or expressions. mapBindings fills five slots, four views go to
 * ImageFrameTextBinding and the root stays here. invalidateAll then schedules a pass whose only
 * work is clearing dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StatusItemBinding extends ImageFrameTextBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 come from these ids and slot 0 from the root's tag, hence the size 5.
        // Lookups are made within the root passed to mapBindings, so ids shared with other layouts
        // resolve to this layout's views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.R.id.image_right_content_image, 1);
        sViewsWithIds.put(app.R.id.text_right_stub_text_top, 2);
        sViewsWithIds.put(app.R.id.image_right_content_text_top, 3);
        sViewsWithIds.put(app.R.id.image_right_stub_text_top, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StatusItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public StatusItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not slot order: the FrameLayout from slot 4 is
        // second, then the TextViews from slots 3 and 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // No view depends on any flag, so the pass only zeroes dirtyFlags, which keeps
        // hasPendingBindings false until the next invalidateAll.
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
