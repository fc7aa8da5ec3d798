/*
 * Binds a FrameLayout screen layout whose one boolean, selected, chooses which of two drawables
 * the icon ImageView shows. setSelected stores the value, sets bit 0 of dirtyFlags and asks for a
 * rebind, while invalidateAll sets bit 1. executeBindings takes and clears the flags and, when
 * either bit is set, loads the drawable through the icon's context and applies it. dirtyFlags is
 * shared by these methods and is changed only inside synchronized blocks.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SelectableScreenBinding extends ScreenBaseBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 2 to 13; slot 1 is the icon, found by binding tag, and slot 0 is the
        // root, for a size of 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.R.id.container_layout, 2);
        sViewsWithIds.put(app.R.id.select_layout, 3);
        sViewsWithIds.put(app.R.id.details_layout, 4);
        sViewsWithIds.put(app.R.id.footer_layout, 5);
        sViewsWithIds.put(app.R.id.step_layout, 6);
        sViewsWithIds.put(app.R.id.hint_layout, 7);
        sViewsWithIds.put(app.R.id.result_layout, 8);
        sViewsWithIds.put(app.R.id.title_layout, 9);
        sViewsWithIds.put(app.R.id.stepText, 10);
        sViewsWithIds.put(app.R.id.stepDescText, 11);
        sViewsWithIds.put(app.R.id.stepNumberText, 12);
        sViewsWithIds.put(app.R.id.loading_frame, 13);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    public SelectableScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public SelectableScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows ScreenBaseBinding: slot 13 becomes frameContainer, slot 1 iconImage and
        // slot 2 titleBar; mixing up indices of views with the same type swaps them without error.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.zenralix.base2.widget.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.iconImage.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full refresh and bit 0 for a change to selected, so either
                // bit leads to the icon update.
                dirtyFlags = 0x2L;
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
            // Only the id that setSelected also notifies with is handled, and any other id returns
            // false. The value is unboxed, so a null argument throws NullPointerException.
            if (8388609 == variableId) {
                setSelected((boolean) variable);
            }
            else {
                variableSet = false;
            }

        return variableSet;
    }

    /**
     * The field is written before the flag is set, so a pass started by requestRebind reads the
     * new value; notifyPropertyChanged reports the same id to listeners.
     */
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8388609);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable iconDrawable = null;
        boolean selected = mSelected;
        // Example: after construction the flags are 0x2, and setSelected(true) makes them 0x3. The
        // next pass copies 0x3, zeroes the field and enters here, loading the first drawable id;
        // with selected false it would load the second.
        if ((dirtyFlags & 0x3L) != 0) {

            if((dirtyFlags & 0x3L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // the selected state picks one of two icon drawables
                iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), selected ? 2114453627 : 2114453628);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconDrawable);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): null
        flag 2 (0x4L): selected == false
        flag 3 (0x8L): selected == true
    flag mapping end*/
}
