/*
 * Concrete binding for app_activity_permission_setting. The static table gives six ids slots 1 to
 * 6, with each button row followed by its state text. mapBindings fills a seven-slot array from
 * the root, and the private constructor picks the slots apart into the buttons-then-texts order of
 * ActivitySpePermissionSettingBinding. Nothing is bound, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanelia.server.ctsaide.R;

/**
 * Binds app_activity_permission_setting. It has no variables.
 */
public class AppActivityPermissionSettingBinding extends ActivitySpePermissionSettingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_first, 1);
        sViewsWithIds.put(R.id.tv_manage_storage, 2);
        sViewsWithIds.put(R.id.btn_second, 3);
        sViewsWithIds.put(R.id.tv_sdcard, 4);
        sViewsWithIds.put(R.id.btn_third, 5);
        sViewsWithIds.put(R.id.tv_location, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, all bits dirty, until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public AppActivityPermissionSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root and the 6 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AppActivityPermissionSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots alternate between button and text: 1 btn_first, 2 tv_manage_storage, 3
        // btn_second, 4 tv_sdcard, 5 btn_third, 6 tv_location. The base takes the buttons and then
        // tvLocation, tvManageStorage and tvSdcard, so it receives slots 1, 3, 5 and then 6, 2, 4.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
