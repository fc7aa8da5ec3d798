/*
 * Holds a title bar and a frame container for layouts that pair the two. Subclasses such as
 * TitleFrameLinearBinding pass both views in from their slot arrays and own the binding lifecycle.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenralix.base2.widget.TitleBar;

public abstract class TitleFrameBaseBinding extends ViewDataBinding {
  @NonNull
  
  public final FrameLayout frameContainer;
  
  @NonNull
  
  public final TitleBar titleBar;
  
  public TitleFrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBar, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.frameContainer = frameContainer;
  }
}
