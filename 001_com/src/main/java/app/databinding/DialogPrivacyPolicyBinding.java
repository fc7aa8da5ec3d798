/*
 * Concrete binding for the privacy-policy dialog: mapBindings walks the tree into five slots, with
 * the root LinearLayout at 0 and the privacy text, agreement text, cancel button and confirm
 * button at 1 to 4. The private constructor casts those four to TextView and passes them to
 * PrivacyPolicyBinding in that order. The dirty flag is the only state: invalidateAll sets it
 * along with a rebind request, and executeBindings clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import databinding.PrivacyPolicyBinding;

/**
 * Binds dialog_privacy_policy. No variables.
 */
public class DialogPrivacyPolicyBinding extends PrivacyPolicyBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.privacy_text, 1);
        sViewsWithIds.put(app.R.id.agreement_text, 2);
        sViewsWithIds.put(app.R.id.cancel_button, 3);
        sViewsWithIds.put(app.R.id.confirm_button, 4);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public DialogPrivacyPolicyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be one more than the highest slot, here 4, because slot 0 is taken by the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogPrivacyPolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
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
        // Clearing the flag is all that is needed, since no view here takes a bound value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
