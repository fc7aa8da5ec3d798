/*
 * Binds a file cell under a FrameLayout root to the FileItemBinding fields. mapBindings fills six
 * slots: the root at 0 and the five id'd views at 1 to 5, in the order of sViewsWithIds. The
 * constructor casts each slot to the type the superclass takes, and a rebind only clears the dirty
 * flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding.FileItemBinding;

/**
 * Binds item_fm_clean_layout. No variables.
 */
public class ItemFmCleanLayoutBinding extends FileItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Here the slot order matches the superclass's parameter order, from slot 1 first to slot
        // 5 last, and the casts rely on that.
        sViewsWithIds.put(app.R.id.file_image, 1);
        sViewsWithIds.put(app.R.id.fl_video, 2);
        // group_unselect is taken as a plain View, so any view type in the layout passes the cast.
        sViewsWithIds.put(app.R.id.group_unselect, 3);
        sViewsWithIds.put(app.R.id.select_image, 4);
        sViewsWithIds.put(app.R.id.title_text, 5);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    public ItemFmCleanLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemFmCleanLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (FrameLayout) bindings[2],
                (View) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[5]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the layout tag mapBindings used to place the root, before setRootTag links the
        // root view to this binding.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
