/*
 * Holds a text view, two edit fields and a title bar for a form layout, and gives subclasses such
 * as EditFormBinding final fields to read. It stores references only and binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenralix.base2.widget.MediaBoldTextView;
import com.zenralix.base2.widget.TitleBar;

public abstract class MediaEditBaseBinding extends ViewDataBinding {
  @NonNull
  
  public final EditText firstEdit;
  
  @NonNull
  
  public final MediaBoldTextView mediaText;
  
  @NonNull
  
  public final EditText secondEdit;
  
  @NonNull
  
  public final TitleBar titleBar;
  
  /**
   * The parameter order is text, first edit, second edit, title bar. EditFormBinding fills these
   * from slots 1, 4, 3 and 2.
   */
  public MediaEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MediaBoldTextView mediaText, EditText firstEdit, EditText secondEdit, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaText = mediaText;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.titleBar = titleBar;
  }
}
