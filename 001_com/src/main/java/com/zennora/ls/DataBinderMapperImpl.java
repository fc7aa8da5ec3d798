/*
 * Maps this module's three data-binding layouts to their binding classes. getDataBinder looks up
 * the layout id in layoutIds, checks that the root view's tag matches layout/<name>_0 and builds
 * the matching binding. getLayoutId and convertBrIdToString do reverse lookups through the nested
 * maps. collectDependencies lists two further mappers.
 */
package com.zennora.ls;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import binding.LsNewFragmentBinding;
import binding.LsTopFragmentBinding;
import binding.LsFragmentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, so the indices start at 1 and 0 means the
     * layout is not handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(R.layout.ls_fragment, 1);
        layoutIds.put(R.layout.ls_new_fragment, 2);
        layoutIds.put(R.layout.ls_top_fragment, 3);
    }

    public DataBinderMapperImpl() {
    }

    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> dependencies = new ArrayList(2);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.valdero.base2.DataBinderMapperImpl());
        return dependencies;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int layoutIndex = layoutIds.get(layoutId);
        if (layoutIndex > 0) {
            // A view with no tag fails here; any tag that is present must still match its layout
            // exactly in the switch below.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            // Each case accepts only its own layout's tag; for example, index 2 requires
            // layout/ls_new_fragment_0, and a tag meant for another layout throws instead of
            // returning null.
            switch (layoutIndex) {
                case 1:
                    if ("layout/ls_fragment_0".equals(tag)) {
                        return new LsFragmentBinding(component, view);
                    }

                    throw new IllegalArgumentException("The tag for ls_fragment is invalid. Received: " + tag);
                case 2:
                    if ("layout/ls_new_fragment_0".equals(tag)) {
                        return new LsNewFragmentBinding(component, view);
                    }

                    throw new IllegalArgumentException("The tag for ls_new_fragment is invalid. Received: " + tag);
                case 3:
                    if ("layout/ls_top_fragment_0".equals(tag)) {
                        return new LsTopFragmentBinding(component, view);
                    }

                    throw new IllegalArgumentException("The tag for ls_top_fragment is invalid. Received: " + tag);
            }
        }

        // Reached only when layoutIds has no entry for layoutId.
        return null;
    }

    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            // Reverses the tag check: layout/ls_fragment_0 gives R.layout.ls_fragment, and an
            // unknown tag gives 0.
            Integer layoutId = (Integer) LayoutIdMap.idByName.get(tag);
            return layoutId != null ? layoutId : 0;
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first view's tag is checked, and only for layouts listed in layoutIds; the
        // method returns null whether or not the check passes.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    public String convertBrIdToString(int id) {
        // Only id 0 is registered, mapping to _all, so any other id gives null.
        return (String) BrIdMap.strings.get(id);
    }

    public static class BrIdMap {
        public static final SparseArray<String> strings = new SparseArray(1);

        static {
            strings.put(0, "_all");
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> idByName = new HashMap(3);

        static {
            idByName.put("layout/ls_fragment_0", R.layout.ls_fragment);
            idByName.put("layout/ls_new_fragment_0", R.layout.ls_new_fragment);
            idByName.put("layout/ls_top_fragment_0", R.layout.ls_top_fragment);
        }
    }
}
