/*
 * Gives typed access to six views of R.layout.fragment_collection_merchant and holds a bindable
 * CollectionMerchantFragment variable. These views include a SwipeRecyclerView, a TagFlowLayout, a
 * RadiusLinearLayout, a FrameLayout and two TextViews. The static factories either inflate the
 * layout or wrap a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default one on to the overloads that take one. Those overloads fix the layout
 * id when they call inflateInternal or bind.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.flowlayout.TagFlowLayout;
import com.pelmerio.app_base.view.radiu.RadiusLinearLayout;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.collection.fragment.CollectionMerchantFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Abstract because setFragment is left to a subclass. Every view field is final and non-null, so
 * the constructor must receive a real view for each one.
 */
public abstract class FragmentCollectionMerchantBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout rlConditionsLayout;

  @NonNull
  public final RadiusLinearLayout rllSite;

  @NonNull
  public final SwipeRecyclerView srvMerchants;

  @NonNull
  public final TagFlowLayout tflSite;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvSpecialRelationship;

  @Bindable
  protected CollectionMerchantFragment mFragment;

  /**
   * Views are taken in field order, and the superclass receives _localFieldCount as its count of
   * observable fields. tvSite and tvSpecialRelationship are both TextViews, so swapping them still
   * compiles but binds the wrong view.
   */
  protected FragmentCollectionMerchantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rlConditionsLayout, RadiusLinearLayout rllSite,
      SwipeRecyclerView srvMerchants, TagFlowLayout tflSite, TextView tvSite,
      TextView tvSpecialRelationship) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlConditionsLayout = rlConditionsLayout;
    this.rllSite = rllSite;
    this.srvMerchants = srvMerchants;
    this.tflSite = tflSite;
    this.tvSite = tvSite;
    this.tvSpecialRelationship = tvSpecialRelationship;
  }

  /**
   * Implemented by a subclass; null is allowed, so getFragment may return null.
   */
  public abstract void setFragment(@Nullable CollectionMerchantFragment fragment);

  @Nullable
  public CollectionMerchantFragment getFragment() {
    return mFragment;
  }

  /**
   * root supplies the layout params, and with attachToRoot true it also receives the inflated view
   * as a child.
   */
  @NonNull
  public static FragmentCollectionMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionMerchantBinding>inflateInternal(inflater, R.layout.fragment_collection_merchant, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  public static FragmentCollectionMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionMerchantBinding>inflateInternal(inflater, R.layout.fragment_collection_merchant, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_collection_merchant instead of inflating
   * a new one.
   */
  public static FragmentCollectionMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionMerchantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding type.
    return (FragmentCollectionMerchantBinding)bind(component, view, R.layout.fragment_collection_merchant);
  }
}
