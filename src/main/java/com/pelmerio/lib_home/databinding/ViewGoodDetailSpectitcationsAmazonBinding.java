/*
 * Exposes the single RadiusLinearLayout found by id in view_good_detail_spectitcations_amazon, and
 * declares no bindable variables. Callers fill that layout directly through the field. The
 * factories inflate or bind the layout using the default DataBindingComponent.
 */
package com.pelmerio.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.radiu.RadiusLinearLayout;
import com.pelmerio.lib_home.R;

/**
 * Binding for the Amazon variation picker: the rows of GoodsDetailSpecificationsView go into one layout.
 */
public abstract class ViewGoodDetailSpectitcationsAmazonBinding extends ViewDataBinding {
  @NonNull
  public final RadiusLinearLayout rllSpecificationsLayout;

  protected ViewGoodDetailSpectitcationsAmazonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusLinearLayout rllSpecificationsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container arrives already cast from slot 1 of the concrete binding's mapped array.
    this.rllSpecificationsLayout = rllSpecificationsLayout;
  }

  @NonNull
  public static ViewGoodDetailSpectitcationsAmazonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view.
    return ViewDataBinding.<ViewGoodDetailSpectitcationsAmazonBinding>inflateInternal(inflater, R.layout.view_good_detail_spectitcations_amazon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGoodDetailSpectitcationsAmazonBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewGoodDetailSpectitcationsAmazonBinding>inflateInternal(inflater, R.layout.view_good_detail_spectitcations_amazon, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewGoodDetailSpectitcationsAmazonBinding bind(@NonNull View view) {
    // view should be the root of this layout. The ViewDataBinding returned by bind is cast to this
    // type.
    return (ViewGoodDetailSpectitcationsAmazonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_good_detail_spectitcations_amazon);
  }
}
