/*
 * Binds a RelativeLayout-rooted form to TitleBarFormBinding. The short constructor maps eight ids
 * into slots 1 to 8 of a nine-slot array. The long constructor casts those slots into the base's
 * title bar, containers, icon and texts, and keeps slot 0 as rootLayout. It then attaches the
 * binding to the root and marks it dirty. With no variables or observed fields, the locked
 * mDirtyFlags value is its only state, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RelativeFormBinding extends TitleBarFormBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2114519129, 1);
        sViewsWithIds.put(2114519130, 2);
        sViewsWithIds.put(2114519187, 3);
        sViewsWithIds.put(2114519470, 4);
        sViewsWithIds.put(2114519471, 5);
        sViewsWithIds.put(2114519120, 6);
        sViewsWithIds.put(2114519118, 7);
        sViewsWithIds.put(2114519117, 8);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public RelativeFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = root slot 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public RelativeFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map into the base order as follows: subtitleText bindings[8], leftContainer [7],
        // rightContainer [6], titleBar [1], contentLayout [2], iconImage [3], summaryText [4] and
        // valueText [5]. rootLayout and contentLayout are both RelativeLayouts, so swapping slots
        // 0 and 2 would still cast without error.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[8], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[6], (com.zenralix.base2.widget.TitleBar) bindings[1], (android.widget.RelativeLayout) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag on the root layout. setRootTag then records this binding on root so
        // it can be looked up from the view later.
        rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object value) {
  boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
