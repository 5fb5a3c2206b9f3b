/*
 * Declares the typed binding for the component_yahoo layout. It holds eleven TextView references
 * from the inflated layout and five nullable String variables (price, win price, countdown,
 * countdown unit, bidding number) that decide what those views show. The setters are abstract, so
 * the subclass stores each value and schedules a rebind, while the getters here just return the
 * stored field. Callers get an instance through the static inflate or bind factories, which all go
 * through ViewDataBinding with R.layout.component_yahoo.
 */
package com.pelmerio.app_ui_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_ui_base.R;

public abstract class ComponentYahooBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBiddingNumber;

  @NonNull
  public final TextView tvBiddingTip;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCountdownTip;

  @NonNull
  public final TextView tvCountdownUnit;

  @NonNull
  public final TextView tvDirectlyPrice1;

  @NonNull
  public final TextView tvDirectlyPrice1Unit;

  @NonNull
  public final TextView tvDirectlyPriceTip1;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice1Unit;

  @NonNull
  public final TextView tvPriceTip1;

  @Bindable
  protected String mPrice;

  @Bindable
  protected String mWinPrice;

  @Bindable
  protected String mCountdown;

  @Bindable
  protected String mCountdownUnit;

  @Bindable
  protected String mBiddingNumber;

  /**
   * _localFieldCount is the number of observable objects the binding tracks. The subclass fills
   * each view argument by position from its mapped array, so the order of the arguments must match
   * the order of the parameters.
   */
  protected ComponentYahooBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBiddingNumber, TextView tvBiddingTip, TextView tvCountdown,
      TextView tvCountdownTip, TextView tvCountdownUnit, TextView tvDirectlyPrice1,
      TextView tvDirectlyPrice1Unit, TextView tvDirectlyPriceTip1, TextView tvPrice1,
      TextView tvPrice1Unit, TextView tvPriceTip1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBiddingNumber = tvBiddingNumber;
    this.tvBiddingTip = tvBiddingTip;
    this.tvCountdown = tvCountdown;
    this.tvCountdownTip = tvCountdownTip;
    this.tvCountdownUnit = tvCountdownUnit;
    this.tvDirectlyPrice1 = tvDirectlyPrice1;
    this.tvDirectlyPrice1Unit = tvDirectlyPrice1Unit;
    this.tvDirectlyPriceTip1 = tvDirectlyPriceTip1;
    this.tvPrice1 = tvPrice1;
    this.tvPrice1Unit = tvPrice1Unit;
    this.tvPriceTip1 = tvPriceTip1;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setWinPrice(@Nullable String winPrice);

  @Nullable
  public String getWinPrice() {
    return mWinPrice;
  }

  public abstract void setCountdown(@Nullable String countdown);

  @Nullable
  public String getCountdown() {
    return mCountdown;
  }

  public abstract void setCountdownUnit(@Nullable String countdownUnit);

  @Nullable
  public String getCountdownUnit() {
    return mCountdownUnit;
  }

  public abstract void setBiddingNumber(@Nullable String biddingNumber);

  @Nullable
  public String getBiddingNumber() {
    return mBiddingNumber;
  }

  /**
   * Inflates under the default binding component. With attachToRoot false the root only supplies
   * layout params, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ComponentYahooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentYahooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentYahooBinding>inflateInternal(inflater, R.layout.component_yahoo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout params of the layout's root element
   * are not applied here.
   */
  @NonNull
  public static ComponentYahooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentYahooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentYahooBinding>inflateInternal(inflater, R.layout.component_yahoo, null, false, component);
  }

  /**
   * Wraps a view already inflated from component_yahoo instead of inflating a new one.
   */
  public static ComponentYahooBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentYahooBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentYahooBinding)bind(component, view, R.layout.component_yahoo);
  }
}
