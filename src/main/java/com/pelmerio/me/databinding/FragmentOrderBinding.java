/*
 * Gives typed access to the order layout: an EditText, a SimpleDropMenu, a SmartRefreshLayout, a
 * RecyclerView, and a RelativeLayout with a CheckBox, three TextViews and a RadiusTextView. It
 * also holds the bindable OrderFragment variable. Instances come only from the static inflate and
 * bind factories, which pass R.layout.fragment_order to ViewDataBinding with the default component
 * unless one is supplied. The concrete binding implements setFragment, and getFragment returns the
 * stored value, which can be null.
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

public abstract class FragmentOrderBinding extends ViewDataBinding {
  /**
   * All view fields are final and are fixed once in the constructor for the life of the binding.
   */
  @NonNull
  public final android.widget.CheckBox cbSelectAll;

  @NonNull
  public final com.sss.simpleDropMenu.SimpleDropMenu dropDownMenu;

  @NonNull
  public final android.widget.EditText editSearch;

  @NonNull
  public final android.widget.RelativeLayout rlSelectedGoodsLayout;

  @NonNull
  public final com.pelmerio.app_base.view.radiu.RadiusTextView rtvPaySelectedGoods;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOrderList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.TextView tvSelectedNumber;

  @NonNull
  public final android.widget.TextView tvSelectedPrice;

  @NonNull
  public final android.widget.TextView tvSelectedPriceTip;

  /**
   * Holds the fragment whose toNext the concrete binding calls when rtvPaySelectedGoods is
   * clicked. It is null until setFragment runs.
   */
  @Bindable
  protected com.pelmerio.me.activity.order.fragment.OrderFragment mFragment;

  /**
   * Parameters come in alphabetical field order, and the subclass must pass its resolved views in
   * exactly this order. Three of them are plain TextViews, so a mismatch among those would swap
   * views without any cast error.
   */
  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbSelectAll,
      com.sss.simpleDropMenu.SimpleDropMenu dropDownMenu,
      android.widget.EditText editSearch,
      android.widget.RelativeLayout rlSelectedGoodsLayout,
      com.pelmerio.app_base.view.radiu.RadiusTextView rtvPaySelectedGoods,
      androidx.recyclerview.widget.RecyclerView rvOrderList,
      com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout,
      android.widget.TextView tvSelectedNumber,
      android.widget.TextView tvSelectedPrice,
      android.widget.TextView tvSelectedPriceTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.dropDownMenu = dropDownMenu;
    this.editSearch = editSearch;
    this.rlSelectedGoodsLayout = rlSelectedGoodsLayout;
    this.rtvPaySelectedGoods = rtvPaySelectedGoods;
    this.rvOrderList = rvOrderList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSelectedNumber = tvSelectedNumber;
    this.tvSelectedPrice = tvSelectedPrice;
    this.tvSelectedPriceTip = tvSelectedPriceTip;
  }

  public abstract void setFragment(@Nullable com.pelmerio.me.activity.order.fragment.OrderFragment fragment);

  @Nullable
  public com.pelmerio.me.activity.order.fragment.OrderFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Lets the caller choose the parent and whether the root is attached. The three-argument
    // inflate forwards here with the default component.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and attachToRoot false mean the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  /**
   * For a view already inflated from fragment_order; it uses the default component.
   */
  public static FragmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}
