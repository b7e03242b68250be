/*
 * Supplies the data binding framework with this module's lookup tables: binding ids to names,
 * layout tags to layout ids, and a link to the base adapters mapper through collectDependencies.
 * Both getDataBinder overloads check the tag requirement and then return null, so this mapper
 * creates no binding objects itself.
 */
package com.weltatra.www.baselibrary;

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
     * Layout ids whose root view must carry a tag. The table is empty here, and SparseIntArray.get
     * returns 0 for a missing key, so the tag checks below pass for every layout id.
     */
    private static final SparseIntArray tagRequiredLayouts;

    static {
        tagRequiredLayouts = new SparseIntArray(0);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (tagRequiredLayouts.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns early, so views[0] is never read out of bounds.
        if (views == null || views.length == 0) {
            return null;
        }
        if (tagRequiredLayouts.get(layoutId) > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unknown tags map to 0, the same result as a null tag; with the empty table, every tag
        // resolves to 0.
        Integer tmpVal = LayoutIds.LOOKUP.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for ids not in the table; only id 0 is mapped, to "_all".
        String tmpVal = BrIds.LOOKUP.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Registering the base adapters mapper lets the framework consult it as well as this one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class BrIds {
        static final SparseArray<String> LOOKUP = new SparseArray<String>(2);
        static {
            LOOKUP.put(0, "_all");
        }
    }

    private static class LayoutIds {
        static final HashMap<String, Integer> LOOKUP = new HashMap<String, Integer>(0);
    }
}
