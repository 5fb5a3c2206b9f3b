/*
 * Holds the settlement screen's located views in final fields, plus the bindable
 * SettlementActivity, and leaves setActivity to the concrete subclass. The subclass constructor
 * locates the views and passes them up. The static inflate and bind methods create or attach a
 * binding for R.layout.activity_settlement with the default binding component, and return it typed
 * as this class.
 */
package com.pelmerio.lib_home.databinding;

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

import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView;
import com.pelmerio.lib_home.R;
import com.pelmerio.lib_home.activity.settlement.SettlementActivity;

/**
 * Binding for the settlement screen; the pay button calls the bound activity's toBuy.
 */
public abstract class ActivitySettlementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGoodsLayout;

  @NonNull
  public final LinearLayout llPromptLayout;

  @NonNull
  public final LinearLayout llSettlementInfoLayout;

  @NonNull
  public final PaymentMethodCardView pmvPaymentMethod;

  @NonNull
  public final RadiusTextView rtvDistributionTip;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvGoodsPrice;

  @Bindable
  protected SettlementActivity mActivity;

  protected ActivitySettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGoodsLayout, LinearLayout llPromptLayout, LinearLayout llSettlementInfoLayout,
      PaymentMethodCardView pmvPaymentMethod, RadiusTextView rtvDistributionTip, TextView tvCoupons,
      TextView tvGoodsNumber, TextView tvGoodsPrice) {
    // _localFieldCount is the number of observable fields the base class tracks. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoodsLayout = llGoodsLayout;
    this.llPromptLayout = llPromptLayout;
    this.llSettlementInfoLayout = llSettlementInfoLayout;
    this.pmvPaymentMethod = pmvPaymentMethod;
    this.rtvDistributionTip = rtvDistributionTip;
    this.tvCoupons = tvCoupons;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  /**
   * Implementations store the activity and request a rebind. A null activity makes clicks do
   * nothing.
   */
  public abstract void setActivity(@Nullable SettlementActivity activity);

  @Nullable
  public SettlementActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the inflated view's
    // parent.
    return ViewDataBinding.<ActivitySettlementBinding>inflateInternal(inflater, R.layout.activity_settlement, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<ActivitySettlementBinding>inflateInternal(inflater, R.layout.activity_settlement, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettlementBinding bind(@NonNull View view) {
    // Binds an already-inflated view. The cast holds only if that view came from
    // R.layout.activity_settlement.
    return (ActivitySettlementBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_settlement);
  }
}
