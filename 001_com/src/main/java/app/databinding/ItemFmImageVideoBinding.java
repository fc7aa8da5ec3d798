/*
 * Maps an image-and-video card into eleven slots: the LinearLayout root stays here as rootLayout,
 * and slots 1 to 10 go to the base class as the icon, two texts, two preview containers each with
 * an image and a limit icon, and a final TextView. Nothing is bound, so construction sets one
 * dirty bit, the first rebind clears it, and later calls leave it clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds item_fm_image_video. No variables.
 */
public class ItemFmImageVideoBinding extends BaseCardBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two preview groups follow one pattern, container then image then limit icon, at
        // slots 4 to 6 and 7 to 9; the constructor casts by these numbers and maps 11 slots in
        // total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.media_icon, 1);
        sViewsWithIds.put(app.R.id.title_text, 2);
        sViewsWithIds.put(app.R.id.description_text, 3);
        sViewsWithIds.put(app.R.id.v_preview_container_1, 4);
        sViewsWithIds.put(app.R.id.iv_img_1, 5);
        sViewsWithIds.put(app.R.id.limit_icon_1, 6);
        sViewsWithIds.put(app.R.id.v_preview_container_2, 7);
        sViewsWithIds.put(app.R.id.iv_img_2, 8);
        sViewsWithIds.put(app.R.id.limit_icon_2, 9);
        sViewsWithIds.put(app.R.id.btn_open, 10);
    }
    /**
     * All ones so the binding is pending from creation; invalidateAll then sets the single bit
     * 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ItemFmImageVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemFmImageVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (FrameLayout) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (FrameLayout) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (TextView) bindings[10]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id but keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, because no view here takes a bound value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
