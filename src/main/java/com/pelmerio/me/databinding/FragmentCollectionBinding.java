/*
 * Gives typed access to ten views of R.layout.fragment_collection and holds a bindable
 * CollectionGoodsFragment variable. These views include a SwipeRecyclerView inside a
 * SmartRefreshLayout, a TagFlowLayout, two RadiusLinearLayouts and three TextViews. The static
 * inflate and bind factories fix the layout id and route to the library's inflateInternal or bind.
 * The overloads without a component supply DataBindingUtil's default one.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.flowlayout.TagFlowLayout;
import com.pelmerio.app_base.view.radiu.RadiusLinearLayout;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.collection.fragment.CollectionGoodsFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Abstract because setFragment is left to a subclass; the fields are final and non-null, so each
 * view is fixed once the binding is built.
 */
public abstract class FragmentCollectionBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rlChoose;

  @NonNull
  public final FrameLayout rlConditionsLayout;

  @NonNull
  public final RadiusLinearLayout rllSite;

  @NonNull
  public final RadiusLinearLayout rllSort;

  @NonNull
  public final SwipeRecyclerView srvCollection;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TagFlowLayout tflSite;

  @NonNull
  public final TextView tvSelecttedTip;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvSort;

  @Bindable
  protected CollectionGoodsFragment mFragment;

  /**
   * Views are taken in field order. rllSite and rllSort share a type, as do the three TextViews,
   * so swapping two of those arguments compiles but binds the wrong view.
   */
  protected FragmentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlChoose, FrameLayout rlConditionsLayout, RadiusLinearLayout rllSite,
      RadiusLinearLayout rllSort, SwipeRecyclerView srvCollection,
      SmartRefreshLayout swipeRefreshLayout, TagFlowLayout tflSite, TextView tvSelecttedTip,
      TextView tvSite, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlChoose = rlChoose;
    this.rlConditionsLayout = rlConditionsLayout;
    this.rllSite = rllSite;
    this.rllSort = rllSort;
    this.srvCollection = srvCollection;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tflSite = tflSite;
    this.tvSelecttedTip = tvSelecttedTip;
    this.tvSite = tvSite;
    this.tvSort = tvSort;
  }

  /**
   * Accepts null; getFragment then returns null.
   */
  public abstract void setFragment(@Nullable CollectionGoodsFragment fragment);

  @Nullable
  public CollectionGoodsFragment getFragment() {
    return mFragment;
  }

  /**
   * root supplies the layout params, and with attachToRoot true it also receives the inflated view
   * as a child.
   */
  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_collection instead of inflating a new
   * one.
   */
  public static FragmentCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding type.
    return (FragmentCollectionBinding)bind(component, view, R.layout.fragment_collection);
  }
}
