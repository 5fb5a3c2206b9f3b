/*
 * Gives callers typed access to the web-seller-group layout: two views they reach directly, the
 * webSiteName variable, and static factories. Each inflate and bind overload that takes no
 * component forwards to its deprecated twin with DataBindingUtil's default component. That twin
 * hands R.layout.lading_buy_view_web_seller_group to the ViewDataBinding base, which builds the
 * concrete subclass.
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

public abstract class LadingBuyViewWebSellerGroupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llGoods;

  @NonNull
  public final android.widget.TextView tvWebInstructions;

  /**
   * Read by getWebSiteName; it is written only by the subclass setter, which also schedules the
   * rebind.
   */
  @Bindable
  protected java.lang.String mWebSiteName;

  protected LadingBuyViewWebSellerGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llGoods,
      android.widget.TextView tvWebInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoods = llGoods;
    this.tvWebInstructions = tvWebInstructions;
  }

  /**
   * Implementations must store the name and request a rebind, because this class cannot update the
   * views itself.
   */
  public abstract void setWebSiteName(@Nullable java.lang.String webSiteName);

  @Nullable
  public java.lang.String getWebSiteName() {
    return mWebSiteName;
  }

  @NonNull
  public static LadingBuyViewWebSellerGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; root still supplies layout
    // params when it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyViewWebSellerGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LadingBuyViewWebSellerGroupBinding>inflateInternal(inflater, R.layout.lading_buy_view_web_seller_group, root, attachToRoot, component);
  }

  @NonNull
  public static LadingBuyViewWebSellerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyViewWebSellerGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false leave the inflated root detached, for the caller to add.
    return ViewDataBinding.<LadingBuyViewWebSellerGroupBinding>inflateInternal(inflater, R.layout.lading_buy_view_web_seller_group, null, false, component);
  }

  public static LadingBuyViewWebSellerGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LadingBuyViewWebSellerGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only for a view built from this
    // layout.
    return (LadingBuyViewWebSellerGroupBinding)bind(component, view, R.layout.lading_buy_view_web_seller_group);
  }
}
