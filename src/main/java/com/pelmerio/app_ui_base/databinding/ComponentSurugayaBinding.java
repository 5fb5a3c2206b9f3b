/*
 * Declares the binding for the component_surugaya layout: six TextViews for two price rows, each
 * with a value, a unit and a tip, plus two bindable price strings whose setters
 * ComponentSurugayaBindingImpl implements. The static inflate and bind overloads resolve to
 * R.layout.component_surugaya and use DataBindingUtil's default component unless one is given.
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

public abstract class ComponentSurugayaBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDirectlyPrice1;

  @NonNull
  public final TextView tvDirectlyPrice1Unit;

  @NonNull
  public final TextView tvDirectlyPriceTip1;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice1Unit;

  @NonNull
  public final TextView tvPriceTip1;

  /**
   * Set by setOldPrice and shown in tvPrice1; null until set.
   */
  @Bindable
  protected String mOldPrice;

  /**
   * Set by setNewPrice and shown in tvDirectlyPrice1; null until set.
   */
  @Bindable
  protected String mNewPrice;

  /**
   * The parameters follow the alphabetical order of the field names, not the layout order, so the
   * subclass passes its binding slots in the order 3, 4, 6, 1, 2, 5.
   */
  protected ComponentSurugayaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDirectlyPrice1, TextView tvDirectlyPrice1Unit, TextView tvDirectlyPriceTip1,
      TextView tvPrice1, TextView tvPrice1Unit, TextView tvPriceTip1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDirectlyPrice1 = tvDirectlyPrice1;
    this.tvDirectlyPrice1Unit = tvDirectlyPrice1Unit;
    this.tvDirectlyPriceTip1 = tvDirectlyPriceTip1;
    this.tvPrice1 = tvPrice1;
    this.tvPrice1Unit = tvPrice1Unit;
    this.tvPriceTip1 = tvPriceTip1;
  }

  public abstract void setOldPrice(@Nullable String oldPrice);

  @Nullable
  public String getOldPrice() {
    return mOldPrice;
  }

  public abstract void setNewPrice(@Nullable String newPrice);

  @Nullable
  public String getNewPrice() {
    return mNewPrice;
  }

  /**
   * Passes the default component to the deprecated overload, which is the one that inflates.
   */
  @NonNull
  public static ComponentSurugayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSurugayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.component_surugaya, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSurugayaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a detached view hierarchy, since the parent is null and attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static ComponentSurugayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.component_surugaya, null, false, component);
  }

  @NonNull
  public static ComponentSurugayaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSurugayaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from component_surugaya.
    return (ComponentSurugayaBinding)bind(component, view, R.layout.component_surugaya);
  }
}
