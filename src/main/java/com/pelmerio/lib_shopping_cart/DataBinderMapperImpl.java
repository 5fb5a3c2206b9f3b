/*
 * Maps this module's layouts to their generated binding classes for the data binding framework. A
 * layout resource id is first narrowed to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then match the expected layout tag string
 * before a binding is built, and a layout the module does not know gives null. Reverse lookups
 * turn tags into layout ids and BR ids into names, and collectDependencies lists the mappers of
 * the linked libraries.
 */
package com.pelmerio.lib_shopping_cart;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.lib_shopping_cart.databinding.FragmentShoppingCartBindingImpl;
import com.pelmerio.lib_shopping_cart.databinding.ViewPriceInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 1;

  private static final int LAYOUT_VIEWPRICEINFO = 2;

  /**
   * Keys are R.layout ids and values are the local constants. The constants start at 1 because
   * SparseIntArray.get returns 0 for a missing key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_cart, LAYOUT_FRAGMENTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_price_info, LAYOUT_VIEWPRICEINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout does not belong to this module.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A bound root view carries its layout tag; without the tag the layout cannot be matched
        // to a generated class.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSHOPPINGCART: {
          // Example: a view inflated from fragment_shopping_cart has the tag
          // layout/fragment_shopping_cart_0 and yields FragmentShoppingCartBindingImpl. A known
          // layout with any other tag throws instead of returning null.
          if ("layout/fragment_shopping_cart_0".equals(tag)) {
            return new FragmentShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRICEINFO: {
          if ("layout/view_price_info_0".equals(tag)) {
            return new ViewPriceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_price_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty set of root views has nothing to bind.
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
    // Null and unknown tags both give 0, which is not a valid resource id and so means no layout.
    if (tag == null) {
      return 0;
    }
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
    // The capacity of 5 matches the five mappers added below, each from another package the module
    // links against.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.pelmerio.app_base.DataBinderMapperImpl());
    result.add(new com.pelmerio.app_ui_base.DataBinderMapperImpl());
    result.add(new com.pelmerio.data_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The sixteen variables the bindings of this module use, under their ids in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.biddingNumber, "biddingNumber");
      sKeys.put(BR.collection, "collection");
      sKeys.put(BR.countdown, "countdown");
      sKeys.put(BR.countdownUnit, "countdownUnit");
      sKeys.put(BR.fragment, "fragment");
      sKeys.put(BR.isFeeDetail, "isFeeDetail");
      sKeys.put(BR.isManagement, "isManagement");
      sKeys.put(BR.jpy, "jpy");
      sKeys.put(BR.newPrice, "newPrice");
      sKeys.put(BR.oldPrice, "oldPrice");
      sKeys.put(BR.price, "price");
      sKeys.put(BR.rmb, "rmb");
      sKeys.put(BR.showLine, "showLine");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.winPrice, "winPrice");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each layout's root tag string to its resource id, the inverse of the tag check in
     * getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_shopping_cart_0", R.layout.fragment_shopping_cart);
      sKeys.put("layout/view_price_info_0", R.layout.view_price_info);
    }
  }
}
