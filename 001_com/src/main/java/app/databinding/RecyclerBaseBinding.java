/*
 * Holds the views of a list screen for subclasses that supply them: a title bar, a RecyclerView,
 * an inner ConstraintLayout, a FrameLayout and three TextViews. It only stores the references
 * passed in, and subclasses own the binding lifecycle.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenralix.base2.widget.TitleBar;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
  @NonNull
  
  public final FrameLayout frameContainer;
  
  @NonNull
  
  public final TextView firstText;
  
  @NonNull
  
  public final RecyclerView recyclerView;
  
  @NonNull
  
  public final ConstraintLayout rootLayout;
  
  @NonNull
  
  public final TextView secondText;
  
  @NonNull
  
  public final TextView thirdText;
  
  @NonNull
  
  public final TitleBar titleBar;
  
  /**
   * Fields are set in parameter order. RecyclerConstraintBinding supplies them from slots 4, 2, 6,
   * 1, 5, 7 and 3, so rootLayout here is an inner ConstraintLayout and not the binding root.
   */
  public RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, ConstraintLayout rootLayout, RecyclerView recyclerView, TitleBar titleBar, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
