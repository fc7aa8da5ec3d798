/*
 * Maps the preview screen's root and eight views with ids into slots 0 to 8, giving slots 1 to 8
 * to the base class as typed fields and keeping the root LinearLayout here. The selection state is
 * the only bound value: setVariable or setIsSelected stores it and sets a dirty bit, and the next
 * rebind copies it into ivSelect. Bit 1 marks the selection changed and bit 2 a full refresh;
 * executeBindings reads and clears both under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanelia.server.ctsaide.R;
import com.quanelia.server.ctsaide.function.filemanager.SpeFileViewPager;

/**
 * Binds app_activity_fm_preview. Its one variable, isSelected, sets the selected state of the select icon.
 */
public class FileViewBinding extends BaseFileViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each number is the slot the view lands in, and the private constructor casts by those
        // numbers, so changing one means changing the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_index, 3);
        sViewsWithIds.put(R.id.iv_select, 4);
        sViewsWithIds.put(R.id.ll_delete, 5);
        sViewsWithIds.put(R.id.iv_delete, 6);
        sViewsWithIds.put(R.id.tv_select_count, 7);
        sViewsWithIds.put(R.id.tv_select_size, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FileViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root and the 8 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FileViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[8], (SpeFileViewPager) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, which still passes the mask 3 test in
            // executeBindings, so the select icon receives the current value on the first rebind.
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (8388608 == variableId) {
            // A null argument throws NullPointerException on unboxing, and a value that is not a
            // Boolean throws ClassCastException.
            setIsSelected((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setIsSelected(boolean isSelected) {
        this.mIsSelected = isSelected;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8388608);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under one lock means a setter that runs during the rebind
        // sets a fresh bit and requests another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        if ((dirtyFlags & 3L) != 0) {
            ivSelect.setSelected(isSelected);
        }
    }
}
