/*
 * Binding base for the activity_bind_phone_number layout. It exposes six views as public final
 * fields and keeps four bindable variables: the activity, a title, a button label and a visibility
 * value. Each variable has an abstract setter, which the subclass implements to mark the variable
 * dirty and schedule a rebind. Each also has a getter that returns the last value set. Every
 * static inflate and bind overload reaches ViewDataBinding with this layout resource.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.BindPhoneNumberActivity;

public abstract class ActivityBindPhoneNumberBinding extends ViewDataBinding {

  public final EditText editAuthCode;

  public final EditText editPhoneNumber;

  @Bindable
  protected BindPhoneNumberActivity mActivity;

  /**
   * The implementation applies this as the text of rtvBind.
   */
  @Bindable
  protected String mCommitMsg;

  /**
   * The implementation applies this as the text of the unnamed TextView in slot 2 of the layout.
   */
  @Bindable
  protected String mTitle;

  /**
   * Boxed so it can be left unset. The implementation unboxes it with safeUnbox for tvTip's
   * visibility, which turns null into 0, the value of View.VISIBLE.
   */
  @Bindable
  protected Integer mVisibility;

  public final RadiusTextView rtvBind;

  public final RadiusTextView rtvSendCode;

  public final TextView tvCity;

  public final TextView tvTip;

  /**
   * This base only stores the views; the subclass decides which inflated view goes into each
   * parameter.
   */
  protected ActivityBindPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editAuthCode, EditText editPhoneNumber, RadiusTextView rtvBind,
      RadiusTextView rtvSendCode, TextView tvCity, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAuthCode = editAuthCode;
    this.editPhoneNumber = editPhoneNumber;
    this.rtvBind = rtvBind;
    this.rtvSendCode = rtvSendCode;
    this.tvCity = tvCity;
    this.tvTip = tvTip;
  }

  public abstract void setActivity(@Nullable BindPhoneNumberActivity activity);

  @Nullable
  public BindPhoneNumberActivity getActivity() {
    return mActivity;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setCommitMsg(@Nullable String commitMsg);

  @Nullable
  public String getCommitMsg() {
    return mCommitMsg;
  }

  public abstract void setVisibility(@Nullable Integer visibility);

  @Nullable
  public Integer getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static ActivityBindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_bind_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root gets no container layout
    // parameters.
    return ViewDataBinding.<ActivityBindPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_bind_phone_number, null, false, component);
  }

  public static ActivityBindPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_bind_phone_number layout for the cast to hold.
    return (ActivityBindPhoneNumberBinding)bind(component, view, R.layout.activity_bind_phone_number);
  }
}
