/*
 * Declares the typed handle for the coupons layout. The five view fields are assigned once by the
 * subclass constructor, and the activity reference is kept for the bindings. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_coupons. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must implement setActivity to store
 * the activity and schedule a rebind.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelmerio.app_base.view.SwitchViewPager;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.coupons.activitys.CouponsActivity;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCouponsBinding extends ViewDataBinding {

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlEmptyNetworkLayout;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final RadiusTextView tvToHistory;

  @NonNull
  public final SwitchViewPager vpCoupons;

  /**
   * Null until setActivity is called, and getActivity returns it unchanged, so callers must allow
   * for null.
   */
  @Bindable
  protected CouponsActivity mActivity;

  protected ActivityCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator magicIndicator, RelativeLayout rlEmptyNetworkLayout, TextView tvExchange, RadiusTextView tvToHistory, SwitchViewPager vpCoupons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.rlEmptyNetworkLayout = rlEmptyNetworkLayout;
    this.tvExchange = tvExchange;
    this.tvToHistory = tvToHistory;
    this.vpCoupons = vpCoupons;
  }

  public abstract void setActivity(@Nullable CouponsActivity activity);

  @Nullable
  public CouponsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it, following the usual LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponsBinding>inflateInternal(inflater, R.layout.activity_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view is inflated unattached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityCouponsBinding>inflateInternal(inflater, R.layout.activity_coupons, null, false, component);
  }

  public static ActivityCouponsBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from activity_coupons rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCouponsBinding)bind(component, view, R.layout.activity_coupons);
  }
}
