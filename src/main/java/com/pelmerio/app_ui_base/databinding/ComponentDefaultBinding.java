/*
 * Declares the binding for the component_default layout: three TextViews supplied by the subclass,
 * two bindable String values with getters, and abstract setters that ComponentDefaultBindingImpl
 * implements. The static inflate and bind overloads all end in inflateInternal or bind with
 * R.layout.component_default, and they use the default binding component when none is given.
 */
package com.pelmerio.app_ui_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_ui_base.R;

public abstract class ComponentDefaultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  /**
   * Written by setCollection in ComponentDefaultBindingImpl; getCollection returns null until
   * then.
   */
  @Bindable
  protected String mCollection;

  @Bindable
  protected String mPrice;

  /**
   * The subclass passes the views it found in the inflated layout in this parameter order, and 0
   * as _localFieldCount.
   */
  protected ComponentDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCollection, TextView tvPrice, TextView tvPriceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCollection = tvCollection;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
  }

  public abstract void setCollection(@Nullable String collection);

  @Nullable
  public String getCollection() {
    return mCollection;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  @NonNull
  public static ComponentDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component. The non-deprecated overload above calls
   * it with DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ComponentDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.component_default, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.component_default, null, false, component);
  }

  @NonNull
  public static ComponentDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from component_default, which
    // DataBinderMapperImpl checks through the root tag.
    return (ComponentDefaultBinding)bind(component, view, R.layout.component_default);
  }
}
