/*
 * Declares the typed binding for a goods-detail basic-info layout. It holds final references to
 * twenty-four views and five bindable variables with getters. The setters are abstract, so a
 * concrete subclass supplies how values are stored and applied. The static inflate and bind
 * methods build an instance tied to R.layout.view_good_detail_basic_info_yahoo, either by
 * inflating that layout or by attaching to a view already inflated from it.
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

import com.pelmerio.app_base.http.bean.home.GoodsDetailsBean;
import com.pelmerio.app_base.view.flowlayout.TagFlowLayout;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.lib_home.R;

public abstract class ViewGoodDetailBasicInfoYahooBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgCopy;
    @NonNull
    public final LinearLayout llStateLayout;
    @NonNull
    public final RelativeLayout rlGoodInfo;
    @NonNull
    public final RelativeLayout rlPrice1Layout;
    @NonNull
    public final RelativeLayout rlPrice2Layout;
    @NonNull
    public final TextView rtvPriceTip;
    @NonNull
    public final RadiusTextView rtvSiteTag;
    @NonNull
    public final TagFlowLayout tflGoodsTag;
    @NonNull
    public final TextView tvCollectionNumber;
    @NonNull
    public final RadiusTextView tvExchangeRate;
    @NonNull
    public final RadiusTextView tvGoodInfo;
    @NonNull
    public final TextView tvGoodsAddress;
    @NonNull
    public final TextView tvGoodsId;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvPrice1Rmb;
    @NonNull
    public final TextView tvPrice1Yen;
    @NonNull
    public final TextView tvPrice1YenUnit;
    @NonNull
    public final TextView tvPrice2Rmb;
    @NonNull
    public final TextView tvPrice2Yen;
    @NonNull
    public final TextView tvPrice2YenUnit;
    @NonNull
    public final RadiusTextView tvPriceTip1;
    @NonNull
    public final RadiusTextView tvPriceTip2;
    @NonNull
    public final RadiusTextView tvTip;
    @NonNull
    public final View vLinePrice;
    /**
     * These fields are protected so that the concrete subclass's setters can write them. The
     * getters below return whatever was last stored, and they return null until a setter stores a
     * value.
     */
    @Bindable
    protected GoodsDetailsBean mData;
    @Bindable
    protected String mOfferNumber;
    @Bindable
    protected String mExchangeRate;
    @Bindable
    protected String mCollectionNumber;
    @Bindable
    protected CharSequence mTipInfo;

    /**
     * Takes the views in a fixed parameter order, and a subclass must pass its looked-up views in
     * exactly this order. _localFieldCount goes to ViewDataBinding to size its tracking of
     * observable fields.
     */
    protected ViewGoodDetailBasicInfoYahooBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgCopy
        , LinearLayout llStateLayout
        , RelativeLayout rlGoodInfo
        , RelativeLayout rlPrice1Layout
        , RelativeLayout rlPrice2Layout
        , TextView rtvPriceTip
        , RadiusTextView rtvSiteTag
        , TagFlowLayout tflGoodsTag
        , TextView tvCollectionNumber
        , RadiusTextView tvExchangeRate
        , RadiusTextView tvGoodInfo
        , TextView tvGoodsAddress
        , TextView tvGoodsId
        , TextView tvGoodsName
        , TextView tvPrice1Rmb
        , TextView tvPrice1Yen
        , TextView tvPrice1YenUnit
        , TextView tvPrice2Rmb
        , TextView tvPrice2Yen
        , TextView tvPrice2YenUnit
        , RadiusTextView tvPriceTip1
        , RadiusTextView tvPriceTip2
        , RadiusTextView tvTip
        , View vLinePrice
    ) {
        // The superclass must be set up before the view fields are assigned, because Java requires
        // the super call to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCopy = imgCopy;
        this.llStateLayout = llStateLayout;
        this.rlGoodInfo = rlGoodInfo;
        this.rlPrice1Layout = rlPrice1Layout;
        this.rlPrice2Layout = rlPrice2Layout;
        this.rtvPriceTip = rtvPriceTip;
        this.rtvSiteTag = rtvSiteTag;
        this.tflGoodsTag = tflGoodsTag;
        this.tvCollectionNumber = tvCollectionNumber;
        this.tvExchangeRate = tvExchangeRate;
        this.tvGoodInfo = tvGoodInfo;
        this.tvGoodsAddress = tvGoodsAddress;
        this.tvGoodsId = tvGoodsId;
        this.tvGoodsName = tvGoodsName;
        this.tvPrice1Rmb = tvPrice1Rmb;
        this.tvPrice1Yen = tvPrice1Yen;
        this.tvPrice1YenUnit = tvPrice1YenUnit;
        this.tvPrice2Rmb = tvPrice2Rmb;
        this.tvPrice2Yen = tvPrice2Yen;
        this.tvPrice2YenUnit = tvPrice2YenUnit;
        this.tvPriceTip1 = tvPriceTip1;
        this.tvPriceTip2 = tvPriceTip2;
        this.tvTip = tvTip;
        this.vLinePrice = vLinePrice;
    }

    /**
     * Abstract, so the effect of setting data, such as flagging a rebind, is decided by the
     * subclass. The getter below only reads mData.
     */
    public abstract void setData(@Nullable GoodsDetailsBean Data);

    @Nullable
    public GoodsDetailsBean getData() {
        return mData;
    }

    public abstract void setOfferNumber(@Nullable String OfferNumber);

    @Nullable
    public String getOfferNumber() {
        return mOfferNumber;
    }

    public abstract void setExchangeRate(@Nullable String ExchangeRate);

    @Nullable
    public String getExchangeRate() {
        return mExchangeRate;
    }

    public abstract void setCollectionNumber(@Nullable String CollectionNumber);

    @Nullable
    public String getCollectionNumber() {
        return mCollectionNumber;
    }

    public abstract void setTipInfo(@Nullable CharSequence TipInfo);

    @Nullable
    public CharSequence getTipInfo() {
        return mTipInfo;
    }

    /**
     * Uses the default binding component registered with DataBindingUtil. When attachToRoot is
     * true, root must be the parent that receives the inflated view.
     */
    @NonNull
    public static ViewGoodDetailBasicInfoYahooBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGoodDetailBasicInfoYahooBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for its
        // root. The cast target comes from the type argument.
        return ViewDataBinding.<ViewGoodDetailBasicInfoYahooBinding>inflateInternal(inflater, R.layout.view_good_detail_basic_info_yahoo, root, attachToRoot, component);
    }

    @NonNull
    public static ViewGoodDetailBasicInfoYahooBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGoodDetailBasicInfoYahooBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because root is null and attachToRoot is false, the layout params declared on the
        // layout's root are not applied until the view is added to a parent.
        return ViewDataBinding.<ViewGoodDetailBasicInfoYahooBinding>inflateInternal(inflater, R.layout.view_good_detail_basic_info_yahoo, null, false, component);
    }

    /**
     * Binds a view that was already inflated. The view must come from this same layout resource,
     * since the lookup is by that layout id.
     */
    public static ViewGoodDetailBasicInfoYahooBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGoodDetailBasicInfoYahooBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns the general binding type for the
        // given layout id.
        return (ViewGoodDetailBasicInfoYahooBinding)bind(component, view, R.layout.view_good_detail_basic_info_yahoo);
    }
}
