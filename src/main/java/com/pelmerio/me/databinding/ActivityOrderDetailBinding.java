/*
 * Holds final references to the containers and text views of the order-detail layout, together
 * with a bindable OrderDetailActivity variable that the layout can use. A subclass passes each
 * view to the constructor and implements setActivity, and getActivity reads the protected field
 * back. Static inflate and bind overloads create the binding from the activity_order_detail
 * layout. The overloads that take no component delegate to the deprecated ones with the default
 * binding component.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.me.R;
import com.pelmerio.me.activity.order.activitys.OrderDetailActivity;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor. Renaming or removing a view in
   * the layout therefore needs matching changes here, in the constructor signature and in the
   * subclass that supplies the view.
   */
  @NonNull
  public final LinearLayout llAddressArea;

  @NonNull
  public final LinearLayout llButtonLayout;

  @NonNull
  public final LinearLayout llGoodsInfoLayout;

  @NonNull
  public final LinearLayout llGoodsLayout;

  @NonNull
  public final LinearLayout llInfoLayout;

  @NonNull
  public final LinearLayout llPackageLayout;

  @NonNull
  public final LinearLayout llPackageLogisticsLayout;

  @NonNull
  public final LinearLayout llPackageTipLayout;

  @NonNull
  public final LinearLayout llStateLayout;

  @NonNull
  public final LinearLayout llTradeLayout;

  @NonNull
  public final RelativeLayout rlButtonLayout;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZipcode;

  @Bindable
  protected OrderDetailActivity mActivity;

  /**
   * The parameter order has to match the arguments the subclass passes: eleven layouts first, then
   * the five text views. Swapping two views of the same type would still compile but would attach
   * each field to the wrong view.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAddressArea, LinearLayout llButtonLayout, LinearLayout llGoodsInfoLayout,
      LinearLayout llGoodsLayout, LinearLayout llInfoLayout, LinearLayout llPackageLayout,
      LinearLayout llPackageLogisticsLayout, LinearLayout llPackageTipLayout,
      LinearLayout llStateLayout, LinearLayout llTradeLayout, RelativeLayout rlButtonLayout,
      TextView tvActivityTitle, TextView tvAddress, TextView tvMobile, TextView tvName,
      TextView tvZipcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddressArea = llAddressArea;
    this.llButtonLayout = llButtonLayout;
    this.llGoodsInfoLayout = llGoodsInfoLayout;
    this.llGoodsLayout = llGoodsLayout;
    this.llInfoLayout = llInfoLayout;
    this.llPackageLayout = llPackageLayout;
    this.llPackageLogisticsLayout = llPackageLogisticsLayout;
    this.llPackageTipLayout = llPackageTipLayout;
    this.llStateLayout = llStateLayout;
    this.llTradeLayout = llTradeLayout;
    this.rlButtonLayout = rlButtonLayout;
    this.tvActivityTitle = tvActivityTitle;
    this.tvAddress = tvAddress;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvZipcode = tvZipcode;
  }

  public abstract void setActivity(@Nullable OrderDetailActivity activity);

  @Nullable
  public OrderDetailActivity getActivity() {
    // Returns the field as it stands, without triggering a rebind, so this is null until an
    // activity is stored.
    return mActivity;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this matches the four-argument call when the caller
    // has no component of its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_order_detail and returns the binding for it. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view gets no container layout parameters and must be
    // attached by the caller.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_order_detail hierarchy.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
