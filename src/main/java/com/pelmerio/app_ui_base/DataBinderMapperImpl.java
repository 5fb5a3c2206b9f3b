/*
 * Maps this module's layouts to their binding classes and back. getDataBinder turns a layout
 * resource id and an inflated root view into the matching binding, getLayoutId turns a root tag
 * string into a layout id, and convertBrIdToString turns a variable id into its name. A static
 * table first reduces the layout id to a small local number, and the root view's tag must then
 * equal the exact string expected for that layout. collectDependencies returns the mappers of four
 * other modules.
 */
package com.pelmerio.app_ui_base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_ui_base.databinding.ComponentDefaultBindingImpl;
import com.pelmerio.app_ui_base.databinding.ComponentSurugayaBindingImpl;
import com.pelmerio.app_ui_base.databinding.ComponentYahooBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not in this table.
   */
  private static final int LAYOUT_COMPONENTDEFAULT = 1;

  private static final int LAYOUT_COMPONENTSURUGAYA = 2;

  private static final int LAYOUT_COMPONENTYAHOO = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_default, LAYOUT_COMPONENTDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_surugaya, LAYOUT_COMPONENTSURUGAYA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_yahoo, LAYOUT_COMPONENTYAHOO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module looks up as 0 and falls through to the null return. For
    // example, R.layout.component_yahoo maps to 3, and the root must then carry the tag
    // "layout/component_yahoo_0", or an IllegalArgumentException is thrown.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMPONENTDEFAULT: {
          if ("layout/component_default_0".equals(tag)) {
            return new ComponentDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_default is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSURUGAYA: {
          if ("layout/component_surugaya_0".equals(tag)) {
            return new ComponentSurugayaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_surugaya is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTYAHOO: {
          if ("layout/component_yahoo_0".equals(tag)) {
            return new ComponentYahooBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_yahoo is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For a known layout only the first
    // view's tag is checked, and the method returns null whatever that tag is.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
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
    // The keys are the same tag strings getDataBinder accepts, so a tag read from an inflated root
    // leads back to its layout; an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id missing from the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.pelmerio.app_base.DataBinderMapperImpl());
    result.add(new com.pelmerio.data_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Only the nine variables the bindings of this module use, under their ids in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.biddingNumber, "biddingNumber");
      sKeys.put(BR.collection, "collection");
      sKeys.put(BR.countdown, "countdown");
      sKeys.put(BR.countdownUnit, "countdownUnit");
      sKeys.put(BR.newPrice, "newPrice");
      sKeys.put(BR.oldPrice, "oldPrice");
      sKeys.put(BR.price, "price");
      sKeys.put(BR.winPrice, "winPrice");
    }
  }

  /**
   * Tag-to-layout table behind getLayoutId. Each key must stay identical to the string that
   * getDataBinder compares for the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/component_default_0", R.layout.component_default);
      sKeys.put("layout/component_surugaya_0", R.layout.component_surugaya);
      sKeys.put("layout/component_yahoo_0", R.layout.component_yahoo);
    }
  }
}
