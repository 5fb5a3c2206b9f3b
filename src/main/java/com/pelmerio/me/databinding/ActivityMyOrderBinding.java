/*
 * Typed view holder for the my-order layout. It exposes a MagicIndicator, an empty-network
 * RelativeLayout and a SwitchViewPager as public fields, plus a bindable MyOrderActivity. Its
 * inflate and bind factories call ViewDataBinding with R.layout.activity_my_order and return the
 * concrete subclass that fills the fields and implements setActivity.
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

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final android.widget.RelativeLayout rlEmptyNetworkLayout;

  @NonNull
  public final com.pelmerio.app_base.view.SwitchViewPager vpOrder;

  /**
   * Bindable variable for the layout's expressions. It is null until setActivity is called.
   */
  @Bindable
  protected com.pelmerio.me.activity.order.MyOrderActivity mActivity;

  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      android.widget.RelativeLayout rlEmptyNetworkLayout,
      com.pelmerio.app_base.view.SwitchViewPager vpOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.rlEmptyNetworkLayout = rlEmptyNetworkLayout;
    this.vpOrder = vpOrder;
  }

  public abstract void setActivity(@Nullable com.pelmerio.me.activity.order.MyOrderActivity activity);

  @Nullable
  public com.pelmerio.me.activity.order.MyOrderActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the overload without a component reaches this one with the default
    // component.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view to its own hierarchy.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from R.layout.activity_my_order instead of inflating a new
    // one.
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
