/*
 * Typed view holder for the reset password layout. It exposes the three password EditTexts, the
 * old password row, the save button and the retrieve text as public fields. It also holds two
 * bindable variables: the ResetPasswordActivity that receives clicks and a title string for the
 * header. The static inflate and bind factories delegate to ViewDataBinding with
 * R.layout.activity_me_reset_password and return the concrete subclass that implements both
 * setters.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.ResetPasswordActivity;

public abstract class ActivityMeResetPasswordBinding extends ViewDataBinding {

  @NonNull
  public final EditText editCommitPassword;

  @NonNull
  public final EditText editOldPassword;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final LinearLayout llInputOldPassword;

  @NonNull
  public final RadiusTextView rtvSave;

  @NonNull
  public final TextView tvRetrievePassword;

  /**
   * Receiver of the layout's click handlers. It is null until setActivity is called.
   */
  @Bindable
  protected ResetPasswordActivity mActivity;

  /**
   * Text for the layout's title view. It is written on the next binding pass after setTitle.
   */
  @Bindable
  protected String mTitle;

  protected ActivityMeResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editCommitPassword, EditText editOldPassword, EditText editPassword, LinearLayout llInputOldPassword, RadiusTextView rtvSave, TextView tvRetrievePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCommitPassword = editCommitPassword;
    this.editOldPassword = editOldPassword;
    this.editPassword = editPassword;
    this.llInputOldPassword = llInputOldPassword;
    this.rtvSave = rtvSave;
    this.tvRetrievePassword = tvRetrievePassword;
  }

  public abstract void setActivity(@Nullable ResetPasswordActivity activity);

  @Nullable
  public ResetPasswordActivity getActivity() {
    return mActivity;
  }

  /**
   * Implementations store the value in mTitle and schedule a rebind that writes it to the title
   * view.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityMeResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeResetPasswordBinding>inflateInternal(inflater, R.layout.activity_me_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attachToRoot is false, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ActivityMeResetPasswordBinding>inflateInternal(inflater, R.layout.activity_me_reset_password, null, false, component);
  }

  public static ActivityMeResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return (ActivityMeResetPasswordBinding)bind(component, view, R.layout.activity_me_reset_password);
  }
}
