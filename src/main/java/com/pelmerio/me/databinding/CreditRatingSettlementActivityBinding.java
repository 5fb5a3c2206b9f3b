/*
 * Declares the view fields and bindable activity for the credit-rating settlement layout, along
 * with static factories that inflate or bind it. The sixteen views with ids, from the agreement
 * checkbox and payment-method card to the goods and price texts, arrive through the constructor
 * already found. Those views stay fixed for the binding's life, and subclasses implement
 * setActivity. Factories without an explicit component use DataBindingUtil's default component and
 * pass through to the deprecated overloads taking one.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.radiu.RadiusImageView;
import com.pelmerio.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.creditrating.CreditRatingSettlementActivity;

public abstract class CreditRatingSettlementActivityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ImageView imgSiteLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGoodsLayout;

  @NonNull
  public final PaymentMethodCardView pmvPaymentMethod;

  @NonNull
  public final RadiusImageView rimgGoodsCover;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvGoodNumber;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvInfoValue;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvSiteName;

  /**
   * Target of the layout's click handlers; null until a subclass setActivity stores one.
   */
  @Bindable
  protected CreditRatingSettlementActivity mActivity;

  protected CreditRatingSettlementActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAgreement, ImageView imgSiteLogo, LinearLayout llContent,
      LinearLayout llGoodsLayout, PaymentMethodCardView pmvPaymentMethod,
      RadiusImageView rimgGoodsCover, TextView tvCoupons, TextView tvGoodNumber,
      TextView tvGoodPrice, TextView tvGoodsName, TextView tvGoodsNumber, TextView tvGoodsPrice,
      TextView tvInfoTitle, TextView tvInfoValue, TextView tvPriceTip, TextView tvSiteName) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.imgSiteLogo = imgSiteLogo;
    this.llContent = llContent;
    this.llGoodsLayout = llGoodsLayout;
    this.pmvPaymentMethod = pmvPaymentMethod;
    this.rimgGoodsCover = rimgGoodsCover;
    this.tvCoupons = tvCoupons;
    this.tvGoodNumber = tvGoodNumber;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvInfoTitle = tvInfoTitle;
    this.tvInfoValue = tvInfoValue;
    this.tvPriceTip = tvPriceTip;
    this.tvSiteName = tvSiteName;
  }

  public abstract void setActivity(@Nullable CreditRatingSettlementActivity activity);

  @Nullable
  public CreditRatingSettlementActivity getActivity() {
    // Returns the stored reference, which may be null before setActivity runs.
    return mActivity;
  }

  @NonNull
  public static CreditRatingSettlementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditRatingSettlementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates credit_rating_settlement_activity and returns its binding. When
    // attachToRoot is false the parent only supplies layout parameters.
    return ViewDataBinding.<CreditRatingSettlementActivityBinding>inflateInternal(inflater, R.layout.credit_rating_settlement_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CreditRatingSettlementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditRatingSettlementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<CreditRatingSettlementActivityBinding>inflateInternal(inflater, R.layout.credit_rating_settlement_activity, null, false, component);
  }

  public static CreditRatingSettlementActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditRatingSettlementActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from credit_rating_settlement_activity. The cast narrows the
    // library's base binding type.
    return (CreditRatingSettlementActivityBinding)bind(component, view, R.layout.credit_rating_settlement_activity);
  }
}
