/*
 * Gives callers typed access to the two text views of the goods count-and-weight layout; there are
 * no bindable variables. The inflate and bind overloads that take no component forward to their
 * deprecated twins with DataBindingUtil's default component. Those twins give
 * R.layout.view_order_goods_weight to the ViewDataBinding base, which builds the subclass.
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

public abstract class ViewOrderGoodsWeightBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvGoodsCountContent;

  @NonNull
  public final android.widget.TextView tvGoodsWeightContent;

  protected ViewOrderGoodsWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvGoodsCountContent,
      android.widget.TextView tvGoodsWeightContent) {
    // The subclass passes 0 here, as it binds no observable field.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoodsCountContent = tvGoodsCountContent;
    this.tvGoodsWeightContent = tvGoodsWeightContent;
  }

  @NonNull
  public static ViewOrderGoodsWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderGoodsWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderGoodsWeightBinding>inflateInternal(inflater, R.layout.view_order_goods_weight, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderGoodsWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderGoodsWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderGoodsWeightBinding>inflateInternal(inflater, R.layout.view_order_goods_weight, null, false, component);
  }

  public static ViewOrderGoodsWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderGoodsWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_order_goods_weight.
    return (ViewOrderGoodsWeightBinding)bind(component, view, R.layout.view_order_goods_weight);
  }
}
