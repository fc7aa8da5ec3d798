/*
 * Binds a LinearLayout-rooted form and, on each rebind after invalidation, turns on touch feedback
 * for the MediaBoldTextView held by MediaEditBaseBinding. The constructor maps five slots from the
 * root, passes slots 1 to 4 to the base, clears view tags, registers the root and invalidates, so
 * the first executeBindings pass applies the feedback. dirtyFlags is guarded by the instance lock.
 * executeBindings copies it and clears it under that lock, then acts on the copy outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quanelia.server.ctsaide.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenralix.base2.widget.MediaBoldTextView;
import com.zenralix.base2.widget.TitleBar;

import app.binding.TouchFeedBinding;

public class EditFormBinding extends MediaEditBaseBinding {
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
    // Slot 1 has no id entry, so mapBindings finds that view through its layout binding tag
    // instead. That is why the constructor clears that view's tag.
    sparseIntArray.put(R.id.title, 2);
    viewsWithIds.put(2114519418, 3);
    viewsWithIds.put(2114519417, 4);
  }
  
  public EditFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }
  
  public EditFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The two edits are passed as slot 4 and then slot 3, so firstEdit holds the view in slot 4
    // and secondEdit the one in slot 3.
    super((DataBindingComponent)bindingComponent, root, 0, (MediaBoldTextView)bindings[1], (EditText)bindings[4], (EditText)bindings[3], (TitleBar)bindings[2]);
    ((TextView)super.mediaText).setTag(null);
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
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // After invalidateAll the copied flags are 1, and 1 & 1 is nonzero, so feedback is applied. A
    // second call sees 0 and does nothing.
    if ((dirtyFlags & 0x1L) != 0L)
      TouchFeedBinding.setOpenTouchFeed(super.mediaText, true); 
  }
}
