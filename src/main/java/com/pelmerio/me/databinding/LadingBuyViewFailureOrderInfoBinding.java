/*
 * Defines the binding for the lading_buy_view_failure_order_info layout. It exposes a container
 * LinearLayout and two text views, plus bindable title and order-tip strings that a concrete
 * subclass renders. Instances come from inflate or bind; values go in through the abstract setters
 * and come back from getters that return the stored fields.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LadingBuyViewFailureOrderInfoBinding extends ViewDataBinding {
  /**
   * No bindable property writes to this layout; it is reached only through this reference.
   */
  @NonNull
  public final LinearLayout llFailureGoodsLayout;

  @NonNull
  public final TextView tvFailureOrderNumberInfo;

  @NonNull
  public final TextView tvTvFailureOrderTitle;

  /**
   * Holds the last value passed to setTitle, or null before any call.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mOrderTipInfo;

  /**
   * The parameters must arrive in this order, since two share the type TextView and a swap would
   * not be caught at compile time.
   */
  protected LadingBuyViewFailureOrderInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llFailureGoodsLayout, TextView tvFailureOrderNumberInfo,
      TextView tvTvFailureOrderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFailureGoodsLayout = llFailureGoodsLayout;
    this.tvFailureOrderNumberInfo = tvFailureOrderNumberInfo;
    this.tvTvFailureOrderTitle = tvTvFailureOrderTitle;
  }

  /**
   * Abstract so that the concrete binding can flag the title view for refresh.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setOrderTipInfo(@Nullable String orderTipInfo);

  @Nullable
  public String getOrderTipInfo() {
    return mOrderTipInfo;
  }

  @NonNull
  public static LadingBuyViewFailureOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyViewFailureOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates lading_buy_view_failure_order_info into root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<LadingBuyViewFailureOrderInfoBinding>inflateInternal(inflater, com.pelmerio.me.R.layout.lading_buy_view_failure_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static LadingBuyViewFailureOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyViewFailureOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<LadingBuyViewFailureOrderInfoBinding>inflateInternal(inflater, com.pelmerio.me.R.layout.lading_buy_view_failure_order_info, null, false, component);
  }

  public static LadingBuyViewFailureOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LadingBuyViewFailureOrderInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from this same layout.
    return (LadingBuyViewFailureOrderInfoBinding)bind(component, view, com.pelmerio.me.R.layout.lading_buy_view_failure_order_info);
  }
}
