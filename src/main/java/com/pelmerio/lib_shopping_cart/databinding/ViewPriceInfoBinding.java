/*
 * Declares the binding for view_price_info: four bindable values whose setters are left to the
 * implementing class. Static factories either inflate the layout or wrap a view already inflated
 * from it.
 */
package com.pelmerio.lib_shopping_cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.lib_shopping_cart.R;

/**
 * Binding for view_price_info, one price row of the cart's fee detail: title, yen and yuan texts and
 * whether the divider under the row shows. The layout has no views with ids.
 */
public abstract class ViewPriceInfoBinding extends ViewDataBinding {
  /**
   * Read by the implementing class's executeBindings. They should change only through the abstract
   * setters, which also mark the matching dirty bit; writing a field alone would not update the
   * views.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mJpy;

  @Bindable
  protected String mRmb;

  @Bindable
  protected Boolean mShowLine;

  /**
   * _localFieldCount is how many observable fields the binding watches.
   */
  protected ViewPriceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setJpy(@Nullable String jpy);

  @Nullable
  public String getJpy() {
    return mJpy;
  }

  public abstract void setRmb(@Nullable String rmb);

  @Nullable
  public String getRmb() {
    return mRmb;
  }

  public abstract void setShowLine(@Nullable Boolean showLine);

  @Nullable
  public Boolean getShowLine() {
    return mShowLine;
  }

  @NonNull
  public static ViewPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; root and attachToRoot work as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPriceInfoBinding>inflateInternal(inflater, R.layout.view_price_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root view somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPriceInfoBinding>inflateInternal(inflater, R.layout.view_price_info, null, false, component);
  }

  public static ViewPriceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPriceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_price_info layout, because bind looks up the binding for
    // that layout resource.
    return (ViewPriceInfoBinding)bind(component, view, R.layout.view_price_info);
  }
}
