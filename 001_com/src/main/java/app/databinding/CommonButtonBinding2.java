/*
 * Binds a layout rooted in a ConstraintLayout to a ten-slot view array. Slots 1 to 9 go to
 * CommonButtonBaseBinding2's constructor, and slot 0 is kept here as the root. The two-argument
 * constructor scans the root with mapBindings using viewsWithIds, then delegates to the array
 * constructor. That constructor casts each slot, clears the root's tag, registers the binding on
 * the root and marks it dirty. No variables or observed fields exist, so dirtyFlags only drives
 * the rebind cycle: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears
 * it without touching any view.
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

import com.quanelia.server.ctsaide.widget.CommonButton;

public class CommonButtonBinding2 extends CommonButtonBaseBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = (ViewDataBinding.IncludedLayouts)null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    // Each entry maps a view id to its slot in the bindings array. Slot 0 is left for the root, so
    // slots 1 to 9 fill the ten-slot array that the first constructor asks for.
    viewsWithIds.put(2114519483, 1);
    viewsWithIds.put(2114519725, 2);
    viewsWithIds.put(2114519720, 3);
    viewsWithIds.put(2114519111, 4);
    viewsWithIds.put(2114519110, 5);
    viewsWithIds.put(2114519113, 6);
    viewsWithIds.put(2114519552, 7);
    viewsWithIds.put(2114519114, 8);
    viewsWithIds.put(2114519097, 9);
  }
  public long dirtyFlags;
  
  public CommonButtonBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
  }

  public CommonButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] arrayOfObject) {
    // Slot order and parameter order differ: the CommonButton comes from slot 9 yet is passed
    // first. Any change to the id table must keep these casts in step.
    super((DataBindingComponent)bindingComponent, root, 0, (CommonButton)arrayOfObject[9], (ImageView)arrayOfObject[5], (ConstraintLayout)arrayOfObject[4], (TextView)arrayOfObject[6], (TextView)arrayOfObject[8], (ImageView)arrayOfObject[1], (View)arrayOfObject[7], (TextView)arrayOfObject[3], (TextView)arrayOfObject[2]);
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout)arrayOfObject[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
