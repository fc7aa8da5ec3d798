/*
 * Binds a layout made of a single FrameLayout root, with no bound children or variables.
 * mapBindings runs with one slot and no id table, so slot 0 is the root, which the base stores as
 * frameLayout. The constructor clears that view's tag, registers the root and invalidates.
 * dirtyFlags only records whether a rebind is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameOnlyBinding extends FrameOnlyBaseBinding {
  @Nullable
  
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  
  @Nullable
  
  public static final SparseIntArray viewsWithIds = null;
  
  public long dirtyFlags = -1L;
  
  public FrameOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
  }
  
  public FrameOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super((DataBindingComponent)bindingComponent, root, 0, (FrameLayout)bindings[0]);
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    } 
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
  }
}
