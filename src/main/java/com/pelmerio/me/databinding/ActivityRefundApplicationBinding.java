/*
 * Declares the view fields and the bindable RefundApplicationActivity for the refund-application
 * layout, plus the static inflate and bind factories for activity_refund_application. The subclass
 * supplies setActivity and the click wiring. The non-deprecated factories pass the library's
 * default component to the deprecated overloads, which inflate or bind and cast the result to this
 * type.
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

public abstract class ActivityRefundApplicationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llCostDetail;

  @NonNull
  public final android.widget.LinearLayout llGoodsLayout;

  @NonNull
  public final android.widget.TextView tvFeeDetailedRemind;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvRefundWhy;

  /**
   * Holds the activity set through the subclass setter; getActivity returns null until then.
   */
  @Bindable
  protected com.pelmerio.me.activity.order.activitys.RefundApplicationActivity mActivity;

  /**
   * The five views arrive already located and cast by the subclass. Their order here fixes the
   * order the subclass must pass them in, and two LinearLayouts and three TextViews could be
   * swapped without a compile error.
   */
  protected ActivityRefundApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llCostDetail,
      android.widget.LinearLayout llGoodsLayout,
      android.widget.TextView tvFeeDetailedRemind,
      android.widget.TextView tvInfo,
      android.widget.TextView tvRefundWhy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCostDetail = llCostDetail;
    this.llGoodsLayout = llGoodsLayout;
    this.tvFeeDetailedRemind = tvFeeDetailedRemind;
    this.tvInfo = tvInfo;
    this.tvRefundWhy = tvRefundWhy;
  }

  public abstract void setActivity(@Nullable com.pelmerio.me.activity.order.activitys.RefundApplicationActivity activity);

  @Nullable
  public com.pelmerio.me.activity.order.activitys.RefundApplicationActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRefundApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundApplicationBinding>inflateInternal(inflater, R.layout.activity_refund_application, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityRefundApplicationBinding>inflateInternal(inflater, R.layout.activity_refund_application, null, false, component);
  }

  /**
   * For a view already inflated from activity_refund_application; a view from another layout does
   * not yield this type.
   */
  public static ActivityRefundApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRefundApplicationBinding)bind(component, view, R.layout.activity_refund_application);
  }
}
