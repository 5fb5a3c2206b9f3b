/*
 * Provides the data binding for the account_destroy_cancel_activity layout. It exposes three
 * RadiusTextView children as final fields and holds two bindable variables: a version name string
 * and the owning AccountDestroyCancelActivity. The static inflate and bind factories hand the
 * layout id to ViewDataBinding, which returns the concrete subclass. The setters are abstract, so
 * that subclass decides how a new value leads to a rebind.
 */
package com.pelmerio.lib_authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.lib_authorization.R;
import com.pelmerio.lib_authorization.activity.AccountDestroyCancelActivity;

public abstract class AccountDestroyCancelActivityBinding extends ViewDataBinding {
  @NonNull
  public final RadiusTextView tvCancel;

  @NonNull
  public final RadiusTextView tvOk;

  @NonNull
  public final RadiusTextView tvTime;

  @Bindable
  protected String mVersionName;

  @Bindable
  protected AccountDestroyCancelActivity mActivity;

  protected AccountDestroyCancelActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusTextView tvCancel, RadiusTextView tvOk, RadiusTextView tvTime) {
    // _localFieldCount is passed through unchanged; the three views arrive already looked up by
    // the subclass from its mapped view array.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTime = tvTime;
  }

  public abstract void setVersionName(@Nullable String versionName);

  @Nullable
  public String getVersionName() {
    return mVersionName;
  }

  public abstract void setActivity(@Nullable AccountDestroyCancelActivity activity);

  @Nullable
  public AccountDestroyCancelActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static AccountDestroyCancelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when none has been
    // registered, which inflateInternal accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountDestroyCancelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree stays
    // detached; when true, the tree is added to root.
    return ViewDataBinding.<AccountDestroyCancelActivityBinding>inflateInternal(inflater, R.layout.account_destroy_cancel_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccountDestroyCancelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountDestroyCancelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no parent layout
    // parameters.
    return ViewDataBinding.<AccountDestroyCancelActivityBinding>inflateInternal(inflater, R.layout.account_destroy_cancel_activity, null, false, component);
  }

  public static AccountDestroyCancelActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDestroyCancelActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated account_destroy_cancel_activity
    // layout, since the lookup is keyed by that layout id.
    return (AccountDestroyCancelActivityBinding)bind(component, view, R.layout.account_destroy_cancel_activity);
  }
}
