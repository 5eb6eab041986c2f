/*
 * DataBindingUtil asks this mapper for a binding by layout id. getDataBinder turns that id into a
 * small local number, checks the root's tag and builds the matching binding class. getLayoutId
 * goes the other way, from a tag to the layout id, and convertBrIdToString names binding variable
 * ids. Layouts it does not know yield null or 0 rather than an error.
 */
package com.syvatra.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvatra.app.databinding.AdapterSettingItemBindingImpl;
import com.syvatra.app.databinding.DepartmentFilterItemBindingImpl;
import com.syvatra.app.databinding.SecretOperateInputViewBindingImpl;

import java.util.HashMap;

/**
 * Knows the app's three data-binding layouts. A layout's root carries the tag
 * "layout/&lt;name&gt;_0", which DataBindingUtil.bind turns into the layout id and which is checked
 * again before the binding is made.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as not one of these layouts.
   */
  private static final int LAYOUT_ADAPTERSETTINGITEM = 1;

  private static final int LAYOUT_DEPARTMENTFILTERITEM = 2;

  private static final int LAYOUT_SECRETOPERATEINPUTVIEW = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvatra.app.R.layout.adapter_setting_item, LAYOUT_ADAPTERSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvatra.app.R.layout.department_filter_item, LAYOUT_DEPARTMENTFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvatra.app.R.layout.secret_operate_input_view, LAYOUT_SECRETOPERATEINPUTVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts fall through to the null at the end instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout inflated without its tag cannot be checked, so it fails here rather than
      // binding the wrong views.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERSETTINGITEM: {
          // Only this exact tag is accepted; a tag from another layout or variant throws with the
          // received value.
          if ("layout/adapter_setting_item_0".equals(tag)) {
            return new AdapterSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPARTMENTFILTERITEM: {
          if ("layout/department_filter_item_0".equals(tag)) {
            return new DepartmentFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for department_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SECRETOPERATEINPUTVIEW: {
          if ("layout/secret_operate_input_view_0".equals(tag)) {
            return new SecretOperateInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for secret_operate_input_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only layouts with a <merge> root bind several views; none of the app's layouts has one.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the answer for both a null tag and an unknown one.
    if (tag == null) {
      return 0;
    }
    // The holder class is loaded on first use, so the map is filled only when a tag is first
    // looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR._all (0) has a name; SparseArray.get gives null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(BR._all, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/adapter_setting_item_0", com.syvatra.app.R.layout.adapter_setting_item);
      sKeys.put("layout/department_filter_item_0", com.syvatra.app.R.layout.department_filter_item);
      sKeys.put("layout/secret_operate_input_view_0", com.syvatra.app.R.layout.secret_operate_input_view);
    }
  }
}
