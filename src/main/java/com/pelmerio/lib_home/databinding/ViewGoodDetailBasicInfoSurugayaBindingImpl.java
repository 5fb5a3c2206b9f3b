/*
 * Shows a goods record's basic info by copying nine bound variables into the text and visibility
 * of views in one layout. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * object lock, and requests a rebind. executeBindings then takes and clears the flags and works
 * out the derived values: the site and name come from data, the notice comes from infoData, and
 * visibility depends on whether price and priceRmb are empty. It writes only to the views whose
 * flags are set. The constructor finds sixteen views, clears their layout tags and calls
 * invalidateAll, so the first pass writes every bound view.
 */
package com.pelmerio.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.radiu.RadiusRelativeLayout;
import com.pelmerio.lib_home.BR;
import com.pelmerio.lib_home.R;

public class ViewGoodDetailBasicInfoSurugayaBindingImpl extends ViewGoodDetailBasicInfoSurugayaBinding {

    /**
     * Null because the layout includes no sub-layouts, so mapBindings has no included bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to slots 11–15 of the bindings array,
     * so mapBindings can find them by id and not by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_good_info, 11);
        sViewsWithIds.put(R.id.tv_price_title, 12);
        sViewsWithIds.put(R.id.img_copy, 13);
        sViewsWithIds.put(R.id.ll_state_layout, 14);
        sViewsWithIds.put(R.id.tfl_goods_tag, 15);
    }
    // views
    @NonNull
    private final RadiusRelativeLayout rootLayout;

    /**
     * Asks mapBindings for 16 slots. Slots 0–10 hold the root and the tagged bound views, and
     * slots 11–15 hold the views listed in sViewsWithIds.
     */
    public ViewGoodDetailBasicInfoSurugayaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewGoodDetailBasicInfoSurugayaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields, which is why onFieldChange always
        // returns false. The casts must follow the superclass constructor's parameter order, so
        // each slot index goes to the matching view field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[6]
            , (com.pelmerio.app_base.view.flowlayout.TagFlowLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[10]
            );
        this.rootLayout = (com.pelmerio.app_base.view.radiu.RadiusRelativeLayout) bindings[0];
        // Clears the tags that marked bound views for mapBindings, which leaves each view's tag
        // free for other use.
        this.rootLayout.setTag(null);
        this.rtvSiteTag.setTag(null);
        this.tvExchangeRate.setTag(null);
        this.tvGoodInfo.setTag(null);
        this.tvGoodsId.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsPrice.setTag(null);
        this.tvGoodsPriceRmb.setTag(null);
        this.tvGoodsPriceYen.setTag(null);
        this.tvPriceTitleTip.setTag(null);
        this.tvTip.setTag(null);
        // Stores this binding on the root view, so that a later binding lookup on that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because the check on every view group includes 0x200,
                // so this one bit already forces every write.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.priceYen == variableId) {
            setPriceYen((String) variable);
        }
        else if (BR.priceRmb == variableId) {
            setPriceRmb((String) variable);
        }
        else if (BR.idName == variableId) {
            setIdName((String) variable);
        }
        else if (BR.data == variableId) {
            setData((com.pelmerio.app_base.http.bean.home.GoodsDetailsBean) variable);
        }
        else if (BR.price == variableId) {
            setPrice((String) variable);
        }
        else if (BR.infoData == variableId) {
            setInfoData((com.pelmerio.app_base.http.bean.home.DetailPriceBean) variable);
        }
        else if (BR.exchangeRate == variableId) {
            setExchangeRate((String) variable);
        }
        else if (BR.tipInfo == variableId) {
            setTipInfo((java.lang.CharSequence) variable);
        }
        else if (BR.timeInfo == variableId) {
            setTimeInfo((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same pattern. It stores the field first and then sets its bit under
     * the lock, so a pass already running in executeBindings cannot clear the bit before the new
     * value is visible. The bits are: priceYen 0x1, priceRmb 0x2, idName 0x4, data 0x8, price
     * 0x10, infoData 0x20, exchangeRate 0x40, tipInfo 0x80 and timeInfo 0x100.
     */
    @Override
    public void setPriceYen(@Nullable String PriceYen) {
        this.mPriceYen = PriceYen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.priceYen);
        super.requestRebind();
    }
    @Override
    public void setPriceRmb(@Nullable String PriceRmb) {
        this.mPriceRmb = PriceRmb;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.priceRmb);
        super.requestRebind();
    }
    @Override
    public void setIdName(@Nullable String idName) {
        this.mIdName = idName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.idName);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.pelmerio.app_base.http.bean.home.GoodsDetailsBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }
    @Override
    public void setInfoData(@Nullable com.pelmerio.app_base.http.bean.home.DetailPriceBean InfoData) {
        this.mInfoData = InfoData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.infoData);
        super.requestRebind();
    }
    @Override
    public void setExchangeRate(@Nullable String ExchangeRate) {
        this.mExchangeRate = ExchangeRate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.exchangeRate);
        super.requestRebind();
    }
    @Override
    public void setTipInfo(@Nullable java.lang.CharSequence TipInfo) {
        this.mTipInfo = TipInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.tipInfo);
        super.requestRebind();
    }
    @Override
    public void setTimeInfo(@Nullable String TimeInfo) {
        this.mTimeInfo = TimeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.timeInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and zeroes them in one locked step. A setter called during
        // this pass therefore marks the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies every variable into a local first, so the values read and written in this pass
        // stay the same even if a setter runs concurrently.
        java.lang.String priceYen = mPriceYen;
        java.lang.String priceRmb = mPriceRmb;
        java.lang.String idName = mIdName;
        com.pelmerio.app_base.http.bean.home.GoodsDetailsBean data = mData;
        java.lang.String price = mPrice;
        com.pelmerio.app_base.http.bean.home.DetailPriceBean infoData = mInfoData;
        java.lang.String exchangeRate = mExchangeRate;
        java.lang.CharSequence tipInfo = mTipInfo;
        java.lang.String timeInfo = mTimeInfo;
        java.lang.String dataName = null;
        boolean stringUtilsisEmptyPriceRmb = false;
        java.lang.String dataSiteName = null;
        int tvGoodsPricePriceRmbAndroidVisibilityGONEAndroidVisibilityVISIBLE = 0;
        boolean stringUtilsisEmptyPrice = false;
        int tvGoodsPriceAndroidVisibilityGONEAndroidVisibilityVISIBLE = 0;
        java.lang.String infoDataActivityNotice = null;

        // 0x202 is the priceRmb bit or the full-rebind bit. For example, setPriceRmb("") makes
        // isEmpty true, the ternary yields View.GONE, and the price-in-RMB view is hidden.
        if ((dirtyFlags & 0x202L) != 0) {



                    // read StringUtils.isEmpty(priceRmb)
                    stringUtilsisEmptyPriceRmb = com.pelmerio.app_base.utils.StringUtils.INSTANCE.isEmpty(priceRmb);
                if((dirtyFlags & 0x202L) != 0) {
                    if(stringUtilsisEmptyPriceRmb) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read StringUtils.isEmpty(priceRmb) ? View.GONE : View.VISIBLE
                    tvGoodsPricePriceRmbAndroidVisibilityGONEAndroidVisibilityVISIBLE = ((stringUtilsisEmptyPriceRmb) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x208L) != 0) {



                // When data is null, dataSiteName and dataName stay null, so the site tag and the
                // name view get null text.
                if (data != null) {
                    // read data.siteName
                    dataSiteName = data.getSiteName();
                    // read data.name
                    dataName = data.getName();
                }
        }
        // 0x210 is the price bit or the full-rebind bit, and it drives the same empty-means-GONE
        // choice as priceRmb. A non-empty price gives View.VISIBLE.
        if ((dirtyFlags & 0x210L) != 0) {



                    // read StringUtils.isEmpty(price)
                    stringUtilsisEmptyPrice = com.pelmerio.app_base.utils.StringUtils.INSTANCE.isEmpty(price);
                if((dirtyFlags & 0x210L) != 0) {
                    if(stringUtilsisEmptyPrice) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read StringUtils.isEmpty(price) ? View.GONE : View.VISIBLE
                    tvGoodsPriceAndroidVisibilityGONEAndroidVisibilityVISIBLE = ((stringUtilsisEmptyPrice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x220L) != 0) {



                // When infoData is null the notice stays null, so tvPriceTitleTip receives null
                // text.
                if (infoData != null) {
                    // read infoData.activityNotice
                    infoDataActivityNotice = infoData.getActivityNotice();
                }
        }

        // The writes use the same masks as the reads above. A change to data alone (0x8) rewrites
        // only rtvSiteTag and tvGoodsName.
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rtvSiteTag, dataSiteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, dataName);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExchangeRate, exchangeRate);
        }
        // 0x300 combines the timeInfo bit (0x100) with the full-rebind bit. timeInfo is shown in
        // tvGoodInfo.
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodInfo, timeInfo);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsId, idName);
        }
        // The text and the visibility are set together, so an empty price clears the view and
        // hides it in the same pass.
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPrice, price);
                this.tvGoodsPrice.setVisibility(tvGoodsPriceAndroidVisibilityGONEAndroidVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPriceRmb, priceRmb);
                this.tvGoodsPriceRmb.setVisibility(tvGoodsPricePriceRmbAndroidVisibilityGONEAndroidVisibilityVISIBLE);
        }
        // Unlike the other two prices, priceYen only sets text and never changes visibility.
        if ((dirtyFlags & 0x201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPriceYen, priceYen);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceTitleTip, infoDataActivityNotice);
        }
        // tipInfo is a CharSequence, so styled spans set by the caller reach tvTip unchanged.
        if ((dirtyFlags & 0x280L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, tipInfo);
        }
    }
    // dirty flag: bits 0x1-0x100 mark the nine variables, 0x200 forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
