/*
 * Maps the device-detail page into 21 slots: slot 0 is the NestedScrollView root kept here, and
 * slots 1 to 20 go to the base class in order as typed fields. No variables are declared, so the
 * constructor's invalidateAll leads to one rebind that just clears the flag, and the views show
 * whatever callers write into them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanelia.server.ctsaide.R;

/**
 * Binds app_activity_phone_detection_detail. It has no variables.
 */
public class HomeDetailBinding extends BaseHomeDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids appear in alphabetical order with each number as its slot; inserting one shifts
        // every later slot, so the casts and the count of 21 must change with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.android_version_view, 1);
        sViewsWithIds.put(R.id.battery_level_view, 2);
        sViewsWithIds.put(R.id.battery_status_view, 3);
        sViewsWithIds.put(R.id.clean_button, 4);
        sViewsWithIds.put(R.id.cpu_cores_view, 5);
        sViewsWithIds.put(R.id.cpu_model_view, 6);
        sViewsWithIds.put(R.id.device_name_view, 7);
        sViewsWithIds.put(R.id.free_memory_view, 8);
        sViewsWithIds.put(R.id.ip_address_label, 9);
        sViewsWithIds.put(R.id.ip_address_view, 10);
        sViewsWithIds.put(R.id.memory_progress, 11);
        sViewsWithIds.put(R.id.network_layout, 12);
        sViewsWithIds.put(R.id.network_name_view, 13);
        sViewsWithIds.put(R.id.network_type_view, 14);
        sViewsWithIds.put(R.id.screen_resolution_view, 15);
        sViewsWithIds.put(R.id.screen_size_view, 16);
        sViewsWithIds.put(R.id.storage_available_view, 17);
        sViewsWithIds.put(R.id.storage_total_view, 18);
        sViewsWithIds.put(R.id.used_memory_view, 19);
        sViewsWithIds.put(R.id.wifi_optimize_button, 20);
    }

    @NonNull
    private final NestedScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public HomeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root and the 20 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private HomeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot except 11 (ProgressBar) and 12 (LinearLayout) is cast to TextView, including
        // 4 and 20; a layout that makes one of them a different widget fails here with
        // ClassCastException at inflation.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (ProgressBar) bindings[11], (LinearLayout) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag mapBindings used to find the root, then setRootTag stores this binding on
        // it for later lookup.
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
        // Rejects every id, since this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The copy is not used; zeroing the field is what lets hasPendingBindings report false
        // after the first rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
