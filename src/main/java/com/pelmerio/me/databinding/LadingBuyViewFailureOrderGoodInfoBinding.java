/*
 * Defines the binding for the lading_buy_view_failure_order_good_info layout. It holds four
 * TextView references and four bindable strings (order number, good name, web site name, number),
 * which a concrete subclass writes into those views. Callers get an instance through inflate or
 * bind, push values through the abstract setters, and read them back through getters that return
 * the stored fields. The view references are set once in the constructor.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LadingBuyViewFailureOrderGoodInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodNumber;

  @NonNull
  public final TextView tvGoodOederNumber;

  @NonNull
  public final TextView tvWebSiteName;

  /**
   * These bindable fields hold the last value passed to each setter and stay null until a setter
   * runs.
   */
  @Bindable
  protected String mOrderNumber;

  @Bindable
  protected String mGoodName;

  @Bindable
  protected String mWebSiteName;

  @Bindable
  protected String mNumber;

  /**
   * The view references are assigned before the subclass constructor continues, so it can use them
   * right after super returns.
   */
  protected LadingBuyViewFailureOrderGoodInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGoodName, TextView tvGoodNumber, TextView tvGoodOederNumber,
      TextView tvWebSiteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoodName = tvGoodName;
    this.tvGoodNumber = tvGoodNumber;
    this.tvGoodOederNumber = tvGoodOederNumber;
    this.tvWebSiteName = tvWebSiteName;
  }

  /**
   * The setter is abstract because the concrete binding must also mark which view needs
   * refreshing; the getter only reads the field.
   */
  public abstract void setOrderNumber(@Nullable String orderNumber);

  @Nullable
  public String getOrderNumber() {
    return mOrderNumber;
  }

  public abstract void setGoodName(@Nullable String goodName);

  @Nullable
  public String getGoodName() {
    return mGoodName;
  }

  public abstract void setWebSiteName(@Nullable String webSiteName);

  @Nullable
  public String getWebSiteName() {
    return mWebSiteName;
  }

  public abstract void setNumber(@Nullable String number);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  @NonNull
  public static LadingBuyViewFailureOrderGoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyViewFailureOrderGoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding for the new view.
    return ViewDataBinding.<LadingBuyViewFailureOrderGoodInfoBinding>inflateInternal(inflater, com.pelmerio.me.R.layout.lading_buy_view_failure_order_good_info, root, attachToRoot, component);
  }

  @NonNull
  public static LadingBuyViewFailureOrderGoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyViewFailureOrderGoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates without a parent, so the caller must add the returned root
    // view to a container.
    return ViewDataBinding.<LadingBuyViewFailureOrderGoodInfoBinding>inflateInternal(inflater, com.pelmerio.me.R.layout.lading_buy_view_failure_order_good_info, null, false, component);
  }

  public static LadingBuyViewFailureOrderGoodInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LadingBuyViewFailureOrderGoodInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast holds only for views of
    // lading_buy_view_failure_order_good_info.
    return (LadingBuyViewFailureOrderGoodInfoBinding)bind(component, view, com.pelmerio.me.R.layout.lading_buy_view_failure_order_good_info);
  }
}
