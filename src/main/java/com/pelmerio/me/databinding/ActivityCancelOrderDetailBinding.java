/*
 * Declares the views and the activity variable of the cancel-order detail layout, together with
 * the static ways to get a binding for it. Two LinearLayouts and two TextViews are final fields
 * fixed at construction, and mActivity is a @Bindable field read by getActivity. Every inflate and
 * bind overload ends in ViewDataBinding with activity_cancel_order_detail, which supplies the
 * concrete binding; setActivity is abstract and left to that binding.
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

public abstract class ActivityCancelOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llGoodsLayout;

  @NonNull
  public final android.widget.LinearLayout llInfoLayout;

  @NonNull
  public final android.widget.TextView tvCancelState;

  @NonNull
  public final android.widget.TextView tvCancelUpdateTime;

  @Bindable
  protected com.pelmerio.me.activity.order.activitys.CancelOrderDetailActivity mActivity;

  /**
   * Both LinearLayouts share a type, and so do both TextViews, so a subclass that swapped
   * llGoodsLayout with llInfoLayout, or the two TextViews, would still compile; the parameter
   * order here is the contract.
   */
  protected ActivityCancelOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llGoodsLayout,
      android.widget.LinearLayout llInfoLayout,
      android.widget.TextView tvCancelState,
      android.widget.TextView tvCancelUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoodsLayout = llGoodsLayout;
    this.llInfoLayout = llInfoLayout;
    this.tvCancelState = tvCancelState;
    this.tvCancelUpdateTime = tvCancelUpdateTime;
  }

  public abstract void setActivity(@Nullable com.pelmerio.me.activity.order.activitys.CancelOrderDetailActivity activity);

  @Nullable
  public com.pelmerio.me.activity.order.activitys.CancelOrderDetailActivity getActivity() {
    // Returns the field as it is, which is null until a setter assigns it.
    return mActivity;
  }

  @NonNull
  public static ActivityCancelOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated tree is added to root
    // or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelOrderDetailBinding>inflateInternal(inflater, R.layout.activity_cancel_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the new view is not attached anywhere.
    return ViewDataBinding.<ActivityCancelOrderDetailBinding>inflateInternal(inflater, R.layout.activity_cancel_order_detail, null, false, component);
  }

  public static ActivityCancelOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_cancel_order_detail.
    return (ActivityCancelOrderDetailBinding)bind(component, view, R.layout.activity_cancel_order_detail);
  }
}
