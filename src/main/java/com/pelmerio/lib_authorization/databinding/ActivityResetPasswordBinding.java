/*
 * Declares the typed view holder for the activity_reset_password layout: fifteen view references
 * plus one bindable ResetPasswordActivity variable, which the concrete subclass turns into click
 * handlers. Callers get an instance through the static inflate or bind factories. Each factory
 * resolves the layout resource and hands the work to ViewDataBinding. The caller then supplies the
 * activity through setActivity, after which the subclass rebinds its listeners. The view fields
 * are final and filled once in the constructor, so pointing at different views means building a
 * new binding.
 */
package com.pelmerio.lib_authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.pelmerio.lib_authorization.activity.ResetPasswordActivity;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText editAuthCode;

  @NonNull
  public final EditText editCommitPassword;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhoneNumber;

  @NonNull
  public final ImageView imgCommitPasswordState;

  @NonNull
  public final ImageView imgPasswordState;

  @NonNull
  public final RelativeLayout rlInputEmail;

  @NonNull
  public final RelativeLayout rlInputPhoneNumber;

  @NonNull
  public final RadiusTextView rtvSave;

  @NonNull
  public final RadiusTextView rtvSendCode;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vInputEmail;

  @NonNull
  public final View vInputPhoneNumber;

  @Bindable
  protected ResetPasswordActivity mActivity;

  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editAuthCode, EditText editCommitPassword, EditText editEmail,
      EditText editPassword, EditText editPhoneNumber, ImageView imgCommitPasswordState,
      ImageView imgPasswordState, RelativeLayout rlInputEmail, RelativeLayout rlInputPhoneNumber,
      RadiusTextView rtvSave, RadiusTextView rtvSendCode, TextView tvCity, TextView tvTitle,
      View vInputEmail, View vInputPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAuthCode = editAuthCode;
    this.editCommitPassword = editCommitPassword;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.editPhoneNumber = editPhoneNumber;
    this.imgCommitPasswordState = imgCommitPasswordState;
    this.imgPasswordState = imgPasswordState;
    this.rlInputEmail = rlInputEmail;
    this.rlInputPhoneNumber = rlInputPhoneNumber;
    this.rtvSave = rtvSave;
    this.rtvSendCode = rtvSendCode;
    this.tvCity = tvCity;
    this.tvTitle = tvTitle;
    this.vInputEmail = vInputEmail;
    this.vInputPhoneNumber = vInputPhoneNumber;
  }

  /**
   * Abstract so the concrete binding can set its dirty bit and schedule a rebind. getActivity
   * below returns the last stored value, which is null before any call.
   */
  public abstract void setActivity(@Nullable ResetPasswordActivity activity);

  @Nullable
  public ResetPasswordActivity getActivity() {
    return mActivity;
  }

  /**
   * Delegates with DataBindingUtil's default component. When attachToRoot is false, root only
   * supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, _component);
  }

  /**
   * Inflates with a null parent and no attachment, so the root view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, _component);
  }

  /**
   * Wraps a view already inflated from activity_reset_password instead of inflating a new one,
   * using the default component.
   */
  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View v, @Nullable Object _component) {
    return (ActivityResetPasswordBinding)bind(_component, v, R.layout.activity_reset_password);
  }
}
