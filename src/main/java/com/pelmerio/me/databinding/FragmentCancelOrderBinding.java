/*
 * Gives typed access to the three views of R.layout.fragment_cancel_order: a RelativeLayout, a
 * RecyclerView and the SmartRefreshLayout. It also holds a bindable CancelOrderFragment variable.
 * Its static inflate and bind factories all fix the layout id. The shorter overloads supply the
 * library's default component and delegate to the longer ones, so only two methods call
 * inflateInternal and only one calls the library's bind.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmerio.me.R;
import com.pelmerio.me.activity.order.fragment.CancelOrderFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCancelOrderBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rlEmptyNetworkLayout;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @Bindable
  protected CancelOrderFragment mFragment;

  /**
   * The views are taken in field order. _localFieldCount is passed straight to the superclass as
   * its count of observable fields.
   */
  protected FragmentCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlEmptyNetworkLayout, RecyclerView rvOrderList,
      SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlEmptyNetworkLayout = rlEmptyNetworkLayout;
    this.rvOrderList = rvOrderList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implemented by a subclass; null is allowed, so getFragment may return null.
   */
  public abstract void setFragment(@Nullable CancelOrderFragment fragment);

  @Nullable
  public CancelOrderFragment getFragment() {
    return mFragment;
  }

  /**
   * root supplies the layout params, and with attachToRoot true it also receives the inflated view
   * as a child.
   */
  @NonNull
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelOrderBinding>inflateInternal(inflater, R.layout.fragment_cancel_order, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelOrderBinding>inflateInternal(inflater, R.layout.fragment_cancel_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_cancel_order instead of inflating a new
   * one.
   */
  public static FragmentCancelOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding type.
    return (FragmentCancelOrderBinding)bind(component, view, R.layout.fragment_cancel_order);
  }
}
