/*
 * Defines a typed holder for the reset-authorization layout. It exposes five input and button
 * views and four bindable variables: three strings and the owning ResetAuthActivity. The getters
 * return the stored fields, while each setter is left to the subclass, which stores the value and
 * schedules a rebind. The static inflate and bind methods resolve activity_reset_auth and delegate
 * to ViewDataBinding to create the concrete binding.
 */
package com.pelmerio.lib_authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.lib_authorization.R;
import com.pelmerio.lib_authorization.activity.ResetAuthActivity;

public abstract class ActivityResetAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText editAuthCode;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final RadiusTextView rtvNext;

  @NonNull
  public final RadiusTextView rtvSendCode;

  @NonNull
  public final RadiusTextView rtvSwitchEmail;

  /**
   * The bindable strings start null. A full rebind before any setter runs passes null to the views
   * that show them.
   */
  @Bindable
  protected String mAuthTip;

  @Bindable
  protected String mTitle;

  /**
   * Holds the activity whose methods the button clicks call. While it is null the buttons have no
   * click targets.
   */
  @Bindable
  protected ResetAuthActivity mActivity;

  @Bindable
  protected String mAuthHintTip;

  /**
   * The subclass passes the views already cast, in the order declared here.
   */
  protected ActivityResetAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editAuthCode, EditText editInput, RadiusTextView rtvNext, RadiusTextView rtvSendCode,
      RadiusTextView rtvSwitchEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAuthCode = editAuthCode;
    this.editInput = editInput;
    this.rtvNext = rtvNext;
    this.rtvSendCode = rtvSendCode;
    this.rtvSwitchEmail = rtvSwitchEmail;
  }

  /**
   * Each abstract setter has the same contract: store the value, mark it dirty and request a
   * rebind.
   */
  public abstract void setAuthTip(@Nullable String authTip);

  @Nullable
  public String getAuthTip() {
    return mAuthTip;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setActivity(@Nullable ResetAuthActivity activity);

  @Nullable
  public ResetAuthActivity getActivity() {
    return mActivity;
  }

  public abstract void setAuthHintTip(@Nullable String authHintTip);

  @Nullable
  public String getAuthHintTip() {
    return mAuthHintTip;
  }

  @NonNull
  public static ActivityResetAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_reset_auth under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityResetAuthBinding>inflateInternal(inflater, R.layout.activity_reset_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivityResetAuthBinding>inflateInternal(inflater, R.layout.activity_reset_auth, null, false, component);
  }

  public static ActivityResetAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. It must come from activity_reset_auth for the cast to
    // succeed.
    return (ActivityResetAuthBinding)bind(component, view, R.layout.activity_reset_auth);
  }
}
