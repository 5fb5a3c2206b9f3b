/*
 * Routes this module's nine data-binding layouts to their binding classes and answers the reverse
 * lookups the data-binding runtime asks of a mapper. getDataBinder turns a resource layout id into
 * a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against the one
 * expected tag for that layout, and builds the matching binding. getLayoutId goes the other way,
 * from a tag string to the resource id, and convertBrIdToString turns a property id back into its
 * name. The lookup tables are filled once in static initializers and only read afterwards, and
 * collectDependencies returns five further mappers from other packages.
 */
package com.pelmerio.lib_authorization;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.lib_authorization.databinding.AccountDestroyCancelActivityBindingImpl;
import com.pelmerio.lib_authorization.databinding.ActivityEmailLoginBindingImpl;
import com.pelmerio.lib_authorization.databinding.ActivityEmailRegisteredBindingImpl;
import com.pelmerio.lib_authorization.databinding.ActivityPerfectInformationBindingImpl;
import com.pelmerio.lib_authorization.databinding.ActivityPhoneNumberLoginBindingImpl;
import com.pelmerio.lib_authorization.databinding.ActivityResetAuthBindingImpl;
import com.pelmerio.lib_authorization.databinding.ActivityResetPasswordBindingImpl;
import com.pelmerio.lib_authorization.databinding.ActivityRetrievePasswordBindingImpl;
import com.pelmerio.lib_authorization.databinding.ActivityTraceAuthTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0
   * always means a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACCOUNTDESTROYCANCELACTIVITY = 1;

  private static final int LAYOUT_ACTIVITYEMAILLOGIN = 2;

  private static final int LAYOUT_ACTIVITYEMAILREGISTERED = 3;

  private static final int LAYOUT_ACTIVITYPERFECTINFORMATION = 4;

  private static final int LAYOUT_ACTIVITYPHONENUMBERLOGIN = 5;

  private static final int LAYOUT_ACTIVITYRESETAUTH = 6;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYRETRIEVEPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYTRACEAUTHTYPE = 9;

  /**
   * Keys are resource layout ids and values the LAYOUT_ constants; the initial capacity of 9 fits
   * the nine entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_destroy_cancel_activity, LAYOUT_ACCOUNTDESTROYCANCELACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_login, LAYOUT_ACTIVITYEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_registered, LAYOUT_ACTIVITYEMAILREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_information, LAYOUT_ACTIVITYPERFECTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_number_login, LAYOUT_ACTIVITYPHONENUMBERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_auth, LAYOUT_ACTIVITYRESETAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_password, LAYOUT_ACTIVITYRETRIEVEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trace_auth_type, LAYOUT_ACTIVITYTRACEAUTHTYPE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_reset_auth yields 6, while a layout id not put in the table
    // yields 0, so the method skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every handled layout is matched by the tag on the passed view, so an untagged view is an
      // error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTDESTROYCANCELACTIVITY: {
          // A layout id can be right while the tag is not; only the exact string ending in _0 is
          // accepted, and any other tag throws rather than falling through to the next case.
          if ("layout/account_destroy_cancel_activity_0".equals(tag)) {
            return new AccountDestroyCancelActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_destroy_cancel_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILLOGIN: {
          if ("layout/activity_email_login_0".equals(tag)) {
            return new ActivityEmailLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILREGISTERED: {
          if ("layout/activity_email_registered_0".equals(tag)) {
            return new ActivityEmailRegisteredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_registered is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFECTINFORMATION: {
          if ("layout/activity_perfect_information_0".equals(tag)) {
            return new ActivityPerfectInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_perfect_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONENUMBERLOGIN: {
          if ("layout/activity_phone_number_login_0".equals(tag)) {
            return new ActivityPhoneNumberLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_number_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETAUTH: {
          if ("layout/activity_reset_auth_0".equals(tag)) {
            return new ActivityResetAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETRIEVEPASSWORD: {
          if ("layout/activity_retrieve_password_0".equals(tag)) {
            return new ActivityRetrievePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retrieve_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACEAUTHTYPE: {
          if ("layout/activity_trace_auth_type_0".equals(tag)) {
            return new ActivityTraceAuthTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trace_auth_type is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller this mapper does not know the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case in this switch, so a known layout still reaches the null return after
      // its tag is checked.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_email_login_0" gives R.layout.activity_email_login; a tag not
    // in the map gives null and so 0, which also keeps the Integer unboxing from throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id missing from the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // For example, BR.title (61) returns "title", but BR.name (39) has no entry and returns null.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added, and the list keeps the order they are
    // added in.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.pelmerio.app_base.DataBinderMapperImpl());
    result.add(new com.pelmerio.app_ui_base.DataBinderMapperImpl());
    result.add(new com.pelmerio.data_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is filled the first time convertBrIdToString touches
   * sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Only 14 of the package's property ids are put here, so the capacity equals the entry count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.activity, "activity");
      sKeys.put(BR.authHintTip, "authHintTip");
      sKeys.put(BR.authTip, "authTip");
      sKeys.put(BR.biddingNumber, "biddingNumber");
      sKeys.put(BR.collection, "collection");
      sKeys.put(BR.countdown, "countdown");
      sKeys.put(BR.countdownUnit, "countdownUnit");
      sKeys.put(BR.newPrice, "newPrice");
      sKeys.put(BR.oldPrice, "oldPrice");
      sKeys.put(BR.price, "price");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.versionName, "versionName");
      sKeys.put(BR.winPrice, "winPrice");
    }
  }

  /**
   * Keys are the same tag strings getDataBinder compares against, each paired with its layout's
   * resource id, making this the inverse of the tag check above.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/account_destroy_cancel_activity_0", R.layout.account_destroy_cancel_activity);
      sKeys.put("layout/activity_email_login_0", R.layout.activity_email_login);
      sKeys.put("layout/activity_email_registered_0", R.layout.activity_email_registered);
      sKeys.put("layout/activity_perfect_information_0", R.layout.activity_perfect_information);
      sKeys.put("layout/activity_phone_number_login_0", R.layout.activity_phone_number_login);
      sKeys.put("layout/activity_reset_auth_0", R.layout.activity_reset_auth);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_retrieve_password_0", R.layout.activity_retrieve_password);
      sKeys.put("layout/activity_trace_auth_type_0", R.layout.activity_trace_auth_type);
    }
  }
}
