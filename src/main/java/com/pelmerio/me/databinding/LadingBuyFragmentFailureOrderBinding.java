/*
 * Declares the typed binding for the failed-order list layout. It exposes the refresh container,
 * the order RecyclerView and an empty-or-network placeholder layout, plus a bindable fragment
 * reference. Instances come from the static inflate or bind methods, which pass this layout's
 * resource id to ViewDataBinding; a concrete subclass supplies the views and implements
 * setFragment.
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

public abstract class LadingBuyFragmentFailureOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlEmptyNetworkLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOrderList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;

  /**
   * Holds the fragment given to setFragment. The subclass's binding pass never reads it, because
   * this layout binds no expressions to it.
   */
  @Bindable
  protected com.pelmerio.me.activity.ladingbuy.fragment.LadingBuyFailureOrderFragment mFragment;

  /**
   * Each view is assigned once to a final field, and the subclass passes 0 for the observed-field
   * count.
   */
  protected LadingBuyFragmentFailureOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlEmptyNetworkLayout,
      androidx.recyclerview.widget.RecyclerView rvOrderList,
      com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlEmptyNetworkLayout = rlEmptyNetworkLayout;
    this.rvOrderList = rvOrderList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The subclass stores the fragment, sets a dirty bit and requests a rebind.
   */
  public abstract void setFragment(@Nullable com.pelmerio.me.activity.ladingbuy.fragment.LadingBuyFailureOrderFragment fragment);

  @Nullable
  public com.pelmerio.me.activity.ladingbuy.fragment.LadingBuyFailureOrderFragment getFragment() {
    // Returns the last fragment set, which may be null.
    return mFragment;
  }

  @NonNull
  public static LadingBuyFragmentFailureOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyFragmentFailureOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.lading_buy_fragment_failure_order and returns its binding.
    return ViewDataBinding.<LadingBuyFragmentFailureOrderBinding>inflateInternal(inflater, R.layout.lading_buy_fragment_failure_order, root, attachToRoot, component);
  }

  @NonNull
  public static LadingBuyFragmentFailureOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyFragmentFailureOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LadingBuyFragmentFailureOrderBinding>inflateInternal(inflater, R.layout.lading_buy_fragment_failure_order, null, false, component);
  }

  public static LadingBuyFragmentFailureOrderBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LadingBuyFragmentFailureOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (LadingBuyFragmentFailureOrderBinding)bind(component, view, R.layout.lading_buy_fragment_failure_order);
  }
}
