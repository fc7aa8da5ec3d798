/*
 * Binds a layout rooted in a ConstraintLayout, finding seven child views by id and passing them to
 * ConstraintImageBaseBinding. Construction runs mapBindings over the root into an eight-slot
 * array, casts each slot, clears the root tag and calls invalidateAll, so a first rebind is
 * requested at once. The synchronized dirtyFlags field is the only state. invalidateAll sets it to
 * 1, hasPendingBindings reports whether it is nonzero, and executeBindings resets it to 0 without
 * updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintImageBinding extends ConstraintImageBaseBinding {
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
    // Slots run from 1 to 7, and the array size of 8 passed to mapBindings keeps slot 0 for the
    // root layout.
    sparseIntArray.put(2114519500, 1);
    viewsWithIds.put(2114519757, 2);
    viewsWithIds.put(2114519501, 3);
    viewsWithIds.put(2114519507, 4);
    viewsWithIds.put(2114519805, 5);
    viewsWithIds.put(2114519766, 6);
    viewsWithIds.put(2114519762, 7);
  }
  
  public ConstraintImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
  }
  
  public ConstraintImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super((DataBindingComponent)bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[3], (ImageView)bindings[4], (TextView)bindings[2], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[5]);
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
  
  /**
   * Returns true for every id without storing the value, so executeBindings never has a variable
   * to apply.
   */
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
