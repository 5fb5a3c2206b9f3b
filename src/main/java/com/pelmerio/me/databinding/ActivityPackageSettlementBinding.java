/*
 * Declares the typed binding for the package settlement layout. It holds eleven view references,
 * among them five FrameLayout areas, a PaymentMethodCardView and price text views, plus a bindable
 * PackageSettlementActivity. Instances come from the static inflate and bind factories on layout
 * activity_package_settlement, and a concrete subclass implements setActivity. The view fields are
 * final and assigned once in the constructor.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.parcel.activitys.PackageSettlementActivity;

public abstract class ActivityPackageSettlementBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdditionalServicesArea;

  @NonNull
  public final FrameLayout flAddressArea;

  @NonNull
  public final FrameLayout flDeliveryWayArea;

  @NonNull
  public final FrameLayout flInstructionsArea;

  @NonNull
  public final FrameLayout flSettlementInfoArea;

  @NonNull
  public final PaymentMethodCardView pmvPaymentMethod;

  @NonNull
  public final RelativeLayout rlSelectedGoodsLayout;

  @NonNull
  public final RadiusTextView rtvToPay;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  /**
   * Returned by getActivity. It stays null until an implementation of setActivity stores a value.
   */
  @Bindable
  protected PackageSettlementActivity mActivity;

  /**
   * Views arrive already located, in this parameter order. _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected ActivityPackageSettlementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAdditionalServicesArea, FrameLayout flAddressArea,
      FrameLayout flDeliveryWayArea, FrameLayout flInstructionsArea,
      FrameLayout flSettlementInfoArea, PaymentMethodCardView pmvPaymentMethod,
      RelativeLayout rlSelectedGoodsLayout, RadiusTextView rtvToPay, TextView tvNumber,
      TextView tvPrice, TextView tvPriceUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdditionalServicesArea = flAdditionalServicesArea;
    this.flAddressArea = flAddressArea;
    this.flDeliveryWayArea = flDeliveryWayArea;
    this.flInstructionsArea = flInstructionsArea;
    this.flSettlementInfoArea = flSettlementInfoArea;
    this.pmvPaymentMethod = pmvPaymentMethod;
    this.rlSelectedGoodsLayout = rlSelectedGoodsLayout;
    this.rtvToPay = rtvToPay;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
  }

  /**
   * getActivity returns whatever the implementation stores in mActivity.
   */
  public abstract void setActivity(@Nullable PackageSettlementActivity activity);

  @Nullable
  public PackageSettlementActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityPackageSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityPackageSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_package_settlement, attaching it to root only when attachToRoot is true,
    // and returns the binding for that layout.
    return ViewDataBinding.<ActivityPackageSettlementBinding>inflateInternal(inflater, R.layout.activity_package_settlement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPackageSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityPackageSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view in a hierarchy
    // itself.
    return ViewDataBinding.<ActivityPackageSettlementBinding>inflateInternal(inflater, R.layout.activity_package_settlement, null, false, component);
  }

  @NonNull
  public static ActivityPackageSettlementBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityPackageSettlementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_package_settlement layout.
    return (ActivityPackageSettlementBinding)bind(component, view, R.layout.activity_package_settlement);
  }
}
