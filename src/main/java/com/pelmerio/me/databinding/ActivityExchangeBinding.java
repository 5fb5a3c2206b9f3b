/*
 * Declares the typed handle for the exchange layout. It exposes the code EditText and keeps a
 * nullable ExchangeActivity that subclasses set through setActivity. The inflate and bind
 * overloads all resolve R.layout.activity_exchange through ViewDataBinding. The overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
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
import com.pelmerio.me.R;
import com.pelmerio.me.activity.coupons.activitys.ExchangeActivity;

public abstract class ActivityExchangeBinding extends ViewDataBinding {

  @NonNull
  public final EditText editInputCode;

  /**
   * Null until setActivity runs, and getActivity returns it as is.
   */
  @Bindable
  protected ExchangeActivity mActivity;

  protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editInputCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInputCode = editInputCode;
  }

  public abstract void setActivity(@Nullable ExchangeActivity activity);

  @Nullable
  public ExchangeActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, null, false, component);
  }

  public static ActivityExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_exchange instead of inflating a new one.
    return (ActivityExchangeBinding)bind(component, view, R.layout.activity_exchange);
  }
}
