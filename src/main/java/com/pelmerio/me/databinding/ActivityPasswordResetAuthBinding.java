/*
 * Declares the view fields and bindable variables for the password-reset verification layout, and
 * the static factories that inflate or bind activity_password_reset_auth. A subclass implements
 * the four setters, which store each value and trigger a rebind; the getters here only return what
 * was last stored. The non-deprecated factories pass the library's default component to the
 * deprecated overloads, which do the actual work.
 */
package com.pelmerio.me.databinding;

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
import com.pelmerio.me.R;
import com.pelmerio.me.activity.PasswordResetAuthActivity;

public abstract class ActivityPasswordResetAuthBinding extends ViewDataBinding {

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
   * Written only through the subclass setters; each getter returns null until its setter has run.
   */
  @Bindable
  protected PasswordResetAuthActivity mActivity;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mAuthTip;

  @Bindable
  protected String mAuthHintTip;

  /**
   * Receives views already located and cast by the subclass; _localFieldCount is the number of
   * observable fields the subclass watches, and the parameter order fixes the order the subclass
   * must pass the views in.
   */
  protected ActivityPasswordResetAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editAuthCode, EditText editInput, RadiusTextView rtvNext, RadiusTextView rtvSendCode, RadiusTextView rtvSwitchEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAuthCode = editAuthCode;
    this.editInput = editInput;
    this.rtvNext = rtvNext;
    this.rtvSendCode = rtvSendCode;
    this.rtvSwitchEmail = rtvSwitchEmail;
  }

  public abstract void setActivity(@Nullable PasswordResetAuthActivity activity);

  @Nullable
  public PasswordResetAuthActivity getActivity() {
    return mActivity;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setAuthTip(@Nullable String authTip);

  @Nullable
  public String getAuthTip() {
    return mAuthTip;
  }

  public abstract void setAuthHintTip(@Nullable String authHintTip);

  @Nullable
  public String getAuthHintTip() {
    return mAuthHintTip;
  }

  @NonNull
  public static ActivityPasswordResetAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordResetAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_password_reset_auth and returns its binding cast to this type.
    return ViewDataBinding.<ActivityPasswordResetAuthBinding>inflateInternal(inflater, R.layout.activity_password_reset_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordResetAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordResetAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordResetAuthBinding>inflateInternal(inflater, R.layout.activity_password_reset_auth, null, false, component);
  }

  /**
   * For a view already inflated from activity_password_reset_auth.
   */
  public static ActivityPasswordResetAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordResetAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from activity_password_reset_auth; a view from another
    // layout does not yield this type.
    return (ActivityPasswordResetAuthBinding)bind(component, view, R.layout.activity_password_reset_auth);
  }
}
