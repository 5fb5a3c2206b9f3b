/*
 * Typed binding for the activity_account_security layout with a single bindable activity and no
 * views exposed by id. Setting the activity is left to a subclass. The static inflate and bind
 * overloads all reach inflateInternal or bind with this layout, and those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.AccountSecurityActivity;

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {

  @Bindable
  protected AccountSecurityActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable AccountSecurityActivity activity);

  @Nullable
  public AccountSecurityActivity getActivity() {
    // Holds whatever the last setActivity stored, possibly null.
    return mActivity;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is given, the new views are added to root.
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns views with no parent; the caller attaches the root.
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }

  public static ActivityAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the binding to activity_account_security.
    return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
  }
}
