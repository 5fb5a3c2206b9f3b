/*
 * Gives typed access to the state, goods, preferences, trade and button containers of
 * lading_buy_activity_order_detail, and holds a LadingBuyOrderDetailActivity as its bindable
 * variable. All inflate overloads end in ViewDataBinding.inflateInternal, and bind wraps an
 * existing tree; each is keyed by R.layout.lading_buy_activity_order_detail. The subclass
 * constructor supplies the six views and the subclass implements setActivity. getActivity returns
 * the stored reference, which stays null until setActivity runs.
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

public abstract class LadingBuyActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llButtonLayout;

  @NonNull
  public final android.widget.LinearLayout llGoodsLayout;

  @NonNull
  public final android.widget.LinearLayout llPreferencesLayout;

  @NonNull
  public final android.widget.LinearLayout llStateLayout;

  @NonNull
  public final android.widget.LinearLayout llTradeLayout;

  @NonNull
  public final android.widget.RelativeLayout rlButtonLayout;

  /**
   * Written by the subclass in setActivity and read by its click handler when the ImageView in
   * slot 1 is tapped.
   */
  @Bindable
  protected com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyOrderDetailActivity mActivity;

  /**
   * All views arrive already cast. The six fields are final and are set only here.
   */
  protected LadingBuyActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llButtonLayout,
      android.widget.LinearLayout llGoodsLayout,
      android.widget.LinearLayout llPreferencesLayout,
      android.widget.LinearLayout llStateLayout,
      android.widget.LinearLayout llTradeLayout,
      android.widget.RelativeLayout rlButtonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llButtonLayout = llButtonLayout;
    this.llGoodsLayout = llGoodsLayout;
    this.llPreferencesLayout = llPreferencesLayout;
    this.llStateLayout = llStateLayout;
    this.llTradeLayout = llTradeLayout;
    this.rlButtonLayout = rlButtonLayout;
  }

  /**
   * Null is accepted; the click handler then does nothing.
   */
  public abstract void setActivity(@Nullable com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyOrderDetailActivity activity);

  @Nullable
  public com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyOrderDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static LadingBuyActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true the result is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LadingBuyActivityOrderDetailBinding>inflateInternal(inflater, R.layout.lading_buy_activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LadingBuyActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LadingBuyActivityOrderDetailBinding>inflateInternal(inflater, R.layout.lading_buy_activity_order_detail, null, false, component);
  }

  public static LadingBuyActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LadingBuyActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from lading_buy_activity_order_detail.
    return (LadingBuyActivityOrderDetailBinding)bind(component, view, R.layout.lading_buy_activity_order_detail);
  }
}
