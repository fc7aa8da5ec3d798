/*
 * Maps a file preview item into nine slots: slot 0 is the FrameLayout root kept here as
 * rootLayout, and slots 1 to 8 go in order to the base class as two images, the info layout,
 * another image and four TextViews. No data is bound, so the single dirty bit set during
 * construction is cleared by the first rebind and hasPendingBindings then stays false.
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
 * Binds item_fm_file_preview. No variables.
 */
public class ItemFmFilePreviewBinding extends MediaItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each number is the slot for that id; the constructor's casts and the count of 9 rely on
        // these eight entries staying numbered 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.preview_image, 1);
        sViewsWithIds.put(app.R.id.play_button, 2);
        sViewsWithIds.put(app.R.id.info_layout, 3);
        sViewsWithIds.put(app.R.id.file_icon, 4);
        sViewsWithIds.put(app.R.id.name_text, 5);
        sViewsWithIds.put(app.R.id.size_text, 6);
        sViewsWithIds.put(app.R.id.path_text, 7);
        sViewsWithIds.put(app.R.id.modified_text, 8);
    }
    /**
     * Every bit set so the binding reads as pending until invalidateAll narrows it to 0x1 and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    public ItemFmFilePreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemFmFilePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (LinearLayout) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8]);
        this.rootLayout = (FrameLayout) bindings[0];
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
        // Accepts any id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the field count of 0 given to the base.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
