/*
 * Declares the typed binding for the order-settlement layout. Public final fields hold the views
 * found by id, and a bindable activity reference receives click events. The static inflate and
 * bind methods are the entry points. Each passes this layout's resource id to ViewDataBinding, and
 * a concrete subclass fills these fields through the protected constructor and implements
 * setActivity. Callers inflate or bind first, then call setActivity so that clicks reach the
 * activity.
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

public abstract class LadingBuyActivityOrderSettlementBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llGoodsLayout;

  @NonNull
  public final android.widget.LinearLayout llOrderServiceLayout;

  @NonNull
  public final android.widget.LinearLayout llPromptLayout;

  @NonNull
  public final android.widget.LinearLayout llSettlementInfoLayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsvContent;

  @NonNull
  public final com.pelmerio.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView pmvPaymentMethod;

  @NonNull
  public final com.pelmerio.app_base.view.radiu.RadiusTextView rtvDistributionTip;

  @NonNull
  public final android.widget.TextView tvCoupons;

  @NonNull
  public final android.widget.TextView tvGoodsNumber;

  @NonNull
  public final android.widget.TextView tvGoodsPrice;

  @NonNull
  public final android.widget.TextView tvSettlementInfoLayout;

  /**
   * The subclass's click callbacks read this when a click happens. It stays null until setActivity
   * is called, and while it is null those callbacks do nothing.
   */
  @Bindable
  protected com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyOrderSettlementActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass in
   * this package passes 0. Each view is assigned once to a final field, so these references are
   * fixed for the binding's lifetime.
   */
  protected LadingBuyActivityOrderSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llGoodsLayout,
      android.widget.LinearLayout llOrderServiceLayout,
      android.widget.LinearLayout llPromptLayout,
      android.widget.LinearLayout llSettlementInfoLayout,
      androidx.core.widget.NestedScrollView nsvContent,
      com.pelmerio.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView pmvPaymentMethod,
      com.pelmerio.app_base.view.radiu.RadiusTextView rtvDistributionTip,
      android.widget.TextView tvCoupons,
      android.widget.TextView tvGoodsNumber,
      android.widget.TextView tvGoodsPrice,
      android.widget.TextView tvSettlementInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoodsLayout = llGoodsLayout;
    this.llOrderServiceLayout = llOrderServiceLayout;
    this.llPromptLayout = llPromptLayout;
    this.llSettlementInfoLayout = llSettlementInfoLayout;
    this.nsvContent = nsvContent;
    this.pmvPaymentMethod = pmvPaymentMethod;
    this.rtvDistributionTip = rtvDistributionTip;
    this.tvCoupons = tvCoupons;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvSettlementInfoLayout = tvSettlementInfoLayout;
  }

  /**
   * The subclass stores the activity, sets a dirty bit, notifies listeners for the activity
   * property and requests a rebind.
   */
  public abstract void setActivity(@Nullable com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyOrderSettlementActivity activity);

  @Nullable
  public com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyOrderSettlementActivity getActivity() {
    // Returns whatever setActivity last stored, which may be null.
    return mActivity;
  }

  @NonNull
  public static LadingBuyActivityOrderSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is true the inflated tree is
    // added to root; otherwise root, if given, only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyActivityOrderSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.lading_buy_activity_order_settlement and returns the
    // binding for it, typed by the explicit type argument.
    return ViewDataBinding.<LadingBuyActivityOrderSettlementBinding>inflateInternal(inflater, R.layout.lading_buy_activity_order_settlement, root, attachToRoot, component);
  }

  @NonNull
  public static LadingBuyActivityOrderSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no parent layout params and is attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyActivityOrderSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LadingBuyActivityOrderSettlementBinding>inflateInternal(inflater, R.layout.lading_buy_activity_order_settlement, null, false, component);
  }

  public static LadingBuyActivityOrderSettlementBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LadingBuyActivityOrderSettlementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, so that the lookup keyed by
    // R.layout.lading_buy_activity_order_settlement yields this binding type for the cast.
    return (LadingBuyActivityOrderSettlementBinding)bind(component, view, R.layout.lading_buy_activity_order_settlement);
  }
}
