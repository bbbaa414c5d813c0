/*
 * Data-binding mapper for a module that binds no layouts of its own. Both getDataBinder overloads
 * only run a tag check and then return null. getLayoutId looks tags up in an empty map, and
 * convertBrIdToString resolves ids through a one-entry table. collectDependencies supplies the
 * base-adapters mapper as this mapper's only dependency.
 */
package com.mobile.commonmodule;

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
   * Created with no entries, so get(layoutId) returns the default 0 for every id. The `tagred > 0`
   * checks below therefore never reach the tag test.
   */
  private static final SparseIntArray tagRequiredLayouts;
  static {

    tagRequiredLayouts = new SparseIntArray(0);;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int tagred = tagRequiredLayouts.get(layoutId);
    if (tagred > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, so it can never index out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int tagred = tagRequiredLayouts.get(layoutId);
    if (tagred > 0) {
      // Only the first view's tag is checked, even when several root views are passed.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    // 0 is the not-found result. A null tag returns it early, and any tag missing from the empty
    // map also yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 maps to "_all". Every other id returns null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
