/*
 * Provides the data binding for the activity_email_registered layout. It exposes twelve child
 * views as final fields, including the email, code, password and invite inputs with their
 * visibility icons and buttons, plus one bindable EmailRegisteredActivity. The inflate and bind
 * factories pass R.layout.activity_email_registered to ViewDataBinding, which returns the concrete
 * subclass. setActivity is abstract, so the subclass decides how a new activity is recorded and
 * rebound.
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
import com.pelmerio.lib_authorization.activity.EmailRegisteredActivity;

public abstract class ActivityEmailRegisteredBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText editAuthCode;

  @NonNull
  public final EditText editConfirmPassword;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editInviteCode;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView imgConfirmPasswordState;

  @NonNull
  public final ImageView imgPasswordState;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RadiusTextView rtvLogin;

  @NonNull
  public final RadiusTextView rtvSendCode;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected EmailRegisteredActivity mActivity;

  /**
   * The twelve view parameters follow the same alphabetical order as the fields, and the subclass
   * passes them by position from its mapped array; reordering parameters of the same type would
   * compile but wire the wrong views.
   */
  protected ActivityEmailRegisteredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAgreement, EditText editAuthCode,
      EditText editConfirmPassword, EditText editEmail, EditText editInviteCode,
      EditText editPassword, ImageView imgConfirmPasswordState, ImageView imgPasswordState,
      RelativeLayout rlBar, RadiusTextView rtvLogin, RadiusTextView rtvSendCode, TextView tvTip) {
    // _localFieldCount is handed on unchanged, and ViewDataBinding uses it for its own
    // bookkeeping.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.editAuthCode = editAuthCode;
    this.editConfirmPassword = editConfirmPassword;
    this.editEmail = editEmail;
    this.editInviteCode = editInviteCode;
    this.editPassword = editPassword;
    this.imgConfirmPasswordState = imgConfirmPasswordState;
    this.imgPasswordState = imgPasswordState;
    this.rlBar = rlBar;
    this.rtvLogin = rtvLogin;
    this.rtvSendCode = rtvSendCode;
    this.tvTip = tvTip;
  }

  /**
   * The subclass implements this to store the activity and trigger whatever rebinding the layout
   * needs.
   */
  public abstract void setActivity(@Nullable EmailRegisteredActivity activity);

  @Nullable
  public EmailRegisteredActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityEmailRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none is registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to root.
    return ViewDataBinding.<ActivityEmailRegisteredBinding>inflateInternal(inflater, R.layout.activity_email_registered, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityEmailRegisteredBinding>inflateInternal(inflater, R.layout.activity_email_registered, null, false, component);
  }

  public static ActivityEmailRegisteredBinding bind(@NonNull View view) {
    // Uses the default component so that callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailRegisteredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_email_registered layout,
    // since the lookup is keyed by that layout id.
    return (ActivityEmailRegisteredBinding)bind(component, view, R.layout.activity_email_registered);
  }
}
