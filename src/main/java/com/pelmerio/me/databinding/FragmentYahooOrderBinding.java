/*
 * Exposes the order-list RecyclerView and the SmartRefreshLayout of fragment_yahoo_order as final
 * fields, and holds one bindable variable, the YaHooOrderFragment. The inflate and bind factories
 * all resolve through ViewDataBinding helpers keyed by R.layout.fragment_yahoo_order. A subclass
 * supplies the views and implements setFragment. getFragment returns whatever was last stored, so
 * it is null until setFragment runs.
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

public abstract class FragmentYahooOrderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOrderList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;

  @Bindable
  protected com.pelmerio.me.activity.yahooorder.fragments.YaHooOrderFragment mFragment;

  protected FragmentYahooOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvOrderList,
      com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderList = rvOrderList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Accepts null. The implementation stores the value, flags it dirty and schedules a rebind.
   */
  public abstract void setFragment(@Nullable com.pelmerio.me.activity.yahooorder.fragments.YaHooOrderFragment fragment);

  @Nullable
  public com.pelmerio.me.activity.yahooorder.fragments.YaHooOrderFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentYahooOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component to DataBindingUtil's default. When attachToRoot is true the result is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYahooOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYahooOrderBinding>inflateInternal(inflater, R.layout.fragment_yahoo_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYahooOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYahooOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places getRoot() itself.
    return ViewDataBinding.<FragmentYahooOrderBinding>inflateInternal(inflater, R.layout.fragment_yahoo_order, null, false, component);
  }

  public static FragmentYahooOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYahooOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from fragment_yahoo_order.
    return (FragmentYahooOrderBinding)bind(component, view, R.layout.fragment_yahoo_order);
  }
}
