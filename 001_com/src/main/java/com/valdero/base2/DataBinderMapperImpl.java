/*
 * Resolves inflated layout views to binding objects for three layouts, and resolves tag strings
 * back to layout resource IDs. getDataBinder turns a layout resource ID into a local code from 1
 * to 3 through layoutIds. It then checks the root view's tag against an exact string and builds
 * the matching binding class. getLayoutId does the reverse lookup, from tag string to resource ID,
 * through InnerLayoutIdLookup. convertBrIdToString names binding variable IDs through
 * InnerBrLookup. collectDependencies adds the androidx base-adapters mapper, so layouts not listed
 * here are left to it. All tables are filled in static initializers when the class loads, before
 * any method can read them.
 */
package com.valdero.base2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

 public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means "not a layout this mapper handles".
   */
  private static final int LAYOUT_BASEFRAGMENTDIALOGPERMISSIONGROUP = 1;

  private static final int LAYOUT_BASEFRAMECONTAINER = 2;

  private static final int LAYOUT_BASETITLEBAR = 3;

  /**
   * Keys are R.layout resource IDs and values are the local codes above. Because the field is
   * public and mutable, any entry added elsewhere must use a code that the switch in getDataBinder
   * handles.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  static {
    layoutIds.put(R.layout.base_fragment_dialog_permission_group, LAYOUT_BASEFRAGMENTDIALOGPERMISSIONGROUP);
    layoutIds.put(R.layout.base_frame_container, LAYOUT_BASEFRAMECONTAINER);
    layoutIds.put(R.layout.base_title_bar, LAYOUT_BASETITLEBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout ID from another module yields 0 here, which skips straight to the null return so
    // another mapper can handle it.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEFRAGMENTDIALOGPERMISSIONGROUP: {
          // The tag must equal this exact string. Any other non-null tag on a view of this layout
          // throws instead of returning null.
          if("layout/base_fragment_dialog_permission_group_0".equals(tag)) {
            return new databinding.PermissionGroupDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_dialog_permission_group is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAMECONTAINER: {
          if("layout/base_frame_container_0".equals(tag)) {
            return new databinding.FrameContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_frame_container is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETITLEBAR: {
          if("layout/base_title_bar_0".equals(tag)) {
            return new databinding.TitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_title_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For one of the three known layouts, the first view must still carry a tag or this throws.
    // Otherwise every path returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any ID other than 0 has no entry, and SparseArray.get then returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds a single entry: ID 0 maps to "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/base_fragment_dialog_permission_group_0", R.layout.base_fragment_dialog_permission_group);
      sKeys.put("layout/base_frame_container_0", R.layout.base_frame_container);
      sKeys.put("layout/base_title_bar_0", R.layout.base_title_bar);
    }
  }
}
