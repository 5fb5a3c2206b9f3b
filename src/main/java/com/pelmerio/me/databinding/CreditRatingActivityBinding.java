/*
 * Declares the view fields and bindable variables for the credit-rating layout, plus the static
 * factories that inflate or bind it. Subclasses supply the setters for the activity and version
 * name. The constructor receives each view already found in the inflated tree, and those views
 * stay fixed for the binding's life. The inflate and bind overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one
 * explicitly.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmerio.me.R;
import com.pelmerio.me.activity.creditrating.CreditRatingActivity;

public abstract class CreditRatingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCurrentCreditBg;

  @NonNull
  public final ImageView imgCurrentCreditLevel;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCancelTip;

  @NonNull
  public final TextView tvCreditTip;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMaxPriceTip;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberTip;

  @NonNull
  public final TextView tvSubscribeDecs;

  @NonNull
  public final TextView tvSubscribeTitle;

  /**
   * Read through getVersionName; only the subclass setter writes it.
   */
  @Bindable
  protected String mVersionName;

  /**
   * The activity that click handlers are routed to; it may be null until a subclass setter stores
   * one.
   */
  @Bindable
  protected CreditRatingActivity mActivity;

  protected CreditRatingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCurrentCreditBg, ImageView imgCurrentCreditLevel, RecyclerView rvList,
      TextView tvCancelTip, TextView tvCreditTip, TextView tvMaxPrice, TextView tvMaxPriceTip,
      TextView tvNumber, TextView tvNumberTip, TextView tvSubscribeDecs, TextView tvSubscribeTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields it tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCurrentCreditBg = imgCurrentCreditBg;
    this.imgCurrentCreditLevel = imgCurrentCreditLevel;
    this.rvList = rvList;
    this.tvCancelTip = tvCancelTip;
    this.tvCreditTip = tvCreditTip;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMaxPriceTip = tvMaxPriceTip;
    this.tvNumber = tvNumber;
    this.tvNumberTip = tvNumberTip;
    this.tvSubscribeDecs = tvSubscribeDecs;
    this.tvSubscribeTitle = tvSubscribeTitle;
  }

  public abstract void setVersionName(@Nullable String versionName);

  @Nullable
  public String getVersionName() {
    return mVersionName;
  }

  public abstract void setActivity(@Nullable CreditRatingActivity activity);

  @Nullable
  public CreditRatingActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static CreditRatingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditRatingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditRatingActivityBinding>inflateInternal(inflater, R.layout.credit_rating_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CreditRatingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditRatingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and the caller must attach the root view.
    return ViewDataBinding.<CreditRatingActivityBinding>inflateInternal(inflater, R.layout.credit_rating_activity, null, false, component);
  }

  public static CreditRatingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditRatingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view already inflated from credit_rating_activity. The result is cast because the
    // library's bind returns the base binding type.
    return (CreditRatingActivityBinding)bind(component, view, R.layout.credit_rating_activity);
  }
}
