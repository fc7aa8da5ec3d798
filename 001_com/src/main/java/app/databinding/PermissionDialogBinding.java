/*
 * Exposes the permission dialog's three text views as final fields and builds the binding from its
 * layout through inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The permission request dialog: title, message and the button that goes on to the request.
 */
public abstract class PermissionDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnAction;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    public PermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAction, TextView tvConfirm, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * window or container. With no parent, the inflater ignores the root's layout_* attributes.
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<PermissionDialogBinding>inflateInternal(inflater, app.R.layout.app_fragment_dialog_permission, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
