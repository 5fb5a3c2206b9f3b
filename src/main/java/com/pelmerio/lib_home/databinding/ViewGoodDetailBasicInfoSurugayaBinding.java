/*
 * Declares the binding contract for the basic-info layout view_good_detail_basic_info_surugaya. It
 * holds the layout's views as public final fields and nine @Bindable variables. Each variable has
 * a getter and an abstract setter that a concrete binding implements to store the value and
 * refresh the views. Static inflate and bind methods create instances for this layout, and fall
 * back to DataBindingUtil's default component when none is given.
 */
package com.pelmerio.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.http.bean.home.DetailPriceBean;
import com.pelmerio.app_base.http.bean.home.GoodsDetailsBean;
import com.pelmerio.app_base.view.flowlayout.TagFlowLayout;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.lib_home.R;

public abstract class ViewGoodDetailBasicInfoSurugayaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final LinearLayout llStateLayout;

  @NonNull
  public final RelativeLayout rlGoodInfo;

  @NonNull
  public final RadiusTextView rtvSiteTag;

  @NonNull
  public final TagFlowLayout tflGoodsTag;

  @NonNull
  public final TextView tvExchangeRate;

  @NonNull
  public final RadiusTextView tvGoodInfo;

  @NonNull
  public final TextView tvGoodsId;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceRmb;

  @NonNull
  public final TextView tvGoodsPriceYen;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvPriceTitleTip;

  @NonNull
  public final RadiusTextView tvTip;

  /**
   * Backing fields for the bindable variables. They are protected so the concrete setters can
   * assign them. Each getter below returns its field unchanged, which is null until a setter has
   * run.
   */
  @Bindable
  protected GoodsDetailsBean mData;

  @Bindable
  protected DetailPriceBean mInfoData;

  @Bindable
  protected String mPrice;

  @Bindable
  protected String mPriceYen;

  @Bindable
  protected String mPriceRmb;

  @Bindable
  protected String mExchangeRate;

  @Bindable
  protected String mIdName;

  @Bindable
  protected String mTimeInfo;

  @Bindable
  protected CharSequence mTipInfo;

  /**
   * Stores the already resolved views and passes the local field count on to ViewDataBinding,
   * which uses it to size its field observers.
   */
  protected ViewGoodDetailBasicInfoSurugayaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCopy, LinearLayout llStateLayout, RelativeLayout rlGoodInfo,
      RadiusTextView rtvSiteTag, TagFlowLayout tflGoodsTag, TextView tvExchangeRate,
      RadiusTextView tvGoodInfo, TextView tvGoodsId, TextView tvGoodsName, TextView tvGoodsPrice,
      TextView tvGoodsPriceRmb, TextView tvGoodsPriceYen, TextView tvPriceTitle,
      TextView tvPriceTitleTip, RadiusTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCopy = imgCopy;
    this.llStateLayout = llStateLayout;
    this.rlGoodInfo = rlGoodInfo;
    this.rtvSiteTag = rtvSiteTag;
    this.tflGoodsTag = tflGoodsTag;
    this.tvExchangeRate = tvExchangeRate;
    this.tvGoodInfo = tvGoodInfo;
    this.tvGoodsId = tvGoodsId;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceRmb = tvGoodsPriceRmb;
    this.tvGoodsPriceYen = tvGoodsPriceYen;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceTitleTip = tvPriceTitleTip;
    this.tvTip = tvTip;
  }

  /**
   * Abstract because storing the value and scheduling the view refresh belong to the concrete
   * binding.
   */
  public abstract void setData(@Nullable GoodsDetailsBean data);

  @Nullable
  public GoodsDetailsBean getData() {
    return mData;
  }

  public abstract void setInfoData(@Nullable DetailPriceBean infoData);

  @Nullable
  public DetailPriceBean getInfoData() {
    return mInfoData;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setPriceYen(@Nullable String priceYen);

  @Nullable
  public String getPriceYen() {
    return mPriceYen;
  }

  public abstract void setPriceRmb(@Nullable String priceRmb);

  @Nullable
  public String getPriceRmb() {
    return mPriceRmb;
  }

  public abstract void setExchangeRate(@Nullable String exchangeRate);

  @Nullable
  public String getExchangeRate() {
    return mExchangeRate;
  }

  public abstract void setIdName(@Nullable String idName);

  @Nullable
  public String getIdName() {
    return mIdName;
  }

  public abstract void setTimeInfo(@Nullable String timeInfo);

  @Nullable
  public String getTimeInfo() {
    return mTimeInfo;
  }

  public abstract void setTipInfo(@Nullable CharSequence tipInfo);

  @Nullable
  public CharSequence getTipInfo() {
    return mTipInfo;
  }

  /**
   * Shortcut that supplies DataBindingUtil's default component.
   */
  @NonNull
  public static ViewGoodDetailBasicInfoSurugayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and builds its binding in one call. With attachToRoot false, the parent is
   * used only for layout parameters and the view is not added to it.
   */
  @NonNull
  @Deprecated
  public static ViewGoodDetailBasicInfoSurugayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGoodDetailBasicInfoSurugayaBinding>inflateInternal(inflater, R.layout.view_good_detail_basic_info_surugaya, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static ViewGoodDetailBasicInfoSurugayaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailBasicInfoSurugayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<ViewGoodDetailBasicInfoSurugayaBinding>inflateInternal(inflater, R.layout.view_good_detail_basic_info_surugaya, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, such as one from setContentView or a list item, instead
   * of inflating a new one.
   */
  public static ViewGoodDetailBasicInfoSurugayaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodDetailBasicInfoSurugayaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or builds the binding for the given view as the root of this layout id, then casts
    // it to this type.
    return (ViewGoodDetailBasicInfoSurugayaBinding)bind(component, view, R.layout.view_good_detail_basic_info_surugaya);
  }
}
