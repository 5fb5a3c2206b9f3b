/*
 * Resolves data binding objects for the layouts of this module. A layout resource id is first
 * narrowed to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches
 * on that number, checks the root view's tag against the one string that layout accepts, and
 * constructs the matching binding class. getLayoutId works in the other direction, from a tag
 * string to a layout resource id, and convertBrIdToString turns a binding variable id into its
 * name; each uses a table in a nested holder class. For every layout, four places must agree: its
 * LAYOUT_ constant, its put in the static block, its switch case with the tag text, and its entry
 * in InnerLayoutIdLookup.
 */
package com.pelmerio.me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.me.databinding.ActivityAboutBindingImpl;
import com.pelmerio.me.databinding.ActivityAccountCancellationBindingImpl;
import com.pelmerio.me.databinding.ActivityAccountSecurityBindingImpl;
import com.pelmerio.me.databinding.ActivityAddAndEditAddressBindingImpl;
import com.pelmerio.me.databinding.ActivityAddressManagerBindingImpl;
import com.pelmerio.me.databinding.ActivityBindEmailBindingImpl;
import com.pelmerio.me.databinding.ActivityBindInviteCodeBindingImpl;
import com.pelmerio.me.databinding.ActivityBindPhoneNumberBindingImpl;
import com.pelmerio.me.databinding.ActivityCancelOrderBindingImpl;
import com.pelmerio.me.databinding.ActivityCancelOrderDetailBindingImpl;
import com.pelmerio.me.databinding.ActivityCancellationInstructionsBindingImpl;
import com.pelmerio.me.databinding.ActivityCancellationResultsBindingImpl;
import com.pelmerio.me.databinding.ActivityCollectionBindingImpl;
import com.pelmerio.me.databinding.ActivityContactUsBindingImpl;
import com.pelmerio.me.databinding.ActivityCouponsBindingImpl;
import com.pelmerio.me.databinding.ActivityCouponsHistoryBindingImpl;
import com.pelmerio.me.databinding.ActivityEditInterfaceBindingImpl;
import com.pelmerio.me.databinding.ActivityEditNameBindingImpl;
import com.pelmerio.me.databinding.ActivityExchangeBindingImpl;
import com.pelmerio.me.databinding.ActivityExpressMailBindingImpl;
import com.pelmerio.me.databinding.ActivityFeedbackBindingImpl;
import com.pelmerio.me.databinding.ActivityFootprintBindingImpl;
import com.pelmerio.me.databinding.ActivityMeResetPasswordBindingImpl;
import com.pelmerio.me.databinding.ActivityMyOrderBindingImpl;
import com.pelmerio.me.databinding.ActivityNameAuthBindingImpl;
import com.pelmerio.me.databinding.ActivityOrderDetailBindingImpl;
import com.pelmerio.me.databinding.ActivityOrderEditBindingImpl;
import com.pelmerio.me.databinding.ActivityPackageSettlementBindingImpl;
import com.pelmerio.me.databinding.ActivityParcelInfoBindingImpl;
import com.pelmerio.me.databinding.ActivityPasswordResetAuthBindingImpl;
import com.pelmerio.me.databinding.ActivityRefundApplicationBindingImpl;
import com.pelmerio.me.databinding.ActivityReportBindingImpl;
import com.pelmerio.me.databinding.ActivitySelectAreaBindingImpl;
import com.pelmerio.me.databinding.ActivitySetLangaugeBindingImpl;
import com.pelmerio.me.databinding.ActivitySettingBindingImpl;
import com.pelmerio.me.databinding.ActivityUserInfoBindingImpl;
import com.pelmerio.me.databinding.ActivityYahooOrderBindingImpl;
import com.pelmerio.me.databinding.CreditRatingActivityBindingImpl;
import com.pelmerio.me.databinding.CreditRatingSettlementActivityBindingImpl;
import com.pelmerio.me.databinding.FragmentBindingImpl;
import com.pelmerio.me.databinding.FragmentCancelOrderBindingImpl;
import com.pelmerio.me.databinding.FragmentCollectionBindingImpl;
import com.pelmerio.me.databinding.FragmentCollectionMerchantBindingImpl;
import com.pelmerio.me.databinding.FragmentCouponsBindingImpl;
import com.pelmerio.me.databinding.FragmentOrderBindingImpl;
import com.pelmerio.me.databinding.FragmentSystemWriteBindingImpl;
import com.pelmerio.me.databinding.FragmentWaitPaymentBindingImpl;
import com.pelmerio.me.databinding.FragmentWriteBindingImpl;
import com.pelmerio.me.databinding.FragmentYahooOrderBindingImpl;
import com.pelmerio.me.databinding.LadingBuyActivityApplyRefundBindingImpl;
import com.pelmerio.me.databinding.LadingBuyActivityBindingImpl;
import com.pelmerio.me.databinding.LadingBuyActivityEditOrderBindingImpl;
import com.pelmerio.me.databinding.LadingBuyActivityFailureOrderBindingImpl;
import com.pelmerio.me.databinding.LadingBuyActivityFailureOrderDetailBindingImpl;
import com.pelmerio.me.databinding.LadingBuyActivityOrderBindingImpl;
import com.pelmerio.me.databinding.LadingBuyActivityOrderDetailBindingImpl;
import com.pelmerio.me.databinding.LadingBuyActivityOrderSettlementBindingImpl;
import com.pelmerio.me.databinding.LadingBuyActivityWebInstructionsBindingImpl;
import com.pelmerio.me.databinding.LadingBuyFragmentFailureOrderBindingImpl;
import com.pelmerio.me.databinding.LadingBuyFragmentOrderBindingImpl;
import com.pelmerio.me.databinding.LadingBuyViewFailureOrderGoodInfoBindingImpl;
import com.pelmerio.me.databinding.LadingBuyViewFailureOrderInfoBindingImpl;
import com.pelmerio.me.databinding.LadingBuyViewGoodsBindingImpl;
import com.pelmerio.me.databinding.LadingBuyViewPreferencesInfoBindingImpl;
import com.pelmerio.me.databinding.LadingBuyViewPreferencesInfoGroupBindingImpl;
import com.pelmerio.me.databinding.LadingBuyViewPriceInfoBindingImpl;
import com.pelmerio.me.databinding.LadingBuyViewWebSellerGroupBindingImpl;
import com.pelmerio.me.databinding.ViewCancelOrderGoodBindingImpl;
import com.pelmerio.me.databinding.ViewOrderGoodsWeightBindingImpl;
import com.pelmerio.me.databinding.ViewOrderPackageLogisticsBindingImpl;
import com.pelmerio.me.databinding.ViewWriteTypeInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and holds no instance fields: all state sits
 * in static tables filled by static initializers, so every instance reads the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 71 with no gaps, in the alphabetical order of the layout
   * names. None may be 0 or negative, because getDataBinder treats a lookup result of 0 or less as
   * an unknown layout, so a layout numbered 0 would never get a binding.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTCANCELLATION = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 3;

  private static final int LAYOUT_ACTIVITYADDANDEDITADDRESS = 4;

  /**
   * activity_address_manager takes 5, after activity_add_and_edit_address at 4, because the
   * underscore after "add" sorts before the "r" of "address".
   */
  private static final int LAYOUT_ACTIVITYADDRESSMANAGER = 5;

  private static final int LAYOUT_ACTIVITYBINDEMAIL = 6;

  private static final int LAYOUT_ACTIVITYBINDINVITECODE = 7;

  private static final int LAYOUT_ACTIVITYBINDPHONENUMBER = 8;

  private static final int LAYOUT_ACTIVITYCANCELORDER = 9;

  private static final int LAYOUT_ACTIVITYCANCELORDERDETAIL = 10;

  /**
   * activity_cancellation_instructions takes 11, after activity_cancel_order_detail at 10, because
   * the underscore after "cancel" sorts before the "l" of "cancellation".
   */
  private static final int LAYOUT_ACTIVITYCANCELLATIONINSTRUCTIONS = 11;

  private static final int LAYOUT_ACTIVITYCANCELLATIONRESULTS = 12;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 13;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 14;

  private static final int LAYOUT_ACTIVITYCOUPONS = 15;

  private static final int LAYOUT_ACTIVITYCOUPONSHISTORY = 16;

  private static final int LAYOUT_ACTIVITYEDITINTERFACE = 17;

  private static final int LAYOUT_ACTIVITYEDITNAME = 18;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 19;

  private static final int LAYOUT_ACTIVITYEXPRESSMAIL = 20;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 21;

  private static final int LAYOUT_ACTIVITYFOOTPRINT = 22;

  private static final int LAYOUT_ACTIVITYMERESETPASSWORD = 23;

  private static final int LAYOUT_ACTIVITYMYORDER = 24;

  private static final int LAYOUT_ACTIVITYNAMEAUTH = 25;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 26;

  private static final int LAYOUT_ACTIVITYORDEREDIT = 27;

  private static final int LAYOUT_ACTIVITYPACKAGESETTLEMENT = 28;

  private static final int LAYOUT_ACTIVITYPARCELINFO = 29;

  private static final int LAYOUT_ACTIVITYPASSWORDRESETAUTH = 30;

  private static final int LAYOUT_ACTIVITYREFUNDAPPLICATION = 31;

  private static final int LAYOUT_ACTIVITYREPORT = 32;

  private static final int LAYOUT_ACTIVITYSELECTAREA = 33;

  /**
   * The spelling langauge is shared by this constant, the R.layout field, the tag text in the
   * switch and in InnerLayoutIdLookup, and the binding class name. The tag comparison is exact, so
   * all of these must change together, or a correctly tagged view for this layout is rejected.
   */
  private static final int LAYOUT_ACTIVITYSETLANGAUGE = 34;

  /**
   * activity_setting takes 35, after activity_set_langauge at 34, because the underscore after
   * "set" sorts before the second "t" of "setting".
   */
  private static final int LAYOUT_ACTIVITYSETTING = 35;

  private static final int LAYOUT_ACTIVITYUSERINFO = 36;

  private static final int LAYOUT_ACTIVITYYAHOOORDER = 37;

  /**
   * The names leave the activity_ prefix here. credit_rating_activity and
   * credit_rating_settlement_activity sort after every activity_ layout because the numbering
   * follows the full layout name, not the kind of screen.
   */
  private static final int LAYOUT_CREDITRATINGACTIVITY = 38;

  private static final int LAYOUT_CREDITRATINGSETTLEMENTACTIVITY = 39;

  /**
   * Stands for a layout whose whole name is fragment, so its tag is layout/fragment_0. It sorts
   * before fragment_cancel_order at 41 because a name that is a prefix of another comes first.
   */
  private static final int LAYOUT_FRAGMENT = 40;

  private static final int LAYOUT_FRAGMENTCANCELORDER = 41;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 42;

  private static final int LAYOUT_FRAGMENTCOLLECTIONMERCHANT = 43;

  private static final int LAYOUT_FRAGMENTCOUPONS = 44;

  private static final int LAYOUT_FRAGMENTORDER = 45;

  private static final int LAYOUT_FRAGMENTSYSTEMWRITE = 46;

  private static final int LAYOUT_FRAGMENTWAITPAYMENT = 47;

  private static final int LAYOUT_FRAGMENTWRITE = 48;

  private static final int LAYOUT_FRAGMENTYAHOOORDER = 49;

  /**
   * Numbers 50 to 67 cover the lading_buy_ layouts, ordered as activity, then fragment, then view
   * layouts. Numbers 68 to 71 cover the view_ layouts.
   */
  private static final int LAYOUT_LADINGBUYACTIVITY = 50;

  private static final int LAYOUT_LADINGBUYACTIVITYAPPLYREFUND = 51;

  private static final int LAYOUT_LADINGBUYACTIVITYEDITORDER = 52;

  private static final int LAYOUT_LADINGBUYACTIVITYFAILUREORDER = 53;

  private static final int LAYOUT_LADINGBUYACTIVITYFAILUREORDERDETAIL = 54;

  private static final int LAYOUT_LADINGBUYACTIVITYORDER = 55;

  private static final int LAYOUT_LADINGBUYACTIVITYORDERDETAIL = 56;

  private static final int LAYOUT_LADINGBUYACTIVITYORDERSETTLEMENT = 57;

  private static final int LAYOUT_LADINGBUYACTIVITYWEBINSTRUCTIONS = 58;

  private static final int LAYOUT_LADINGBUYFRAGMENTFAILUREORDER = 59;

  private static final int LAYOUT_LADINGBUYFRAGMENTORDER = 60;

  private static final int LAYOUT_LADINGBUYVIEWFAILUREORDERGOODINFO = 61;

  private static final int LAYOUT_LADINGBUYVIEWFAILUREORDERINFO = 62;

  private static final int LAYOUT_LADINGBUYVIEWGOODS = 63;

  private static final int LAYOUT_LADINGBUYVIEWPREFERENCESINFO = 64;

  private static final int LAYOUT_LADINGBUYVIEWPREFERENCESINFOGROUP = 65;

  private static final int LAYOUT_LADINGBUYVIEWPRICEINFO = 66;

  private static final int LAYOUT_LADINGBUYVIEWWEBSELLERGROUP = 67;

  private static final int LAYOUT_VIEWCANCELORDERGOOD = 68;

  private static final int LAYOUT_VIEWORDERGOODSWEIGHT = 69;

  private static final int LAYOUT_VIEWORDERPACKAGELOGISTICS = 70;

  /**
   * 71 is the highest local number and equals the count of layouts. The capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and of the InnerLayoutIdLookup map is also 71, so a new layout takes
   * 72, and those capacities are worth raising with it.
   */
  private static final int LAYOUT_VIEWWRITETYPEINFO = 71;

  /**
   * Maps a layout resource id to its local number above. The capacity of 71 matches the 71 puts in
   * the static block, so filling it needs no growth of its backing arrays. Lookups binary-search
   * the sorted keys, and a key that was never put gives 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // The static block runs once, when the class is initialized, before any getDataBinder call can
    // read the table. Each put pairs a resource id read from R.layout with its local number.
    // SparseIntArray keeps its keys sorted whatever the order of the puts, and a second put with
    // the same key replaces the first value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancellation, LAYOUT_ACTIVITYACCOUNTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_and_edit_address, LAYOUT_ACTIVITYADDANDEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_manager, LAYOUT_ACTIVITYADDRESSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_email, LAYOUT_ACTIVITYBINDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_invite_code, LAYOUT_ACTIVITYBINDINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone_number, LAYOUT_ACTIVITYBINDPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_order, LAYOUT_ACTIVITYCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_order_detail, LAYOUT_ACTIVITYCANCELORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation_instructions, LAYOUT_ACTIVITYCANCELLATIONINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation_results, LAYOUT_ACTIVITYCANCELLATIONRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupons, LAYOUT_ACTIVITYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupons_history, LAYOUT_ACTIVITYCOUPONSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_interface, LAYOUT_ACTIVITYEDITINTERFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_name, LAYOUT_ACTIVITYEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_express_mail, LAYOUT_ACTIVITYEXPRESSMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_footprint, LAYOUT_ACTIVITYFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_reset_password, LAYOUT_ACTIVITYMERESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_name_auth, LAYOUT_ACTIVITYNAMEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_edit, LAYOUT_ACTIVITYORDEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_settlement, LAYOUT_ACTIVITYPACKAGESETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parcel_info, LAYOUT_ACTIVITYPARCELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_reset_auth, LAYOUT_ACTIVITYPASSWORDRESETAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_application, LAYOUT_ACTIVITYREFUNDAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_area, LAYOUT_ACTIVITYSELECTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_langauge, LAYOUT_ACTIVITYSETLANGAUGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yahoo_order, LAYOUT_ACTIVITYYAHOOORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_rating_activity, LAYOUT_CREDITRATINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_rating_settlement_activity, LAYOUT_CREDITRATINGSETTLEMENTACTIVITY);
    // The bare fragment layout maps to 40. Its switch case accepts only layout/fragment_0, not any
    // longer fragment_ tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment, LAYOUT_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_order, LAYOUT_FRAGMENTCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_merchant, LAYOUT_FRAGMENTCOLLECTIONMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupons, LAYOUT_FRAGMENTCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_write, LAYOUT_FRAGMENTSYSTEMWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wait_payment, LAYOUT_FRAGMENTWAITPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_write, LAYOUT_FRAGMENTWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yahoo_order, LAYOUT_FRAGMENTYAHOOORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_activity, LAYOUT_LADINGBUYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_activity_apply_refund, LAYOUT_LADINGBUYACTIVITYAPPLYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_activity_edit_order, LAYOUT_LADINGBUYACTIVITYEDITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_activity_failure_order, LAYOUT_LADINGBUYACTIVITYFAILUREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_activity_failure_order_detail, LAYOUT_LADINGBUYACTIVITYFAILUREORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_activity_order, LAYOUT_LADINGBUYACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_activity_order_detail, LAYOUT_LADINGBUYACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_activity_order_settlement, LAYOUT_LADINGBUYACTIVITYORDERSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_activity_web_instructions, LAYOUT_LADINGBUYACTIVITYWEBINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_fragment_failure_order, LAYOUT_LADINGBUYFRAGMENTFAILUREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_fragment_order, LAYOUT_LADINGBUYFRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_view_failure_order_good_info, LAYOUT_LADINGBUYVIEWFAILUREORDERGOODINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_view_failure_order_info, LAYOUT_LADINGBUYVIEWFAILUREORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_view_goods, LAYOUT_LADINGBUYVIEWGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_view_preferences_info, LAYOUT_LADINGBUYVIEWPREFERENCESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_view_preferences_info_group, LAYOUT_LADINGBUYVIEWPREFERENCESINFOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_view_price_info, LAYOUT_LADINGBUYVIEWPRICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_view_web_seller_group, LAYOUT_LADINGBUYVIEWWEBSELLERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cancel_order_good, LAYOUT_VIEWCANCELORDERGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_goods_weight, LAYOUT_VIEWORDERGOODSWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_package_logistics, LAYOUT_VIEWORDERPACKAGELOGISTICS);
    // This is the last of the 71 puts. A layout that has a constant but no put here gives 0 from
    // the lookup, so getDataBinder returns null for it without checking its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_write_type_info, LAYOUT_VIEWWRITETYPEINFO);
  }

  /**
   * Builds the binding for one inflated root view. For a layout id not in the table, the method
   * returns null without reading the view. For a known layout, the view's tag must be non-null and
   * equal to the one tag string that layout's case accepts; otherwise the method throws. Example:
   * R.layout.activity_about gives local number 1, and a tag of layout/activity_about_0 then yields
   * a new ActivityAboutBindingImpl built from the same component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that was never put. That 0 is what sends
    // layouts outside this table to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every local number is at least 1, so this test is the only membership check the method
    // makes.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case runs. Each case calls equals on its
      // string literal, so a tag that is not a String fails to match and throws instead of causing
      // a cast error.
      final Object tag = view.getTag();
      // A missing tag is reported with a RuntimeException before the switch, so the
      // IllegalArgumentException messages below only ever see a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name written as layout/<name>_0, and builds
      // the binding class named after that layout. Every case either returns or throws, so control
      // never falls through into the next case.
      switch(localizedLayoutId) {
        // Local number 1. A view tagged layout/fragment_0 but passed with R.layout.activity_about
        // lands here and fails the comparison.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the layout the id asked for and echoes the tag actually received,
          // which shows when a view was matched with the wrong layout id.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTCANCELLATION: {
          if ("layout/activity_account_cancellation_0".equals(tag)) {
            return new ActivityAccountCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
          if ("layout/activity_account_security_0".equals(tag)) {
            return new ActivityAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDANDEDITADDRESS: {
          if ("layout/activity_add_and_edit_address_0".equals(tag)) {
            return new ActivityAddAndEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_and_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSMANAGER: {
          if ("layout/activity_address_manager_0".equals(tag)) {
            return new ActivityAddressManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDEMAIL: {
          if ("layout/activity_bind_email_0".equals(tag)) {
            return new ActivityBindEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINVITECODE: {
          if ("layout/activity_bind_invite_code_0".equals(tag)) {
            return new ActivityBindInviteCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_invite_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONENUMBER: {
          if ("layout/activity_bind_phone_number_0".equals(tag)) {
            return new ActivityBindPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELORDER: {
          if ("layout/activity_cancel_order_0".equals(tag)) {
            return new ActivityCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELORDERDETAIL: {
          if ("layout/activity_cancel_order_detail_0".equals(tag)) {
            return new ActivityCancelOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELLATIONINSTRUCTIONS: {
          if ("layout/activity_cancellation_instructions_0".equals(tag)) {
            return new ActivityCancellationInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancellation_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELLATIONRESULTS: {
          if ("layout/activity_cancellation_results_0".equals(tag)) {
            return new ActivityCancellationResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancellation_results is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTION: {
          if ("layout/activity_collection_0".equals(tag)) {
            return new ActivityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONS: {
          if ("layout/activity_coupons_0".equals(tag)) {
            return new ActivityCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONSHISTORY: {
          if ("layout/activity_coupons_history_0".equals(tag)) {
            return new ActivityCouponsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupons_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINTERFACE: {
          if ("layout/activity_edit_interface_0".equals(tag)) {
            return new ActivityEditInterfaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_interface is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNAME: {
          if ("layout/activity_edit_name_0".equals(tag)) {
            return new ActivityEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGE: {
          if ("layout/activity_exchange_0".equals(tag)) {
            return new ActivityExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPRESSMAIL: {
          if ("layout/activity_express_mail_0".equals(tag)) {
            return new ActivityExpressMailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_express_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOOTPRINT: {
          if ("layout/activity_footprint_0".equals(tag)) {
            return new ActivityFootprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_footprint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERESETPASSWORD: {
          if ("layout/activity_me_reset_password_0".equals(tag)) {
            return new ActivityMeResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAMEAUTH: {
          if ("layout/activity_name_auth_0".equals(tag)) {
            return new ActivityNameAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_name_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDEREDIT: {
          if ("layout/activity_order_edit_0".equals(tag)) {
            return new ActivityOrderEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGESETTLEMENT: {
          if ("layout/activity_package_settlement_0".equals(tag)) {
            return new ActivityPackageSettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_settlement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARCELINFO: {
          if ("layout/activity_parcel_info_0".equals(tag)) {
            return new ActivityParcelInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parcel_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDRESETAUTH: {
          if ("layout/activity_password_reset_auth_0".equals(tag)) {
            return new ActivityPasswordResetAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_reset_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDAPPLICATION: {
          if ("layout/activity_refund_application_0".equals(tag)) {
            return new ActivityRefundApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTAREA: {
          if ("layout/activity_select_area_0".equals(tag)) {
            return new ActivitySelectAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_area is invalid. Received: " + tag);
        }
        // The accepted tag keeps the langauge spelling, so a tag spelled any other way throws
        // here.
        case  LAYOUT_ACTIVITYSETLANGAUGE: {
          if ("layout/activity_set_langauge_0".equals(tag)) {
            return new ActivitySetLangaugeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_langauge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYAHOOORDER: {
          if ("layout/activity_yahoo_order_0".equals(tag)) {
            return new ActivityYahooOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yahoo_order is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITRATINGACTIVITY: {
          if ("layout/credit_rating_activity_0".equals(tag)) {
            return new CreditRatingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_rating_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITRATINGSETTLEMENTACTIVITY: {
          if ("layout/credit_rating_settlement_activity_0".equals(tag)) {
            return new CreditRatingSettlementActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_rating_settlement_activity is invalid. Received: " + tag);
        }
        // Local number 40 compares against layout/fragment_0 only. A tag such as
        // layout/fragment_order_0 belongs to local number 45 and throws here.
        case  LAYOUT_FRAGMENT: {
          if ("layout/fragment_0".equals(tag)) {
            return new FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELORDER: {
          if ("layout/fragment_cancel_order_0".equals(tag)) {
            return new FragmentCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTION: {
          if ("layout/fragment_collection_0".equals(tag)) {
            return new FragmentCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTIONMERCHANT: {
          if ("layout/fragment_collection_merchant_0".equals(tag)) {
            return new FragmentCollectionMerchantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection_merchant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONS: {
          if ("layout/fragment_coupons_0".equals(tag)) {
            return new FragmentCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMWRITE: {
          if ("layout/fragment_system_write_0".equals(tag)) {
            return new FragmentSystemWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_write is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAITPAYMENT: {
          if ("layout/fragment_wait_payment_0".equals(tag)) {
            return new FragmentWaitPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wait_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWRITE: {
          if ("layout/fragment_write_0".equals(tag)) {
            return new FragmentWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_write is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYAHOOORDER: {
          if ("layout/fragment_yahoo_order_0".equals(tag)) {
            return new FragmentYahooOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yahoo_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYACTIVITY: {
          if ("layout/lading_buy_activity_0".equals(tag)) {
            return new LadingBuyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYACTIVITYAPPLYREFUND: {
          if ("layout/lading_buy_activity_apply_refund_0".equals(tag)) {
            return new LadingBuyActivityApplyRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_activity_apply_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYACTIVITYEDITORDER: {
          if ("layout/lading_buy_activity_edit_order_0".equals(tag)) {
            return new LadingBuyActivityEditOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_activity_edit_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYACTIVITYFAILUREORDER: {
          if ("layout/lading_buy_activity_failure_order_0".equals(tag)) {
            return new LadingBuyActivityFailureOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_activity_failure_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYACTIVITYFAILUREORDERDETAIL: {
          if ("layout/lading_buy_activity_failure_order_detail_0".equals(tag)) {
            return new LadingBuyActivityFailureOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_activity_failure_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYACTIVITYORDER: {
          if ("layout/lading_buy_activity_order_0".equals(tag)) {
            return new LadingBuyActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYACTIVITYORDERDETAIL: {
          if ("layout/lading_buy_activity_order_detail_0".equals(tag)) {
            return new LadingBuyActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYACTIVITYORDERSETTLEMENT: {
          if ("layout/lading_buy_activity_order_settlement_0".equals(tag)) {
            return new LadingBuyActivityOrderSettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_activity_order_settlement is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYACTIVITYWEBINSTRUCTIONS: {
          if ("layout/lading_buy_activity_web_instructions_0".equals(tag)) {
            return new LadingBuyActivityWebInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_activity_web_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYFRAGMENTFAILUREORDER: {
          if ("layout/lading_buy_fragment_failure_order_0".equals(tag)) {
            return new LadingBuyFragmentFailureOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_fragment_failure_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYFRAGMENTORDER: {
          if ("layout/lading_buy_fragment_order_0".equals(tag)) {
            return new LadingBuyFragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_fragment_order is invalid. Received: " + tag);
        }
        // The cases for local numbers 61 to 67 build bindings for the lading_buy_view_ layouts,
        // under the same rule as the screen layouts: one exact tag each.
        case  LAYOUT_LADINGBUYVIEWFAILUREORDERGOODINFO: {
          if ("layout/lading_buy_view_failure_order_good_info_0".equals(tag)) {
            return new LadingBuyViewFailureOrderGoodInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_view_failure_order_good_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYVIEWFAILUREORDERINFO: {
          if ("layout/lading_buy_view_failure_order_info_0".equals(tag)) {
            return new LadingBuyViewFailureOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_view_failure_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYVIEWGOODS: {
          if ("layout/lading_buy_view_goods_0".equals(tag)) {
            return new LadingBuyViewGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_view_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYVIEWPREFERENCESINFO: {
          if ("layout/lading_buy_view_preferences_info_0".equals(tag)) {
            return new LadingBuyViewPreferencesInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_view_preferences_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYVIEWPREFERENCESINFOGROUP: {
          if ("layout/lading_buy_view_preferences_info_group_0".equals(tag)) {
            return new LadingBuyViewPreferencesInfoGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_view_preferences_info_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYVIEWPRICEINFO: {
          if ("layout/lading_buy_view_price_info_0".equals(tag)) {
            return new LadingBuyViewPriceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_view_price_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYVIEWWEBSELLERGROUP: {
          if ("layout/lading_buy_view_web_seller_group_0".equals(tag)) {
            return new LadingBuyViewWebSellerGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_view_web_seller_group is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCANCELORDERGOOD: {
          if ("layout/view_cancel_order_good_0".equals(tag)) {
            return new ViewCancelOrderGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_cancel_order_good is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERGOODSWEIGHT: {
          if ("layout/view_order_goods_weight_0".equals(tag)) {
            return new ViewOrderGoodsWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_goods_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERPACKAGELOGISTICS: {
          if ("layout/view_order_package_logistics_0".equals(tag)) {
            return new ViewOrderPackageLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_package_logistics is invalid. Received: " + tag);
        }
        // This is the case for local number 71, the last. Every number from 1 to 71 has a case, so
        // for any number the lookup can return, the switch ends by returning or throwing.
        case  LAYOUT_VIEWWRITETYPEINFO: {
          if ("layout/view_write_type_info_0".equals(tag)) {
            return new ViewWriteTypeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_write_type_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id maps to 0, that is, for a layout not in
    // INTERNAL_LAYOUT_ID_LOOKUP. The view is not read on this path.
    return null;
  }

  /**
   * Handles a layout that inflates to several root views. A null or empty array gives null at
   * once. For a layout listed in INTERNAL_LAYOUT_ID_LOOKUP, the first view must carry a tag or the
   * method throws. Every path that returns gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Check views for null
    if (views == null || views.length == 0) {
      // Both null and a zero-length array end here, before the lookup, so the views[0] read below
      // never touches an empty array.
      return null;
    }
    // Check for tag
    if(views.length > 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // Only the first view's tag is checked; the other views in the array are not read. An
      // unknown layout id skips the check entirely.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A tagged first view of a listed layout and any unlisted layout both reach this line and give
    // null.
    return null;
  }

  /**
   * Runs the opposite direction to getDataBinder: from a tag string such as
   * layout/activity_about_0 to the resource id R.layout.activity_about, through
   * InnerLayoutIdLookup. A result of 0 means no layout, both for a null tag and for a tag not in
   * the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching InnerLayoutIdLookup, so a null tag neither triggers that holder
    // class's initialization nor reaches the map.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes the holder class and runs its static
    // block, which builds the 71-entry map once; later calls reuse it. Keys must match exactly,
    // including the layout/ prefix and the _0 suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, which is mapped to 0 here. Android resource ids
    // are never 0, so 0 cannot be confused with a real layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id back into its name, for example 61 into "title". An id not in the
   * table gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its table. SparseArray.get returns null
    // for an absent key, and that null is passed through unchanged, so a negative id or an id
    // above 69 also gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of six mapper instances, created fresh on each call, in the order they are
   * added. The data binding library's base adapters mapper comes first, followed by five mappers
   * from other packages. This class keeps no reference to them afterwards.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six adds below, so the list never grows while it is being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Fully qualified names are needed because each of these classes has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.pelmerio.app_base.DataBinderMapperImpl());
    result.add(new com.pelmerio.app_ui_base.DataBinderMapperImpl());
    result.add(new com.pelmerio.data_base.DataBinderMapperImpl());
    result.add(new com.pelmerio.lib_conventional.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names. Java initializes a nested class only when it is first used,
   * and here that happens on the first read of sKeys in convertBrIdToString, so a mapper that
   * never converts an id never builds this table.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 70 covers ids 0 through 69, the same ids as BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(70);

    static {
      // Ids follow the names in alphabetical order. _all comes first at 0 because the underscore
      // sorts before every lowercase letter, and 0 is the id data binding uses for a change to all
      // properties of an object.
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
      // winPrice at 69 is the last entry, giving 70 names for ids 0 through 69 with no gaps. Any
      // id in that range has a name, and any other id gives null.
      sKeys.put(69, "winPrice");
    }
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId; like InnerBrLookup, it is built on first use
   * rather than when DataBinderMapperImpl itself loads. Its keys are the same 71 tag strings the
   * switch in getDataBinder accepts, each paired with the same layout, so a tag this map resolves
   * is one getDataBinder accepts for the returned id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 71, the HashMap rounds its table up to 128 buckets. At the
     * default load factor of 0.75 it resizes only after 96 entries, so the 71 puts never trigger a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Each value is read from R.layout while this static block runs. A key and its value must
      // name the same layout, with the key built as layout/, then the layout name, then _0.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_cancellation_0", R.layout.activity_account_cancellation);
      sKeys.put("layout/activity_account_security_0", R.layout.activity_account_security);
      sKeys.put("layout/activity_add_and_edit_address_0", R.layout.activity_add_and_edit_address);
      sKeys.put("layout/activity_address_manager_0", R.layout.activity_address_manager);
      sKeys.put("layout/activity_bind_email_0", R.layout.activity_bind_email);
      sKeys.put("layout/activity_bind_invite_code_0", R.layout.activity_bind_invite_code);
      sKeys.put("layout/activity_bind_phone_number_0", R.layout.activity_bind_phone_number);
      sKeys.put("layout/activity_cancel_order_0", R.layout.activity_cancel_order);
      sKeys.put("layout/activity_cancel_order_detail_0", R.layout.activity_cancel_order_detail);
      sKeys.put("layout/activity_cancellation_instructions_0", R.layout.activity_cancellation_instructions);
      sKeys.put("layout/activity_cancellation_results_0", R.layout.activity_cancellation_results);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_coupons_0", R.layout.activity_coupons);
      sKeys.put("layout/activity_coupons_history_0", R.layout.activity_coupons_history);
      sKeys.put("layout/activity_edit_interface_0", R.layout.activity_edit_interface);
      sKeys.put("layout/activity_edit_name_0", R.layout.activity_edit_name);
      sKeys.put("layout/activity_exchange_0", R.layout.activity_exchange);
      sKeys.put("layout/activity_express_mail_0", R.layout.activity_express_mail);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_footprint_0", R.layout.activity_footprint);
      sKeys.put("layout/activity_me_reset_password_0", R.layout.activity_me_reset_password);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_name_auth_0", R.layout.activity_name_auth);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_edit_0", R.layout.activity_order_edit);
      sKeys.put("layout/activity_package_settlement_0", R.layout.activity_package_settlement);
      sKeys.put("layout/activity_parcel_info_0", R.layout.activity_parcel_info);
      sKeys.put("layout/activity_password_reset_auth_0", R.layout.activity_password_reset_auth);
      sKeys.put("layout/activity_refund_application_0", R.layout.activity_refund_application);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_select_area_0", R.layout.activity_select_area);
      sKeys.put("layout/activity_set_langauge_0", R.layout.activity_set_langauge);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_yahoo_order_0", R.layout.activity_yahoo_order);
      sKeys.put("layout/credit_rating_activity_0", R.layout.credit_rating_activity);
      sKeys.put("layout/credit_rating_settlement_activity_0", R.layout.credit_rating_settlement_activity);
      // The key layout/fragment_0 belongs to the layout named just fragment. HashMap matches whole
      // strings, so it does not collide with the longer fragment_ keys.
      sKeys.put("layout/fragment_0", R.layout.fragment);
      sKeys.put("layout/fragment_cancel_order_0", R.layout.fragment_cancel_order);
      sKeys.put("layout/fragment_collection_0", R.layout.fragment_collection);
      sKeys.put("layout/fragment_collection_merchant_0", R.layout.fragment_collection_merchant);
      sKeys.put("layout/fragment_coupons_0", R.layout.fragment_coupons);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_system_write_0", R.layout.fragment_system_write);
      sKeys.put("layout/fragment_wait_payment_0", R.layout.fragment_wait_payment);
      sKeys.put("layout/fragment_write_0", R.layout.fragment_write);
      sKeys.put("layout/fragment_yahoo_order_0", R.layout.fragment_yahoo_order);
      sKeys.put("layout/lading_buy_activity_0", R.layout.lading_buy_activity);
      sKeys.put("layout/lading_buy_activity_apply_refund_0", R.layout.lading_buy_activity_apply_refund);
      sKeys.put("layout/lading_buy_activity_edit_order_0", R.layout.lading_buy_activity_edit_order);
      sKeys.put("layout/lading_buy_activity_failure_order_0", R.layout.lading_buy_activity_failure_order);
      sKeys.put("layout/lading_buy_activity_failure_order_detail_0", R.layout.lading_buy_activity_failure_order_detail);
      sKeys.put("layout/lading_buy_activity_order_0", R.layout.lading_buy_activity_order);
      sKeys.put("layout/lading_buy_activity_order_detail_0", R.layout.lading_buy_activity_order_detail);
      sKeys.put("layout/lading_buy_activity_order_settlement_0", R.layout.lading_buy_activity_order_settlement);
      sKeys.put("layout/lading_buy_activity_web_instructions_0", R.layout.lading_buy_activity_web_instructions);
      sKeys.put("layout/lading_buy_fragment_failure_order_0", R.layout.lading_buy_fragment_failure_order);
      sKeys.put("layout/lading_buy_fragment_order_0", R.layout.lading_buy_fragment_order);
      sKeys.put("layout/lading_buy_view_failure_order_good_info_0", R.layout.lading_buy_view_failure_order_good_info);
      sKeys.put("layout/lading_buy_view_failure_order_info_0", R.layout.lading_buy_view_failure_order_info);
      sKeys.put("layout/lading_buy_view_goods_0", R.layout.lading_buy_view_goods);
      sKeys.put("layout/lading_buy_view_preferences_info_0", R.layout.lading_buy_view_preferences_info);
      sKeys.put("layout/lading_buy_view_preferences_info_group_0", R.layout.lading_buy_view_preferences_info_group);
      sKeys.put("layout/lading_buy_view_price_info_0", R.layout.lading_buy_view_price_info);
      sKeys.put("layout/lading_buy_view_web_seller_group_0", R.layout.lading_buy_view_web_seller_group);
      sKeys.put("layout/view_cancel_order_good_0", R.layout.view_cancel_order_good);
      sKeys.put("layout/view_order_goods_weight_0", R.layout.view_order_goods_weight);
      sKeys.put("layout/view_order_package_logistics_0", R.layout.view_order_package_logistics);
      // This is the last of 71 entries, matching the last switch case and the last put into
      // INTERNAL_LAYOUT_ID_LOOKUP. A layout added to those but not here gives 0 from getLayoutId,
      // even though getDataBinder can still bind it.
      sKeys.put("layout/view_write_type_info_0", R.layout.view_write_type_info);
    }
  }
}
