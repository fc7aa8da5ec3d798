/*
 * Data-binding base for the permission-group dialog layout: it passes the root view to
 * ViewDataBinding and keeps a non-null reference to the layout's container frame.
 */
package com.valdero.base2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The permission group dialog: the frame that holds the permission view.
 */
public abstract class BaseFragmentDialogPermissionGroupBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout baseFlContainer;

    public BaseFragmentDialogPermissionGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout baseFlContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseFlContainer = baseFlContainer;
    }
}
