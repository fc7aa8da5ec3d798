/*
 * Binds a layout rooted in a ConstraintLayout with four TextViews and one plain View, all found by
 * id and handed to ConstraintTextBaseBinding. The first constructor builds a six-slot array with
 * mapBindings, and the second casts the slots, clears the root tag, registers the root and
 * invalidates. dirtyFlags, read and written under the instance lock, is the only mutable state,
 * and it only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintTextBinding3 extends ConstraintTextBaseBinding {
  @Nullable
  
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  
  @Nullable
  
  public static final SparseIntArray viewsWithIds;
  
  @NonNull
  
  public final ConstraintLayout rootLayout;
  
  public long dirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    sparseIntArray.put(2114519810, 1);
    viewsWithIds.put(2114519760, 2);
    viewsWithIds.put(2114519823, 3);
    viewsWithIds.put(2114519743, 4);
    viewsWithIds.put(2114519753, 5);
  }
  
  public ConstraintTextBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
  }
  
  public ConstraintTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base receives slot 4 first and gets slot 3 as a plain View. Each cast must match the
    // view type found under that slot's id, or construction throws ClassCastException.
    super((DataBindingComponent)bindingComponent, root, 0, (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[2], (TextView)bindings[1], (View)bindings[3]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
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
  
  /**
   * Clearing the flag is all a rebind does here. After it, hasPendingBindings returns false until
   * invalidateAll runs again.
   */
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
  }
}
