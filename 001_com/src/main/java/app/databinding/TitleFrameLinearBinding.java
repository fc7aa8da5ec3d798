/*
 * Binds a LinearLayout-rooted screen holding a title bar and a FrameLayout to
 * TitleFrameBaseBinding. The first constructor maps three slots from the root. The second passes
 * slot 1 as the TitleBar and slot 2 as the frame, keeps slot 0 as rootLayout, clears its tag,
 * registers the root and invalidates. The synchronized dirtyFlags field only tracks whether a
 * rebind is pending, since no views are updated on rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenralix.base2.widget.TitleBar;

public class TitleFrameLinearBinding extends TitleFrameBaseBinding {
  @Nullable
  
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  
  @Nullable
  
  public static final SparseIntArray viewsWithIds;
  
  public long dirtyFlags = -1L;
  
  @NonNull
  
  public final LinearLayout rootLayout;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    // The title bar's id takes slot 1 and the frame's id takes slot 2, leaving slot 0 for the root
    // in the three-slot array.
    sparseIntArray.put(2114519129, 1);
    viewsWithIds.put(2114519469, 2);
  }
  
  public TitleFrameLinearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }
  
  public TitleFrameLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes the title bar before the frame, matching slot order 1 then 2.
    super((DataBindingComponent)bindingComponent, root, 0, (TitleBar)bindings[1], (FrameLayout)bindings[2]);
    this.rootLayout = (LinearLayout)bindings[0];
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
  
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
  }
}
