/*
 * Binds a FrameLayout-rooted item holding an ImageView and a TextView, and on rebind enables touch
 * feedback on the root frame itself. The first constructor maps three slots, and the second passes
 * slots 2 and 1 to FrameItemBaseBinding, keeps slot 0 as rootFrame, clears its tag and
 * invalidates. executeBindings copies dirtyFlags and clears it under the lock, then applies
 * feedback only when bit 0 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TouchFeedBinding;

public class FrameItemBinding extends FrameItemBaseBinding {
  @Nullable
  
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  
  @Nullable
  
  public static final SparseIntArray viewsWithIds;
  
  @NonNull
  
  public final FrameLayout rootFrame;
  
  public long dirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    // Slot 1 holds the ImageView and slot 2 the TextView, and the base constructor takes them in
    // the reverse order.
    sparseIntArray.put(2114519514, 1);
    viewsWithIds.put(2114519504, 2);
  }
  
  public FrameItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }
  
  public FrameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super((DataBindingComponent)bindingComponent, root, 0, (TextView)bindings[2], (ImageView)bindings[1]);
    this.rootFrame = (FrameLayout)bindings[0];
    this.rootFrame.setTag(null);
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
    // The flags are read and cleared under the lock before the view call. An invalidateAll that
    // arrives during setOpenTouchFeed therefore leaves 1 set for the next pass.
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    if ((dirtyFlags & 0x1L) != 0L)
      TouchFeedBinding.setOpenTouchFeed((View)this.rootFrame, true); 
  }
}
