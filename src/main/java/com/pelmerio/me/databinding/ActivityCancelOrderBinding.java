/*
 * Binding base for the activity_cancel_order layout. It exposes a MagicIndicator and a
 * SwitchViewPager as public final fields and holds a bindable cancel-order activity. Every static
 * inflate and bind overload resolves to a ViewDataBinding call with the activity_cancel_order
 * resource, which returns the concrete subclass that implements setActivity.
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

import com.pelmerio.app_base.view.SwitchViewPager;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.order.activitys.CancelOrderActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCancelOrderBinding extends ViewDataBinding {

  /**
   * getActivity returns this field; it stays null until a concrete subclass's setActivity assigns
   * it.
   */
  @Bindable
  protected CancelOrderActivity mActivity;

  public final MagicIndicator magicIndicator;

  public final SwitchViewPager vpOrder;

  /**
   * Stores the two views it is given; the subclass decides which inflated views fill them.
   */
  protected ActivityCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, SwitchViewPager vpOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.vpOrder = vpOrder;
  }

  public abstract void setActivity(@Nullable CancelOrderActivity activity);

  @Nullable
  public CancelOrderActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelOrderBinding>inflateInternal(inflater, R.layout.activity_cancel_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no container layout parameters.
    return ViewDataBinding.<ActivityCancelOrderBinding>inflateInternal(inflater, R.layout.activity_cancel_order, null, false, component);
  }

  public static ActivityCancelOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_cancel_order layout for the cast to succeed.
    return (ActivityCancelOrderBinding)bind(component, view, R.layout.activity_cancel_order);
  }
}
