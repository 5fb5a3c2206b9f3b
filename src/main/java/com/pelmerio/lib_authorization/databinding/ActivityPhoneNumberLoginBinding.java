/*
 * Defines a typed holder for the views of the phone-number login layout. Each public final field
 * is a view that a subclass constructor finds, casts and passes in. mActivity is the only bindable
 * variable, and the subclass supplies its setter. The static inflate and bind methods are the
 * entry points: they resolve activity_phone_number_login and delegate to ViewDataBinding, which
 * creates the concrete binding and returns it cast to this type.
 */
package com.pelmerio.lib_authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.lib_authorization.R;
import com.pelmerio.lib_authorization.activity.PhoneNumberLoginActivity;

public abstract class ActivityPhoneNumberLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText editAuthCode;

  @NonNull
  public final EditText editPhoneNumber;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RadiusTextView rtvLogin;

  @NonNull
  public final RadiusTextView rtvSendCode;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTip;

  /**
   * Bindable variable returned by getActivity. Only the subclass setter writes it, so it stays
   * null until setActivity is called.
   */
  @Bindable
  protected PhoneNumberLoginActivity mActivity;

  /**
   * The views arrive already found and cast by the subclass. _localFieldCount tells the base class
   * how many observable fields it watches.
   */
  protected ActivityPhoneNumberLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgreement, EditText editAuthCode, EditText editPhoneNumber,
      RelativeLayout rlBar, RadiusTextView rtvLogin, RadiusTextView rtvSendCode,
      TextView tvCity, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.editAuthCode = editAuthCode;
    this.editPhoneNumber = editPhoneNumber;
    this.rlBar = rlBar;
    this.rtvLogin = rtvLogin;
    this.rtvSendCode = rtvSendCode;
    this.tvCity = tvCity;
    this.tvTip = tvTip;
  }

  /**
   * An implementation must store the activity and schedule a rebind, so that click targets are
   * attached again.
   */
  public abstract void setActivity(@Nullable PhoneNumberLoginActivity activity);

  @Nullable
  public PhoneNumberLoginActivity getActivity() {
    return mActivity;
  }

  /**
   * Takes the default binding component from DataBindingUtil and defers to the four-argument
   * overload.
   */
  @NonNull
  public static ActivityPhoneNumberLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneNumberLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding built for it.
    return ViewDataBinding.<ActivityPhoneNumberLoginBinding>inflateInternal(inflater, R.layout.activity_phone_number_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneNumberLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneNumberLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivityPhoneNumberLoginBinding>inflateInternal(inflater, R.layout.activity_phone_number_login, null, false, component);
  }

  public static ActivityPhoneNumberLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneNumberLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one. The view must come from
    // activity_phone_number_login for the cast to hold.
    return (ActivityPhoneNumberLoginBinding)bind(component, view, R.layout.activity_phone_number_login);
  }
}
