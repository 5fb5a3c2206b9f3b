/*
 * Gives typed access to the cost-detail, web and text views of lading_buy_activity_apply_refund,
 * and holds the LadingBuyApplyRefundActivity as its bindable variable. The inflate overloads go
 * through ViewDataBinding.inflateInternal and bind wraps an existing tree, both keyed by
 * R.layout.lading_buy_activity_apply_refund. The subclass constructor supplies the five views and
 * the subclass implements setActivity. getActivity only returns the stored reference.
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

public abstract class LadingBuyActivityApplyRefundBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llCostDetail;

  @NonNull
  public final android.widget.LinearLayout llWebLayout;

  @NonNull
  public final android.widget.TextView tvFeeDetailedRemind;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvRefundWhy;

  /**
   * Null until setActivity is called. The subclass click handlers read it at click time, so
   * replacing it redirects later clicks without reattaching anything.
   */
  @Bindable
  protected com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyApplyRefundActivity mActivity;

  /**
   * Each view argument is already cast by the caller. The fields are final and are set only here.
   */
  protected LadingBuyActivityApplyRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llCostDetail,
      android.widget.LinearLayout llWebLayout,
      android.widget.TextView tvFeeDetailedRemind,
      android.widget.TextView tvInfo,
      android.widget.TextView tvRefundWhy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCostDetail = llCostDetail;
    this.llWebLayout = llWebLayout;
    this.tvFeeDetailedRemind = tvFeeDetailedRemind;
    this.tvInfo = tvInfo;
    this.tvRefundWhy = tvRefundWhy;
  }

  /**
   * Null is allowed; clicks are then ignored by the subclass handlers.
   */
  public abstract void setActivity(@Nullable com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyApplyRefundActivity activity);

  @Nullable
  public com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyApplyRefundActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static LadingBuyActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true the result is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LadingBuyActivityApplyRefundBinding>inflateInternal(inflater, R.layout.lading_buy_activity_apply_refund, root, attachToRoot, component);
  }

  @NonNull
  public static LadingBuyActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<LadingBuyActivityApplyRefundBinding>inflateInternal(inflater, R.layout.lading_buy_activity_apply_refund, null, false, component);
  }

  public static LadingBuyActivityApplyRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LadingBuyActivityApplyRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from lading_buy_activity_apply_refund.
    return (LadingBuyActivityApplyRefundBinding)bind(component, view, R.layout.lading_buy_activity_apply_refund);
  }
}
