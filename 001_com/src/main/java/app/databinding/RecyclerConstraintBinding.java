/*
 * Binds a ConstraintLayout-rooted screen with a title bar, an inner ConstraintLayout, a
 * FrameLayout, a RecyclerView and three TextViews to RecyclerBaseBinding. The first constructor
 * maps eight slots from the root. The second passes slots 1 to 7 in the base's parameter order,
 * keeps slot 0 as rootLayout3, clears its tag, registers it and invalidates. No views are updated
 * on rebind. The synchronized dirtyFlags field only moves between 1 after invalidateAll and 0
 * after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenralix.base2.widget.TitleBar;

public class RecyclerConstraintBinding extends RecyclerBaseBinding {
  @Nullable
  
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  
  @Nullable
  
  public static final SparseIntArray viewsWithIds;
  
  public long dirtyFlags = -1L;
  
  /**
   * This is the outer root at slot 0, distinct from the inherited rootLayout taken from slot 2.
   */
  @NonNull
  
  public final ConstraintLayout rootLayout3;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    sparseIntArray.put(2114519724, 1);
    viewsWithIds.put(2114519199, 2);
    viewsWithIds.put(2114519785, 3);
    viewsWithIds.put(2114519151, 4);
    viewsWithIds.put(2114519737, 5);
    viewsWithIds.put(2114519665, 6);
    viewsWithIds.put(2114519748, 7);
  }
  
  public RecyclerConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
  }
  
  public RecyclerConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the view types behind each id. If a table entry is swapped without swapping its
    // cast, construction fails with ClassCastException.
    super((DataBindingComponent)bindingComponent, root, 0, (FrameLayout)bindings[4], (ConstraintLayout)bindings[2], (RecyclerView)bindings[6], (TitleBar)bindings[1], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[3]);
    this.rootLayout3 = (ConstraintLayout)bindings[0];
    this.rootLayout3.setTag(null);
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
   * Returns true for any id while storing nothing, so executeBindings has no values to apply.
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
