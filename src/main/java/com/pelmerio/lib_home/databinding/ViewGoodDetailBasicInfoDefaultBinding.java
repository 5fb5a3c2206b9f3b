/*
 * Abstract binding for the default good-detail basic-info layout. It exposes sixteen child views
 * as public final fields and ten bindable variables: the goods bean, price strings in three forms,
 * the exchange rate, the id label, the collection count, the address, the time text and a
 * CharSequence tip. Each variable has an abstract setter for the concrete subclass to implement,
 * and a getter here that only returns the stored field. The inflate and bind factories all resolve
 * to this layout's id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ViewGoodDetailBasicInfoDefaultBinding extends ViewDataBinding {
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
    public final TextView tvCollectionNumber;
    @NonNull
    public final TextView tvExchangeRate;
    @NonNull
    public final RadiusTextView tvGoodInfo;
    @NonNull
    public final TextView tvGoodsAddress;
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
    public final RadiusTextView tvTip;
    /**
     * The bindable fields are protected so subclass setters can write them. Until a setter runs,
     * each getter returns null.
     */
    @Bindable
    protected GoodsDetailsBean mData;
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
    protected String mCollectionNumber;
    @Bindable
    protected String mAddress;
    @Bindable
    protected String mTimeInfo;
    /**
     * CharSequence rather than String, so styled text with spans can reach the tip view unchanged.
     */
    @Bindable
    protected CharSequence mTipInfo;
    /**
     * The view arguments are assigned by position, so a subclass must pass them in exactly this
     * order. For example, imgCopy comes first and tvTip comes last.
     */
    protected ViewGoodDetailBasicInfoDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCopy, LinearLayout llStateLayout, RelativeLayout rlGoodInfo, RadiusTextView rtvSiteTag, TagFlowLayout tflGoodsTag, TextView tvCollectionNumber, TextView tvExchangeRate, RadiusTextView tvGoodInfo, TextView tvGoodsAddress, TextView tvGoodsId, TextView tvGoodsName, TextView tvGoodsPrice, TextView tvGoodsPriceRmb, TextView tvGoodsPriceYen, TextView tvPriceTitle, RadiusTextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCopy = imgCopy;
        this.llStateLayout = llStateLayout;
        this.rlGoodInfo = rlGoodInfo;
        this.rtvSiteTag = rtvSiteTag;
        this.tflGoodsTag = tflGoodsTag;
        this.tvCollectionNumber = tvCollectionNumber;
        this.tvExchangeRate = tvExchangeRate;
        this.tvGoodInfo = tvGoodInfo;
        this.tvGoodsAddress = tvGoodsAddress;
        this.tvGoodsId = tvGoodsId;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsPriceRmb = tvGoodsPriceRmb;
        this.tvGoodsPriceYen = tvGoodsPriceYen;
        this.tvPriceTitle = tvPriceTitle;
        this.tvTip = tvTip;
    }
    /**
     * Implemented by the subclass; getData returns only what that setter stored in mData.
     */
    public abstract void setData(@Nullable GoodsDetailsBean data);
    @Nullable
    public GoodsDetailsBean getData() {
        return mData;
    }
    /**
     * The three price variables are separate strings, so price, yen and RMB text are never derived
     * from one another here.
     */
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
    public abstract void setCollectionNumber(@Nullable String collectionNumber);
    @Nullable
    public String getCollectionNumber() {
        return mCollectionNumber;
    }
    public abstract void setAddress(@Nullable String address);
    @Nullable
    public String getAddress() {
        return mAddress;
    }
    public abstract void setTimeInfo(@Nullable String timeInfo);
    @Nullable
    public String getTimeInfo() {
        return mTimeInfo;
    }
    /**
     * Takes a CharSequence, matching mTipInfo, so any span-carrying text is accepted.
     */
    public abstract void setTipInfo(@Nullable CharSequence tipInfo);
    @Nullable
    public CharSequence getTipInfo() {
        return mTipInfo;
    }
    @NonNull
    public static ViewGoodDetailBasicInfoDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewGoodDetailBasicInfoDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewGoodDetailBasicInfoDefaultBinding>inflateInternal(inflater, R.layout.view_good_detail_basic_info_default, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewGoodDetailBasicInfoDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewGoodDetailBasicInfoDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view gets no layout parameters from one until it is
        // added somewhere.
        return ViewDataBinding.<ViewGoodDetailBasicInfoDefaultBinding>inflateInternal(inflater, R.layout.view_good_detail_basic_info_default, null, false, bindingComponent);
    }
    public static ViewGoodDetailBasicInfoDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewGoodDetailBasicInfoDefaultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view should be the root of this layout; the result of bind is cast to this binding type.
        return (ViewGoodDetailBasicInfoDefaultBinding)bind(bindingComponent, view, R.layout.view_good_detail_basic_info_default);
    }
}
