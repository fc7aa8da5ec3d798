/*
 * Binds a layout rooted in a ConstraintLayout to two ImageViews and four TextViews, which it
 * passes to FileItemBinding2. The first constructor scans the root into a seven-slot array. The
 * second casts the slots in the base's parameter order, clears the root tag, registers the root
 * and requests a rebind. With no variables or observed fields, dirtyFlags alone tracks pending
 * work: it is set by invalidateAll and cleared by executeBindings, and both run under the instance
 * lock.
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

public class ImageTextConstraintBinding extends FileItemBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewsWithIds;
  @NonNull
  public final ConstraintLayout rootLayout;
  public long dirtyFlags;

  static {
    includedLayouts = null;
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    // This is the id table for slots 1 to 6, and the seven-slot array keeps slot 0 for the root
    // ConstraintLayout.
    sparseIntArray.put(2114519514, 1);
    viewsWithIds.put(2114519791, 2);
    viewsWithIds.put(2114519754, 3);
    viewsWithIds.put(2114519776, 4);
    viewsWithIds.put(2114519797, 5);
    viewsWithIds.put(2114519501, 6);
  }

  public ImageTextConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
  }

  public ImageTextConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 is passed first and slot 1 second, so the base's first ImageView is the one
    // registered under the last id.
    super(bindingComponent, root, 0, (ImageView)bindings[6], (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[2], (TextView)bindings[5]);
    // The -1 set here is replaced by 1 in invalidateAll a few steps later, so hasPendingBindings
    // is true after construction either way.
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }

    this.requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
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
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }
}
