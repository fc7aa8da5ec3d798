/*
 * Binds a layout of three texts inside a LinearLayout root to the TripleTextBinding fields.
 * mapBindings fills a four-slot array with the root at slot 0 and each id at the slot given by
 * sViewsWithIds. The constructor then casts those slots into the superclass's fields, and a rebind
 * only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding.TripleTextBinding;

/**
 * Binds dialog_unsubscribe_protocol. No variables.
 */
public class DialogUnsubscribeProtocolBinding extends TripleTextBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers don't follow the superclass's parameter order, and the constructor
        // reorders them, so a change here needs the matching change in the casts.
        sViewsWithIds.put(app.R.id.third_text, 1);
        sViewsWithIds.put(app.R.id.first_text, 2);
        sViewsWithIds.put(app.R.id.second_text, 3);
    }
    /**
     * Starts with all bits set, so the binding counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public DialogUnsubscribeProtocolBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogUnsubscribeProtocolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 2, 3, 1, that is first_text, second_text, third_text, with 0 observed
        // fields.
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1]);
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
