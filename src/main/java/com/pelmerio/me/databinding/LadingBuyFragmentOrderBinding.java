/*
 * Declares the typed binding for the order list layout. It exposes the reminder banner, the
 * refresh container and list, two selected-goods summary bars with their pay buttons and price
 * texts, and a navigation-bar view, plus a bindable fragment reference. The static inflate and
 * bind methods pass this layout's resource id to ViewDataBinding. A concrete subclass fills the
 * fields, attaches click callbacks to rtvPaySelectedGoods, tvViewDetails and rtvPaySelectedGoods1,
 * and forwards those clicks to the fragment.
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

public abstract class LadingBuyFragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgCloseRemind;

  @NonNull
  public final android.widget.RelativeLayout rlRemindLayout;

  @NonNull
  public final android.widget.RelativeLayout rlSelectedGoodsLayout;

  @NonNull
  public final android.widget.RelativeLayout rlSelectedGoodsLayout1;

  /**
   * The subclass routes clicks here to the fragment's toPay.
   */
  @NonNull
  public final com.pelmerio.app_base.view.radiu.RadiusTextView rtvPaySelectedGoods;

  /**
   * The subclass also routes clicks here to toPay, the same handler as rtvPaySelectedGoods.
   */
  @NonNull
  public final com.pelmerio.app_base.view.radiu.RadiusTextView rtvPaySelectedGoods1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOrderList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.TextView tvSelectedNumber;

  @NonNull
  public final android.widget.TextView tvSelectedPrice;

  @NonNull
  public final android.widget.TextView tvSelectedPriceJpy;

  @NonNull
  public final android.widget.TextView tvSelectedPriceRmb;

  /**
   * The subclass routes clicks here to the fragment's payDetail.
   */
  @NonNull
  public final android.widget.TextView tvViewDetails;

  @NonNull
  public final android.view.View vNavigationBar;

  /**
   * The click callbacks read this when a click happens; while it is null, clicks on the three
   * wired views do nothing.
   */
  @Bindable
  protected com.pelmerio.me.activity.ladingbuy.fragment.LadingBuyOrderFragment mFragment;

  /**
   * All fourteen views are assigned once to final fields; the subclass passes 0 observed fields.
   */
  protected LadingBuyFragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgCloseRemind,
      android.widget.RelativeLayout rlRemindLayout,
      android.widget.RelativeLayout rlSelectedGoodsLayout,
      android.widget.RelativeLayout rlSelectedGoodsLayout1,
      com.pelmerio.app_base.view.radiu.RadiusTextView rtvPaySelectedGoods,
      com.pelmerio.app_base.view.radiu.RadiusTextView rtvPaySelectedGoods1,
      androidx.recyclerview.widget.RecyclerView rvOrderList,
      com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout,
      android.widget.TextView tvSelectedNumber,
      android.widget.TextView tvSelectedPrice,
      android.widget.TextView tvSelectedPriceJpy,
      android.widget.TextView tvSelectedPriceRmb,
      android.widget.TextView tvViewDetails,
      android.view.View vNavigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseRemind = imgCloseRemind;
    this.rlRemindLayout = rlRemindLayout;
    this.rlSelectedGoodsLayout = rlSelectedGoodsLayout;
    this.rlSelectedGoodsLayout1 = rlSelectedGoodsLayout1;
    this.rtvPaySelectedGoods = rtvPaySelectedGoods;
    this.rtvPaySelectedGoods1 = rtvPaySelectedGoods1;
    this.rvOrderList = rvOrderList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSelectedNumber = tvSelectedNumber;
    this.tvSelectedPrice = tvSelectedPrice;
    this.tvSelectedPriceJpy = tvSelectedPriceJpy;
    this.tvSelectedPriceRmb = tvSelectedPriceRmb;
    this.tvViewDetails = tvViewDetails;
    this.vNavigationBar = vNavigationBar;
  }

  /**
   * The subclass stores the fragment, sets a dirty bit, notifies listeners and requests a rebind.
   */
  public abstract void setFragment(@Nullable com.pelmerio.me.activity.ladingbuy.fragment.LadingBuyOrderFragment fragment);

  @Nullable
  public com.pelmerio.me.activity.ladingbuy.fragment.LadingBuyOrderFragment getFragment() {
    // Returns the last fragment set, possibly null.
    return mFragment;
  }

  @NonNull
  public static LadingBuyFragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyFragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.lading_buy_fragment_order and returns its binding.
    return ViewDataBinding.<LadingBuyFragmentOrderBinding>inflateInternal(inflater, R.layout.lading_buy_fragment_order, root, attachToRoot, component);
  }

  @NonNull
  public static LadingBuyFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyFragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LadingBuyFragmentOrderBinding>inflateInternal(inflater, R.layout.lading_buy_fragment_order, null, false, component);
  }

  public static LadingBuyFragmentOrderBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LadingBuyFragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (LadingBuyFragmentOrderBinding)bind(component, view, R.layout.lading_buy_fragment_order);
  }
}
