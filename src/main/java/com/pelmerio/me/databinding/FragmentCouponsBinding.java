/*
 * Declares typed view handles for the coupons layout, a RecyclerView and a SmartRefreshLayout,
 * plus the bindable CouponsFragment variable. Static factories either inflate
 * R.layout.fragment_coupons or attach to an existing view. Every variant funnels into
 * ViewDataBinding.inflateInternal or bind with that layout id, using the default component when
 * none is passed. The data binding library picks the concrete class that implements setFragment.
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
import androidx.recyclerview.widget.RecyclerView;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.coupons.fragments.CouponsFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCouponsBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Protected, so only subclasses write it. Read it through getFragment, and change it through
   * setFragment so the subclass can record and signal the change.
   */
  @Bindable
  protected CouponsFragment mFragment;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The views arrive
   * already resolved from the inflated layout.
   */
  protected FragmentCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCoupons, SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCoupons = rvCoupons;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setFragment(@Nullable CouponsFragment fragment);

  @Nullable
  public CouponsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponsBinding>inflateInternal(inflater, R.layout.fragment_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached, so the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentCouponsBinding>inflateInternal(inflater, R.layout.fragment_coupons, null, false, component);
  }

  /**
   * Use this on a view already inflated from fragment_coupons; it wraps that view instead of
   * inflating a new one.
   */
  public static FragmentCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCouponsBinding)bind(component, view, R.layout.fragment_coupons);
  }
}
