/*
 * Holds the typed views and bindable variables for the activity_goods_details layout: 26 views as
 * public final fields, plus a nullable Boolean collection state and the activity. A subclass
 * implements the setters for both variables. Instances come from an inflate overload, which
 * inflates and maps the layout, or from bind, which maps an existing view. Overloads without a
 * component use DataBindingUtil's default. Every field is assigned once in the constructor, so
 * callers read the views directly after inflation.
 */
package com.pelmerio.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmerio.app_base.view.radiu.RadiusLinearLayout;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.lib_home.R;
import com.pelmerio.lib_home.activity.details.GoodsDetailsActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityGoodsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flDetails;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgShoppingCart;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llBuyLay;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInstructionsLayout;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final LinearLayout llYahooBuyLay;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RadiusLinearLayout rllInstructionsLayout;

  @NonNull
  public final RadiusTextView rtvBuy;

  @NonNull
  public final RadiusTextView rtvBuy2;

  @NonNull
  public final RadiusTextView rtvRefresh;

  @NonNull
  public final RadiusTextView rtvYahooBuy;

  @NonNull
  public final RadiusTextView rtvYahooBuy1;

  @NonNull
  public final RadiusTextView rtvYahooBuy2;

  @NonNull
  public final RecyclerView rvRecommendedGoods;

  @NonNull
  public final TextView tvRecommendedTitle;

  @NonNull
  public final RadiusTextView tvUnreadNumber;

  @NonNull
  public final View vMask;

  /**
   * A Boolean rather than a boolean, so "unset" is distinct from false. It stays null until
   * setCollectionState is called.
   */
  @Bindable
  protected Boolean mCollectionState;

  /**
   * Null until setActivity runs, so getActivity callers must handle null.
   */
  @Bindable
  protected GoodsDetailsActivity mActivity;

  /**
   * Each argument is stored in the field of the same name. Many parameters share a type (seven
   * RadiusTextView, six LinearLayout, five ImageView), so a subclass passing them out of order
   * would still compile but wire the wrong views. The order here and in the subclass's super call
   * must agree.
   */
  protected ActivityGoodsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flComment, FrameLayout flDetails, ImageView imgBack, ImageView imgCollection,
      ImageView imgMore, ImageView imgShare, ImageView imgShoppingCart, LinearLayout llBar,
      LinearLayout llBuyLay, LinearLayout llContent, LinearLayout llInstructionsLayout,
      LinearLayout llItemLayout, LinearLayout llYahooBuyLay, MagicIndicator magicIndicator,
      NestedScrollView nsvContent, RadiusLinearLayout rllInstructionsLayout,
      RadiusTextView rtvBuy, RadiusTextView rtvBuy2, RadiusTextView rtvRefresh,
      RadiusTextView rtvYahooBuy, RadiusTextView rtvYahooBuy1, RadiusTextView rtvYahooBuy2,
      RecyclerView rvRecommendedGoods, TextView tvRecommendedTitle,
      RadiusTextView tvUnreadNumber, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flComment = flComment;
    this.flDetails = flDetails;
    this.imgBack = imgBack;
    this.imgCollection = imgCollection;
    this.imgMore = imgMore;
    this.imgShare = imgShare;
    this.imgShoppingCart = imgShoppingCart;
    this.llBar = llBar;
    this.llBuyLay = llBuyLay;
    this.llContent = llContent;
    this.llInstructionsLayout = llInstructionsLayout;
    this.llItemLayout = llItemLayout;
    this.llYahooBuyLay = llYahooBuyLay;
    this.magicIndicator = magicIndicator;
    this.nsvContent = nsvContent;
    this.rllInstructionsLayout = rllInstructionsLayout;
    this.rtvBuy = rtvBuy;
    this.rtvBuy2 = rtvBuy2;
    this.rtvRefresh = rtvRefresh;
    this.rtvYahooBuy = rtvYahooBuy;
    this.rtvYahooBuy1 = rtvYahooBuy1;
    this.rtvYahooBuy2 = rtvYahooBuy2;
    this.rvRecommendedGoods = rvRecommendedGoods;
    this.tvRecommendedTitle = tvRecommendedTitle;
    this.tvUnreadNumber = tvUnreadNumber;
    this.vMask = vMask;
  }

  /**
   * Implementations receive null as well as true or false, and the stored value is what
   * getCollectionState returns.
   */
  public abstract void setCollectionState(@Nullable Boolean collectionState);

  /**
   * May return null, so unboxing the result into a boolean without a null check throws
   * NullPointerException.
   */
  @Nullable
  public Boolean getCollectionState() {
    return mCollectionState;
  }

  public abstract void setActivity(@Nullable GoodsDetailsActivity activity);

  @Nullable
  public GoodsDetailsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may itself be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityGoodsDetailsBinding>inflateInternal(inflater, R.layout.activity_goods_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view has no container layout parameters until the caller adds
    // it somewhere.
    return ViewDataBinding.<ActivityGoodsDetailsBinding>inflateInternal(inflater, R.layout.activity_goods_details, null, false, component);
  }

  public static ActivityGoodsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view already inflated from activity_goods_details. The cast relies on the binding
    // found for that layout id being of this type.
    return (ActivityGoodsDetailsBinding)bind(component, view, R.layout.activity_goods_details);
  }
}
