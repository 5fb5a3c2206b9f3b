/*
 * Maps this module's layout resources to their data binding classes and back. The static table
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout resource id into a small local key from 1 to 33.
 * getDataBinder switches on that key, checks the root view's tag and builds the matching binding.
 * getLayoutId goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup,
 * and convertBrIdToString turns a numeric property id into its name through InnerBrLookup.
 * collectDependencies lists the mappers of other packages, and all tables are static and filled by
 * static initializers, so no setup call is needed before a lookup.
 */
package com.pelmerio.lib_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.lib_home.databinding.ActivityAmazonSelectedGoodBindingImpl;
import com.pelmerio.lib_home.databinding.ActivityGoodsCommentsBindingImpl;
import com.pelmerio.lib_home.databinding.ActivityGoodsDetailsBindingImpl;
import com.pelmerio.lib_home.databinding.ActivityMessageDetailBindingImpl;
import com.pelmerio.lib_home.databinding.ActivityMessageListBindingImpl;
import com.pelmerio.lib_home.databinding.ActivityPayResultsBindingImpl;
import com.pelmerio.lib_home.databinding.ActivityPicturesShowBindingImpl;
import com.pelmerio.lib_home.databinding.ActivityQrCodeResultBindingImpl;
import com.pelmerio.lib_home.databinding.ActivitySearchBindingImpl;
import com.pelmerio.lib_home.databinding.ActivitySettlementBindingImpl;
import com.pelmerio.lib_home.databinding.ActivitySiteBindingImpl;
import com.pelmerio.lib_home.databinding.ActivitySurugayaSelectedGoodBindingImpl;
import com.pelmerio.lib_home.databinding.FragmentHomeGoodsBindingImpl;
import com.pelmerio.lib_home.databinding.FragmentSearchSiteBindingImpl;
import com.pelmerio.lib_home.databinding.FragmentSiteGoodsBindingImpl;
import com.pelmerio.lib_home.databinding.HomeFragmentBindingImpl;
import com.pelmerio.lib_home.databinding.MercariRapidCommitActivityBindingImpl;
import com.pelmerio.lib_home.databinding.ViewAmazonSelectedGoodInfoBindingImpl;
import com.pelmerio.lib_home.databinding.ViewGoodDetailBasicInfoDefaultBindingImpl;
import com.pelmerio.lib_home.databinding.ViewGoodDetailBasicInfoSurugayaBindingImpl;
import com.pelmerio.lib_home.databinding.ViewGoodDetailBasicInfoYahooBindingImpl;
import com.pelmerio.lib_home.databinding.ViewGoodDetailBindingImpl;
import com.pelmerio.lib_home.databinding.ViewGoodDetailCastChooseSurugayaBindingImpl;
import com.pelmerio.lib_home.databinding.ViewGoodDetailCostInfoDefaultBindingImpl;
import com.pelmerio.lib_home.databinding.ViewGoodDetailCostInfoMercariBindingImpl;
import com.pelmerio.lib_home.databinding.ViewGoodDetailCostInfoYahooBindingImpl;
import com.pelmerio.lib_home.databinding.ViewGoodDetailEvaluationQuantityBindingImpl;
import com.pelmerio.lib_home.databinding.ViewGoodDetailPictureBindingImpl;
import com.pelmerio.lib_home.databinding.ViewGoodDetailSellingInfoSurugayaBindingImpl;
import com.pelmerio.lib_home.databinding.ViewGoodDetailSpecificationsChooseAmazonBindingImpl;
import com.pelmerio.lib_home.databinding.ViewGoodDetailSpectitcationsAmazonBindingImpl;
import com.pelmerio.lib_home.databinding.ViewSurugayaSelectedGoodInfoBindingImpl;
import com.pelmerio.lib_home.databinding.YahooauctionRapidCommitActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers only for this module's layouts and returns null or 0 when an id or tag is
 * not in its tables.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * The LAYOUT_ constants are local keys numbered from 1 in the alphabetical order of the layout
   * names. 0 is left unused because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout that is not in this module.
   */
  private static final int LAYOUT_ACTIVITYAMAZONSELECTEDGOOD = 1;

  private static final int LAYOUT_ACTIVITYGOODSCOMMENTS = 2;

  private static final int LAYOUT_ACTIVITYGOODSDETAILS = 3;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 5;

  private static final int LAYOUT_ACTIVITYPAYRESULTS = 6;

  private static final int LAYOUT_ACTIVITYPICTURESSHOW = 7;

  private static final int LAYOUT_ACTIVITYQRCODERESULT = 8;

  private static final int LAYOUT_ACTIVITYSEARCH = 9;

  private static final int LAYOUT_ACTIVITYSETTLEMENT = 10;

  private static final int LAYOUT_ACTIVITYSITE = 11;

  private static final int LAYOUT_ACTIVITYSURUGAYASELECTEDGOOD = 12;

  private static final int LAYOUT_FRAGMENTHOMEGOODS = 13;

  private static final int LAYOUT_FRAGMENTSEARCHSITE = 14;

  private static final int LAYOUT_FRAGMENTSITEGOODS = 15;

  private static final int LAYOUT_HOMEFRAGMENT = 16;

  private static final int LAYOUT_MERCARIRAPIDCOMMITACTIVITY = 17;

  private static final int LAYOUT_VIEWAMAZONSELECTEDGOODINFO = 18;

  private static final int LAYOUT_VIEWGOODDETAIL = 19;

  private static final int LAYOUT_VIEWGOODDETAILBASICINFODEFAULT = 20;

  private static final int LAYOUT_VIEWGOODDETAILBASICINFOSURUGAYA = 21;

  private static final int LAYOUT_VIEWGOODDETAILBASICINFOYAHOO = 22;

  private static final int LAYOUT_VIEWGOODDETAILCASTCHOOSESURUGAYA = 23;

  private static final int LAYOUT_VIEWGOODDETAILCOSTINFODEFAULT = 24;

  private static final int LAYOUT_VIEWGOODDETAILCOSTINFOMERCARI = 25;

  private static final int LAYOUT_VIEWGOODDETAILCOSTINFOYAHOO = 26;

  private static final int LAYOUT_VIEWGOODDETAILEVALUATIONQUANTITY = 27;

  private static final int LAYOUT_VIEWGOODDETAILPICTURE = 28;

  private static final int LAYOUT_VIEWGOODDETAILSELLINGINFOSURUGAYA = 29;

  private static final int LAYOUT_VIEWGOODDETAILSPECIFICATIONSCHOOSEAMAZON = 30;

  private static final int LAYOUT_VIEWGOODDETAILSPECTITCATIONSAMAZON = 31;

  private static final int LAYOUT_VIEWSURUGAYASELECTEDGOODINFO = 32;

  /**
   * The highest local key is 33, which equals the number of layouts and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Adding a layout needs a new constant
   * here, a put in the static block below, a case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup; without all four, one of the lookups misses it.
   */
  private static final int LAYOUT_YAHOOAUCTIONRAPIDCOMMITACTIVITY = 33;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants; a SparseIntArray keeps
   * its int keys sorted and finds them by binary search without boxing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Runs once during class initialization, so the table is complete before any getDataBinder
    // call can read it; the order of the puts does not matter because the array sorts by key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amazon_selected_good, LAYOUT_ACTIVITYAMAZONSELECTEDGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_comments, LAYOUT_ACTIVITYGOODSCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_details, LAYOUT_ACTIVITYGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_results, LAYOUT_ACTIVITYPAYRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pictures_show, LAYOUT_ACTIVITYPICTURESSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code_result, LAYOUT_ACTIVITYQRCODERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settlement, LAYOUT_ACTIVITYSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site, LAYOUT_ACTIVITYSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_surugaya_selected_good, LAYOUT_ACTIVITYSURUGAYASELECTEDGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_goods, LAYOUT_FRAGMENTHOMEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_site, LAYOUT_FRAGMENTSEARCHSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_goods, LAYOUT_FRAGMENTSITEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mercari_rapid_commit_activity, LAYOUT_MERCARIRAPIDCOMMITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_amazon_selected_good_info, LAYOUT_VIEWAMAZONSELECTEDGOODINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail, LAYOUT_VIEWGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail_basic_info_default, LAYOUT_VIEWGOODDETAILBASICINFODEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail_basic_info_surugaya, LAYOUT_VIEWGOODDETAILBASICINFOSURUGAYA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail_basic_info_yahoo, LAYOUT_VIEWGOODDETAILBASICINFOYAHOO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail_cast_choose_surugaya, LAYOUT_VIEWGOODDETAILCASTCHOOSESURUGAYA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail_cost_info_default, LAYOUT_VIEWGOODDETAILCOSTINFODEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail_cost_info_mercari, LAYOUT_VIEWGOODDETAILCOSTINFOMERCARI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail_cost_info_yahoo, LAYOUT_VIEWGOODDETAILCOSTINFOYAHOO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail_evaluation_quantity, LAYOUT_VIEWGOODDETAILEVALUATIONQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail_picture, LAYOUT_VIEWGOODDETAILPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail_selling_info_surugaya, LAYOUT_VIEWGOODDETAILSELLINGINFOSURUGAYA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail_specifications_choose_amazon, LAYOUT_VIEWGOODDETAILSPECIFICATIONSCHOOSEAMAZON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail_spectitcations_amazon, LAYOUT_VIEWGOODDETAILSPECTITCATIONSAMAZON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_surugaya_selected_good_info, LAYOUT_VIEWSURUGAYASELECTEDGOODINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yahooauction_rapid_commit_activity, LAYOUT_YAHOOAUCTIONRAPIDCOMMITACTIVITY);
  }

  /**
   * Builds the binding for a single inflated root view. The resource id is first mapped to a local
   * key, and a key of 0 makes the method return null. For a layout of this module, the view's tag
   * must be present and must equal the expected "layout/<name>_0" string; otherwise the method
   * throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_search gives 9 (LAYOUT_ACTIVITYSEARCH), while any id not put
    // in the static block gives the SparseIntArray default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts of this module, so a view from another module never
      // reaches the null check below.
      final Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException before the switch, so it never gets the
      // per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every key from 1 to 33 has a case, and every case either returns or throws. The switch can
      // only fall through for a positive key with no case, and the static block stores none.
      switch(localizedLayoutId) {
        // The tag is compared with equals on the constant string, so a tag of any type is accepted
        // without a cast. The match is exact: a tag with another suffix, such as "_1", or a
        // non-String object fails and throws.
        case  LAYOUT_ACTIVITYAMAZONSELECTEDGOOD: {
          if ("layout/activity_amazon_selected_good_0".equals(tag)) {
            return new ActivityAmazonSelectedGoodBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the value actually received appears
          // in the exception text.
          throw new IllegalArgumentException("The tag for activity_amazon_selected_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSCOMMENTS: {
          if ("layout/activity_goods_comments_0".equals(tag)) {
            return new ActivityGoodsCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAILS: {
          if ("layout/activity_goods_details_0".equals(tag)) {
            return new ActivityGoodsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYRESULTS: {
          if ("layout/activity_pay_results_0".equals(tag)) {
            return new ActivityPayResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_results is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURESSHOW: {
          if ("layout/activity_pictures_show_0".equals(tag)) {
            return new ActivityPicturesShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pictures_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODERESULT: {
          if ("layout/activity_qr_code_result_0".equals(tag)) {
            return new ActivityQrCodeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code_result is invalid. Received: " + tag);
        }
        // With layoutId R.layout.activity_search and tag "layout/activity_search_0", the lookup
        // gives 9, this case matches and an ActivitySearchBindingImpl is returned. With the tag
        // "layout/activity_site_0" instead, the same case throws an IllegalArgumentException that
        // names activity_search.
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTLEMENT: {
          if ("layout/activity_settlement_0".equals(tag)) {
            return new ActivitySettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settlement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSITE: {
          if ("layout/activity_site_0".equals(tag)) {
            return new ActivitySiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_site is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSURUGAYASELECTEDGOOD: {
          if ("layout/activity_surugaya_selected_good_0".equals(tag)) {
            return new ActivitySurugayaSelectedGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_surugaya_selected_good is invalid. Received: " + tag);
        }
        // Fragment layouts take the same path as activity layouts; only the tag string and the
        // binding class differ.
        case  LAYOUT_FRAGMENTHOMEGOODS: {
          if ("layout/fragment_home_goods_0".equals(tag)) {
            return new FragmentHomeGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHSITE: {
          if ("layout/fragment_search_site_0".equals(tag)) {
            return new FragmentSearchSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_site is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITEGOODS: {
          if ("layout/fragment_site_goods_0".equals(tag)) {
            return new FragmentSiteGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MERCARIRAPIDCOMMITACTIVITY: {
          if ("layout/mercari_rapid_commit_activity_0".equals(tag)) {
            return new MercariRapidCommitActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mercari_rapid_commit_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAMAZONSELECTEDGOODINFO: {
          if ("layout/view_amazon_selected_good_info_0".equals(tag)) {
            return new ViewAmazonSelectedGoodInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_amazon_selected_good_info is invalid. Received: " + tag);
        }
        // The whole string must match. The tag "layout/view_good_detail_picture_0" does not
        // satisfy this case even though it begins with the same layout name; that tag belongs to
        // the case for LAYOUT_VIEWGOODDETAILPICTURE.
        case  LAYOUT_VIEWGOODDETAIL: {
          if ("layout/view_good_detail_0".equals(tag)) {
            return new ViewGoodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODDETAILBASICINFODEFAULT: {
          if ("layout/view_good_detail_basic_info_default_0".equals(tag)) {
            return new ViewGoodDetailBasicInfoDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail_basic_info_default is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODDETAILBASICINFOSURUGAYA: {
          if ("layout/view_good_detail_basic_info_surugaya_0".equals(tag)) {
            return new ViewGoodDetailBasicInfoSurugayaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail_basic_info_surugaya is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODDETAILBASICINFOYAHOO: {
          if ("layout/view_good_detail_basic_info_yahoo_0".equals(tag)) {
            return new ViewGoodDetailBasicInfoYahooBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail_basic_info_yahoo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODDETAILCASTCHOOSESURUGAYA: {
          if ("layout/view_good_detail_cast_choose_surugaya_0".equals(tag)) {
            return new ViewGoodDetailCastChooseSurugayaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail_cast_choose_surugaya is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODDETAILCOSTINFODEFAULT: {
          if ("layout/view_good_detail_cost_info_default_0".equals(tag)) {
            return new ViewGoodDetailCostInfoDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail_cost_info_default is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODDETAILCOSTINFOMERCARI: {
          if ("layout/view_good_detail_cost_info_mercari_0".equals(tag)) {
            return new ViewGoodDetailCostInfoMercariBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail_cost_info_mercari is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODDETAILCOSTINFOYAHOO: {
          if ("layout/view_good_detail_cost_info_yahoo_0".equals(tag)) {
            return new ViewGoodDetailCostInfoYahooBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail_cost_info_yahoo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODDETAILEVALUATIONQUANTITY: {
          if ("layout/view_good_detail_evaluation_quantity_0".equals(tag)) {
            return new ViewGoodDetailEvaluationQuantityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail_evaluation_quantity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODDETAILPICTURE: {
          if ("layout/view_good_detail_picture_0".equals(tag)) {
            return new ViewGoodDetailPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODDETAILSELLINGINFOSURUGAYA: {
          if ("layout/view_good_detail_selling_info_surugaya_0".equals(tag)) {
            return new ViewGoodDetailSellingInfoSurugayaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail_selling_info_surugaya is invalid. Received: " + tag);
        }
        // This case and the next are two separate layouts spelled specifications_choose and
        // spectitcations. The tag, constant, class name and lookup entries must keep each spelling
        // character for character, or the equals check or the lookup misses.
        case  LAYOUT_VIEWGOODDETAILSPECIFICATIONSCHOOSEAMAZON: {
          if ("layout/view_good_detail_specifications_choose_amazon_0".equals(tag)) {
            return new ViewGoodDetailSpecificationsChooseAmazonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail_specifications_choose_amazon is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODDETAILSPECTITCATIONSAMAZON: {
          if ("layout/view_good_detail_spectitcations_amazon_0".equals(tag)) {
            return new ViewGoodDetailSpectitcationsAmazonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail_spectitcations_amazon is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSURUGAYASELECTEDGOODINFO: {
          if ("layout/view_surugaya_selected_good_info_0".equals(tag)) {
            return new ViewSurugayaSelectedGoodInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_surugaya_selected_good_info is invalid. Received: " + tag);
        }
        // This is the last case; together the cases cover one key for each LAYOUT_ constant from 1
        // to 33.
        case  LAYOUT_YAHOOAUCTIONRAPIDCOMMITACTIVITY: {
          if ("layout/yahooauction_rapid_commit_activity_0".equals(tag)) {
            return new YahooauctionRapidCommitActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yahooauction_rapid_commit_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's 33 layouts. Returning null
    // rather than throwing tells the caller that this mapper has no binding for it.
    return null;
  }

  /**
   * Takes an array of root views instead of one. A null or empty array returns null at once. For a
   * layout of this module, the method checks that the first view carries a tag and throws if it
   * does not. No layout has a case here, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method; a 0 for an id from another module skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views in the array are not
      // checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id through InnerLayoutIdLookup. For
   * example, "layout/home_fragment_0" gives R.layout.home_fragment, while a null tag or a tag from
   * another module gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so InnerLayoutIdLookup is not even
    // initialized for it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integer values and gives null for a missing key. That null is turned
    // into 0 here, so the unboxing in the return never sees null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a property id into its name through InnerBrLookup. For example, 31 gives "price" and 0
   * gives "_all". An id outside 0 to 40 gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns new mapper instances on each call, one for each of the five packages listed, so
   * layouts and ids from those packages are resolved by their own mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the number of add calls; the list keeps the order of those calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.pelmerio.app_base.DataBinderMapperImpl());
    result.add(new com.pelmerio.app_ui_base.DataBinderMapperImpl());
    result.add(new com.pelmerio.data_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the property ids. As a nested static class it is initialized on first
   * access to sKeys, so the table is filled only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 41 matches the puts for ids 0 through 40; after "_all" the names follow in
     * alphabetical order, with each id one higher than the last.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      // Id 0 is named "_all" and comes first, ahead of the alphabetical names.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "address");
      sKeys.put(3, "audit");
      sKeys.put(4, "biddingNumber");
      sKeys.put(5, "cast1Name");
      sKeys.put(6, "cast1NameStyle");
      sKeys.put(7, "cast1Tag");
      sKeys.put(8, "cast2Name");
      sKeys.put(9, "cast2NameStyle");
      sKeys.put(10, "cast2Tag");
      sKeys.put(11, "chooseValue");
      sKeys.put(12, "collection");
      sKeys.put(13, "collectionNumber");
      sKeys.put(14, "collectionState");
      sKeys.put(15, "conditionName");
      sKeys.put(16, "conditionTip");
      sKeys.put(17, "consumptionTaxVisibility");
      sKeys.put(18, "countdown");
      sKeys.put(19, "countdownUnit");
      sKeys.put(20, "data");
      sKeys.put(21, "deliveryTimeVisibility");
      sKeys.put(22, "exchangeRate");
      sKeys.put(23, "fragment");
      sKeys.put(24, "idName");
      sKeys.put(25, "indicator");
      sKeys.put(26, "infoData");
      sKeys.put(27, "internationalLogisticsFeeVisibility");
      sKeys.put(28, "newPrice");
      sKeys.put(29, "offerNumber");
      sKeys.put(30, "oldPrice");
      sKeys.put(31, "price");
      sKeys.put(32, "priceRmb");
      sKeys.put(33, "priceYen");
      sKeys.put(34, "showLine");
      sKeys.put(35, "specificationsVisibility");
      sKeys.put(36, "timeInfo");
      sKeys.put(37, "tipInfo");
      sKeys.put(38, "title");
      sKeys.put(39, "view");
      sKeys.put(40, "winPrice");
    }
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId; like InnerBrLookup, it is initialized on
   * first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same "layout/<name>_0" strings that getDataBinder compares tags against. A tag
     * added there but not here would still bind, but getLayoutId would return 0 for it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Values use the fully qualified com.pelmerio.lib_home.R, which is the same class as the
      // unqualified R in the outer static block, because that class is declared in this package.
      sKeys.put("layout/activity_amazon_selected_good_0", com.pelmerio.lib_home.R.layout.activity_amazon_selected_good);
      sKeys.put("layout/activity_goods_comments_0", com.pelmerio.lib_home.R.layout.activity_goods_comments);
      sKeys.put("layout/activity_goods_details_0", com.pelmerio.lib_home.R.layout.activity_goods_details);
      sKeys.put("layout/activity_message_detail_0", com.pelmerio.lib_home.R.layout.activity_message_detail);
      sKeys.put("layout/activity_message_list_0", com.pelmerio.lib_home.R.layout.activity_message_list);
      sKeys.put("layout/activity_pay_results_0", com.pelmerio.lib_home.R.layout.activity_pay_results);
      sKeys.put("layout/activity_pictures_show_0", com.pelmerio.lib_home.R.layout.activity_pictures_show);
      sKeys.put("layout/activity_qr_code_result_0", com.pelmerio.lib_home.R.layout.activity_qr_code_result);
      sKeys.put("layout/activity_search_0", com.pelmerio.lib_home.R.layout.activity_search);
      sKeys.put("layout/activity_settlement_0", com.pelmerio.lib_home.R.layout.activity_settlement);
      sKeys.put("layout/activity_site_0", com.pelmerio.lib_home.R.layout.activity_site);
      sKeys.put("layout/activity_surugaya_selected_good_0", com.pelmerio.lib_home.R.layout.activity_surugaya_selected_good);
      sKeys.put("layout/fragment_home_goods_0", com.pelmerio.lib_home.R.layout.fragment_home_goods);
      sKeys.put("layout/fragment_search_site_0", com.pelmerio.lib_home.R.layout.fragment_search_site);
      sKeys.put("layout/fragment_site_goods_0", com.pelmerio.lib_home.R.layout.fragment_site_goods);
      sKeys.put("layout/home_fragment_0", com.pelmerio.lib_home.R.layout.home_fragment);
      sKeys.put("layout/mercari_rapid_commit_activity_0", com.pelmerio.lib_home.R.layout.mercari_rapid_commit_activity);
      sKeys.put("layout/view_amazon_selected_good_info_0", com.pelmerio.lib_home.R.layout.view_amazon_selected_good_info);
      sKeys.put("layout/view_good_detail_0", com.pelmerio.lib_home.R.layout.view_good_detail);
      sKeys.put("layout/view_good_detail_basic_info_default_0", com.pelmerio.lib_home.R.layout.view_good_detail_basic_info_default);
      sKeys.put("layout/view_good_detail_basic_info_surugaya_0", com.pelmerio.lib_home.R.layout.view_good_detail_basic_info_surugaya);
      sKeys.put("layout/view_good_detail_basic_info_yahoo_0", com.pelmerio.lib_home.R.layout.view_good_detail_basic_info_yahoo);
      sKeys.put("layout/view_good_detail_cast_choose_surugaya_0", com.pelmerio.lib_home.R.layout.view_good_detail_cast_choose_surugaya);
      sKeys.put("layout/view_good_detail_cost_info_default_0", com.pelmerio.lib_home.R.layout.view_good_detail_cost_info_default);
      sKeys.put("layout/view_good_detail_cost_info_mercari_0", com.pelmerio.lib_home.R.layout.view_good_detail_cost_info_mercari);
      sKeys.put("layout/view_good_detail_cost_info_yahoo_0", com.pelmerio.lib_home.R.layout.view_good_detail_cost_info_yahoo);
      sKeys.put("layout/view_good_detail_evaluation_quantity_0", com.pelmerio.lib_home.R.layout.view_good_detail_evaluation_quantity);
      sKeys.put("layout/view_good_detail_picture_0", com.pelmerio.lib_home.R.layout.view_good_detail_picture);
      sKeys.put("layout/view_good_detail_selling_info_surugaya_0", com.pelmerio.lib_home.R.layout.view_good_detail_selling_info_surugaya);
      sKeys.put("layout/view_good_detail_specifications_choose_amazon_0", com.pelmerio.lib_home.R.layout.view_good_detail_specifications_choose_amazon);
      sKeys.put("layout/view_good_detail_spectitcations_amazon_0", com.pelmerio.lib_home.R.layout.view_good_detail_spectitcations_amazon);
      sKeys.put("layout/view_surugaya_selected_good_info_0", com.pelmerio.lib_home.R.layout.view_surugaya_selected_good_info);
      // This is the last of 33 entries, one for each layout, matching the number of cases in
      // getDataBinder.
      sKeys.put("layout/yahooauction_rapid_commit_activity_0", com.pelmerio.lib_home.R.layout.yahooauction_rapid_commit_activity);
    }
  }
}
