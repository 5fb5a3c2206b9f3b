/*
 * Provides the data binding for the activity_email_login layout. It exposes eight child views as
 * final fields and one bindable EmailLoginActivity. The inflate and bind factories pass
 * R.layout.activity_email_login to ViewDataBinding, which returns the concrete subclass.
 * setActivity is abstract, so that subclass records the change and rebinds the click handlers that
 * call the activity.
 */
package com.pelmerio.lib_authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.lib_authorization.R;
import com.pelmerio.lib_authorization.activity.EmailLoginActivity;

public abstract class ActivityEmailLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView imgPasswordState;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RadiusTextView rtvLogin;

  @NonNull
  public final TextView tvEmailRegistered;

  @NonNull
  public final TextView tvForgetPassword;

  @Bindable
  protected EmailLoginActivity mActivity;

  /**
   * The subclass passes its mapped views by position, so this parameter order must match its super
   * call; swapping two parameters of the same type would still compile but would wire the wrong
   * views.
   */
  protected ActivityEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgreement, EditText editAccount, EditText editPassword,
      ImageView imgPasswordState, RelativeLayout rlBar, RadiusTextView rtvLogin,
      TextView tvEmailRegistered, TextView tvForgetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.editAccount = editAccount;
    this.editPassword = editPassword;
    this.imgPasswordState = imgPasswordState;
    this.rlBar = rlBar;
    this.rtvLogin = rtvLogin;
    this.tvEmailRegistered = tvEmailRegistered;
    this.tvForgetPassword = tvForgetPassword;
  }

  /**
   * The implementation stores the activity, marks it dirty and requests a rebind, so the next pass
   * re-points the click handlers at it.
   */
  public abstract void setActivity(@Nullable EmailLoginActivity activity);

  @Nullable
  public EmailLoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none is registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityEmailLoginBinding>inflateInternal(inflater, R.layout.activity_email_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityEmailLoginBinding>inflateInternal(inflater, R.layout.activity_email_login, null, false, component);
  }

  public static ActivityEmailLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an inflated activity_email_login layout.
    return (ActivityEmailLoginBinding)bind(component, view, R.layout.activity_email_login);
  }
}
