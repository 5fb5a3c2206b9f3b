/*
 * Declares the binding for the shopping cart fragment layout. It exposes each view that has an id
 * as a final field, holds three bindable variables (the fragment, a management flag and a
 * fee-detail flag), and offers static factories. A subclass fills the view fields through the
 * protected constructor and implements the three abstract setters. The inflate overloads inflate
 * R.layout.fragment_shopping_cart through ViewDataBinding.inflateInternal, bind wraps a view that
 * is already inflated, and the overloads without a component use DataBindingUtil's default one.
 */
package com.pelmerio.lib_shopping_cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.lib_shopping_cart.R;
import com.pelmerio.lib_shopping_cart.shoppingcart.ShoppingCartFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentShoppingCartBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it can be read right after
   * inflate or bind returns.
   */
  @NonNull
  public final LinearLayout llPriceInfoLayout;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlManagementGoodsLayout;

  @NonNull
  public final RelativeLayout rlSelectedGoodsLayout;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final RadiusTextView rtvPaySelectedGoods;

  @NonNull
  public final RadiusTextView rtvSelectedGoodsCollection;

  @NonNull
  public final RadiusTextView rtvSelectedGoodsDelete;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDialogTitleTip;

  @NonNull
  public final TextView tvFeeDetail;

  @NonNull
  public final TextView tvManagementSelectedNumber;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvSelectedNumber;

  @NonNull
  public final TextView tvSelectedPriceJpy;

  @NonNull
  public final TextView tvSelectedPriceJpyUnit;

  @NonNull
  public final TextView tvSelectedPriceRmb;

  @NonNull
  public final TextView tvSelectedPriceTip;

  /**
   * The bindable variables hold null until a setter stores a value; the getters only return what
   * is stored.
   */
  @Bindable
  protected ShoppingCartFragment mFragment;

  /**
   * This is a boxed Boolean, so an unset flag reads as null rather than false; the same holds for
   * mIsFeeDetail.
   */
  @Bindable
  protected Boolean mIsManagement;

  @Bindable
  protected Boolean mIsFeeDetail;

  protected FragmentShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPriceInfoLayout, RelativeLayout rlBg, RelativeLayout rlManagementGoodsLayout,
      RelativeLayout rlSelectedGoodsLayout, RelativeLayout rlTip, RadiusTextView rtvPaySelectedGoods,
      RadiusTextView rtvSelectedGoodsCollection, RadiusTextView rtvSelectedGoodsDelete,
      RecyclerView rvGoodsList, SmartRefreshLayout swipeRefreshLayout, TextView tvDialogTitle,
      TextView tvDialogTitleTip, TextView tvFeeDetail, TextView tvManagementSelectedNumber,
      TextView tvManager, TextView tvSelectedNumber, TextView tvSelectedPriceJpy,
      TextView tvSelectedPriceJpyUnit, TextView tvSelectedPriceRmb, TextView tvSelectedPriceTip) {
    // _localFieldCount goes straight to ViewDataBinding, and this class does nothing else with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.llPriceInfoLayout = llPriceInfoLayout;
    this.rlBg = rlBg;
    this.rlManagementGoodsLayout = rlManagementGoodsLayout;
    this.rlSelectedGoodsLayout = rlSelectedGoodsLayout;
    this.rlTip = rlTip;
    this.rtvPaySelectedGoods = rtvPaySelectedGoods;
    this.rtvSelectedGoodsCollection = rtvSelectedGoodsCollection;
    this.rtvSelectedGoodsDelete = rtvSelectedGoodsDelete;
    this.rvGoodsList = rvGoodsList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogTitleTip = tvDialogTitleTip;
    this.tvFeeDetail = tvFeeDetail;
    this.tvManagementSelectedNumber = tvManagementSelectedNumber;
    this.tvManager = tvManager;
    this.tvSelectedNumber = tvSelectedNumber;
    this.tvSelectedPriceJpy = tvSelectedPriceJpy;
    this.tvSelectedPriceJpyUnit = tvSelectedPriceJpyUnit;
    this.tvSelectedPriceRmb = tvSelectedPriceRmb;
    this.tvSelectedPriceTip = tvSelectedPriceTip;
  }

  /**
   * The setter is abstract, while getFragment only returns mFragment, so a setter implementation
   * must store the value there for the getter to see it.
   */
  public abstract void setFragment(@Nullable ShoppingCartFragment fragment);

  @Nullable
  public ShoppingCartFragment getFragment() {
    return mFragment;
  }

  public abstract void setIsManagement(@Nullable Boolean isManagement);

  @Nullable
  public Boolean getIsManagement() {
    return mIsManagement;
  }

  public abstract void setIsFeeDetail(@Nullable Boolean isFeeDetail);

  @Nullable
  public Boolean getIsFeeDetail() {
    return mIsFeeDetail;
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only uses root to build the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_shopping_cart and returns its binding, typed through the
    // type argument.
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout params from any
    // parent.
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, null, false, component);
  }

  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull View view) {
    // The view must carry the tag layout/fragment_shopping_cart_0 that DataBinderMapperImpl
    // checks, or the mapper throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the binding class for this layout id.
    return (FragmentShoppingCartBinding)bind(component, view, R.layout.fragment_shopping_cart);
  }
}
