/*
 * Exposes the four views of the cancel-order goods row (a RadiusImageView cover and text views for
 * name, price and site) as public final fields. This binding has no bindable variable, so callers
 * reach the views directly. The inflate and bind overloads that take no component delegate to
 * their deprecated twins with DataBindingUtil's default component. Those twins pass
 * R.layout.view_cancel_order_good to the ViewDataBinding base to create the concrete binding.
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

public abstract class ViewCancelOrderGoodBinding extends ViewDataBinding {
  @NonNull
  public final com.pelmerio.app_base.view.radiu.RadiusImageView rimgGoodsCover;

  @NonNull
  public final android.widget.TextView tvGoodsName;

  @NonNull
  public final android.widget.TextView tvGoodsPrice;

  @NonNull
  public final android.widget.TextView tvGoodsSite;

  /**
   * Fields are assigned by parameter position, so the subclass must pass its views in exactly this
   * order; the three TextViews share a type, and a swap would still compile.
   */
  protected ViewCancelOrderGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelmerio.app_base.view.radiu.RadiusImageView rimgGoodsCover,
      android.widget.TextView tvGoodsName,
      android.widget.TextView tvGoodsPrice,
      android.widget.TextView tvGoodsSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rimgGoodsCover = rimgGoodsCover;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSite = tvGoodsSite;
  }

  @NonNull
  public static ViewCancelOrderGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the result to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCancelOrderGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout id.
    return ViewDataBinding.<ViewCancelOrderGoodBinding>inflateInternal(inflater, R.layout.view_cancel_order_good, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCancelOrderGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCancelOrderGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root comes back detached and without parent layout params.
    return ViewDataBinding.<ViewCancelOrderGoodBinding>inflateInternal(inflater, R.layout.view_cancel_order_good, null, false, component);
  }

  public static ViewCancelOrderGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCancelOrderGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_cancel_order_good.
    return (ViewCancelOrderGoodBinding)bind(component, view, R.layout.view_cancel_order_good);
  }
}
