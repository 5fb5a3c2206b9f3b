/*
 * Resolves binding classes for this module's three activity layouts and answers the reverse
 * lookups the binding framework needs. getDataBinder turns a layout resource ID into a small local
 * constant, checks the root view's tag against the expected string and constructs the matching
 * Impl class. getLayoutId goes the other way, from tag to resource ID, and convertBrIdToString
 * turns a BR number into its name. Layouts owned by other modules get null or 0 here and are found
 * through the mapper list from collectDependencies. Tag strings in getDataBinder and
 * InnerLayoutIdLookup must stay identical.
 */
package com.pelmerio.poipoi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.poipoi.databinding.ActivityMainBindingImpl;
import com.pelmerio.poipoi.databinding.ActivityShowWebBindingImpl;
import com.pelmerio.poipoi.databinding.ActivitySplashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these three.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSHOWWEB = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_web, LAYOUT_ACTIVITYSHOWWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_splash looks up to 3 and reaches the activity_splash case. A
    // layout from another module looks up to 0, skips the switch and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag no case can match, so this fails early instead of reaching the per-layout
        // checks.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // A known layout whose root carries any other tag is rejected rather than bound to the
          // wrong views.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWWEB: {
          if ("layout/activity_show_web_0".equals(tag)) {
            return new ActivityShowWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input means there is no root to inspect.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case here builds a binding from several roots, so a known layout ID only triggers the
    // null-tag check before returning null.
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
      // A null tag maps to 0, the same result as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0 instead of unboxing a null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID outside 0 to 69.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // Each entry is another module's or library's mapper, which can resolve lookups that this
    // class answers with null or 0.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.pelmerio.app_base.DataBinderMapperImpl());
    result.add(new com.pelmerio.app_ui_base.DataBinderMapperImpl());
    result.add(new com.pelmerio.data_base.DataBinderMapperImpl());
    result.add(new com.pelmerio.lib_authorization.DataBinderMapperImpl());
    result.add(new com.pelmerio.lib_conventional.DataBinderMapperImpl());
    result.add(new com.pelmerio.lib_home.DataBinderMapperImpl());
    result.add(new com.pelmerio.lib_shopping_cart.DataBinderMapperImpl());
    result.add(new com.pelmerio.me.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so its static table is built on first access to sKeys rather than when
   * DataBinderMapperImpl loads. Its entries mirror the BR constants one to one.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(70);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "address");
      sKeys.put(3, "audit");
      sKeys.put(4, "authHintTip");
      sKeys.put(5, "authTip");
      sKeys.put(6, "biddingNumber");
      sKeys.put(7, "cast1Name");
      sKeys.put(8, "cast1NameStyle");
      sKeys.put(9, "cast1Tag");
      sKeys.put(10, "cast2Name");
      sKeys.put(11, "cast2NameStyle");
      sKeys.put(12, "cast2Tag");
      sKeys.put(13, "chooseValue");
      sKeys.put(14, "collection");
      sKeys.put(15, "collectionNumber");
      sKeys.put(16, "collectionState");
      sKeys.put(17, "commitMsg");
      sKeys.put(18, "conditionName");
      sKeys.put(19, "conditionTip");
      sKeys.put(20, "consumptionTaxVisibility");
      sKeys.put(21, "countdown");
      sKeys.put(22, "countdownUnit");
      sKeys.put(23, "data");
      sKeys.put(24, "deliveryTimeVisibility");
      sKeys.put(25, "exchangeRate");
      sKeys.put(26, "fragment");
      sKeys.put(27, "goodName");
      sKeys.put(28, "goodNumber");
      sKeys.put(29, "goodOrderNumber");
      sKeys.put(30, "goodPrice");
      sKeys.put(31, "idName");
      sKeys.put(32, "indicator");
      sKeys.put(33, "infoData");
      sKeys.put(34, "internationalLogisticsFeeVisibility");
      sKeys.put(35, "isFeeDetail");
      sKeys.put(36, "isManagement");
      sKeys.put(37, "jpy");
      sKeys.put(38, "liftButtonType");
      sKeys.put(39, "name");
      sKeys.put(40, "newPrice");
      sKeys.put(41, "noteContent");
      sKeys.put(42, "number");
      sKeys.put(43, "offerNumber");
      sKeys.put(44, "oldPrice");
      sKeys.put(45, "orderNumber");
      sKeys.put(46, "orderTipInfo");
      sKeys.put(47, "price");
      sKeys.put(48, "priceRmb");
      sKeys.put(49, "priceYen");
      sKeys.put(50, "rejectReason");
      sKeys.put(51, "rightButtonType");
      sKeys.put(52, "rmb");
      sKeys.put(53, "showLine");
      sKeys.put(54, "specifications");
      sKeys.put(55, "specificationsVisibility");
      sKeys.put(56, "subtitle");
      sKeys.put(57, "timeInfo");
      sKeys.put(58, "tip");
      sKeys.put(59, "tipInfo");
      sKeys.put(60, "tipVisibility");
      sKeys.put(61, "title");
      sKeys.put(62, "titleTip");
      sKeys.put(63, "titleValue");
      sKeys.put(64, "value");
      sKeys.put(65, "versionName");
      sKeys.put(66, "view");
      sKeys.put(67, "visibility");
      sKeys.put(68, "webSiteName");
      sKeys.put(69, "winPrice");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each tag string maps to its layout resource ID,
   * and capacity 3 fits the three entries.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_show_web_0", R.layout.activity_show_web);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
    }
  }
}
