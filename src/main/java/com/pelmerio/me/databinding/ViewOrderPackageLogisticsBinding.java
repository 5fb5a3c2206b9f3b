/*
 * Typed handle on the package-logistics layout: seven text views for the logistics name, number,
 * copy action and titles, and the package weight with its title. There is no bindable variable, so
 * all content goes through these fields. The inflate and bind overloads that take no component
 * route through their deprecated twins using DataBindingUtil's default component. Those twins pass
 * R.layout.view_order_package_logistics to the ViewDataBinding base, which creates the concrete
 * binding.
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

public abstract class ViewOrderPackageLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLogisticsName;

  @NonNull
  public final android.widget.TextView tvLogisticsNumber;

  @NonNull
  public final android.widget.TextView tvLogisticsNumberCopy;

  @NonNull
  public final android.widget.TextView tvLogisticsNumberTitle;

  @NonNull
  public final android.widget.TextView tvLogisticsTitle;

  @NonNull
  public final android.widget.TextView tvPackageWeight;

  @NonNull
  public final android.widget.TextView tvPackageWeightTitle;

  /**
   * All seven parameters are TextViews assigned by position, so a subclass must pass its views in
   * this exact order; a swapped pair would compile and fill the wrong field.
   */
  protected ViewOrderPackageLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvLogisticsName,
      android.widget.TextView tvLogisticsNumber,
      android.widget.TextView tvLogisticsNumberCopy,
      android.widget.TextView tvLogisticsNumberTitle,
      android.widget.TextView tvLogisticsTitle,
      android.widget.TextView tvPackageWeight,
      android.widget.TextView tvPackageWeightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLogisticsName = tvLogisticsName;
    this.tvLogisticsNumber = tvLogisticsNumber;
    this.tvLogisticsNumberCopy = tvLogisticsNumberCopy;
    this.tvLogisticsNumberTitle = tvLogisticsNumberTitle;
    this.tvLogisticsTitle = tvLogisticsTitle;
    this.tvPackageWeight = tvPackageWeight;
    this.tvPackageWeightTitle = tvPackageWeightTitle;
  }

  @NonNull
  public static ViewOrderPackageLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; root also supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderPackageLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so this is the single place that names the layout.
    return ViewDataBinding.<ViewOrderPackageLogisticsBinding>inflateInternal(inflater, R.layout.view_order_package_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderPackageLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderPackageLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<ViewOrderPackageLogisticsBinding>inflateInternal(inflater, R.layout.view_order_package_logistics, null, false, component);
  }

  public static ViewOrderPackageLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderPackageLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_order_package_logistics.
    return (ViewOrderPackageLogisticsBinding)bind(component, view, R.layout.view_order_package_logistics);
  }
}
