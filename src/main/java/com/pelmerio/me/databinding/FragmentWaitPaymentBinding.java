/*
 * Gives typed access to the fragment_wait_payment layout, a MagicIndicator and a SwitchViewPager,
 * together with the bindable WaitPaymentFragment variable. All inflate and bind overloads end in
 * ViewDataBinding with R.layout.fragment_wait_payment. They use the default component unless one
 * is supplied. The concrete subclass implements setFragment, and getFragment returns whatever it
 * stored.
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

public abstract class FragmentWaitPaymentBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final com.pelmerio.app_base.view.SwitchViewPager vpWaitPaymentOrder;

  /**
   * Read through getFragment, which returns null until setFragment has stored a fragment.
   */
  @Bindable
  protected com.pelmerio.me.activity.order.fragment.WaitPaymentFragment mFragment;

  /**
   * The subclass passes the resolved views in this order: the indicator first, then the pager.
   */
  protected FragmentWaitPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      com.pelmerio.app_base.view.SwitchViewPager vpWaitPaymentOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.vpWaitPaymentOrder = vpWaitPaymentOrder;
  }

  public abstract void setFragment(@Nullable com.pelmerio.me.activity.order.fragment.WaitPaymentFragment fragment);

  @Nullable
  public com.pelmerio.me.activity.order.fragment.WaitPaymentFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentWaitPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaitPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent; with false the parent
    // is used only for layout parameters.
    return ViewDataBinding.<FragmentWaitPaymentBinding>inflateInternal(inflater, R.layout.fragment_wait_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaitPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaitPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is detached and the caller must add it.
    return ViewDataBinding.<FragmentWaitPaymentBinding>inflateInternal(inflater, R.layout.fragment_wait_payment, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentWaitPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaitPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWaitPaymentBinding)bind(component, view, R.layout.fragment_wait_payment);
  }
}
