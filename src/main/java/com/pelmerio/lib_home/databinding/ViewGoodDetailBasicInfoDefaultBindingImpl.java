/*
 * Binds the default goods-detail basic-info layout. Each setter except setAddress stores its
 * value, sets its own bit in mDirtyFlags under the lock and requests a rebind. executeBindings
 * later copies and clears those bits, then writes text and visibility only to the views whose
 * inputs changed. Bit 0x400 means "everything", so invalidateAll makes every view refresh. Views
 * are looked up once in the constructor from the inflated root.
 */
package com.pelmerio.lib_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelmerio.app_base.http.bean.home.GoodsDetailsBean;
import com.pelmerio.app_base.utils.StringUtils;
import com.pelmerio.app_base.view.flowlayout.TagFlowLayout;
import com.pelmerio.app_base.view.radiu.RadiusRelativeLayout;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.lib_home.BR;
import com.pelmerio.lib_home.R;

public class ViewGoodDetailBasicInfoDefaultBindingImpl extends ViewGoodDetailBasicInfoDefaultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to slots 12 to 16 of the bindings
        // array. The views with expressions use the lower slots, which is why mapBindings is asked
        // for 17 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_good_info, 12);
        sViewsWithIds.put(R.id.tv_price_title, 13);
        sViewsWithIds.put(R.id.img_copy, 14);
        sViewsWithIds.put(R.id.ll_state_layout, 15);
        sViewsWithIds.put(R.id.tfl_goods_tag, 16);
    }
    // views
    @NonNull
    private final com.pelmerio.app_base.view.radiu.RadiusRelativeLayout mboundView0;

    public ViewGoodDetailBasicInfoDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 17 views in one pass over the root, then hands the filled array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Passes a local field count of 0, so no observable fields are tracked and onFieldChange never
     * has work to do.
     */
    private ViewGoodDetailBasicInfoDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[5]
            , (com.pelmerio.app_base.view.flowlayout.TagFlowLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[11]
            );
        this.mboundView0 = (com.pelmerio.app_base.view.radiu.RadiusRelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views, so only the binding
        // itself remains attached through the root tag.
        this.mboundView0.setTag(null);
        this.rtvSiteTag.setTag(null);
        this.tvCollectionNumber.setTag(null);
        this.tvExchangeRate.setTag(null);
        this.tvGoodInfo.setTag(null);
        this.tvGoodsAddress.setTag(null);
        this.tvGoodsId.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsPrice.setTag(null);
        this.tvGoodsPriceRmb.setTag(null);
        this.tvGoodsPriceYen.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass writes every bound view even
        // if no setter is ever called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. 0x400 appears in every mask in executeBindings, so this
     * one bit is enough to refresh all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set. There are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter. The cast throws ClassCastException if the value
     * has the wrong type. Ids this layout does not declare return false, and the value is ignored.
     */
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
        else if (BR.address == variableId) {
            setAddress((String) variable);
        }
        else if (BR.data == variableId) {
            setData((com.pelmerio.app_base.http.bean.home.GoodsDetailsBean) variable);
        }
        else if (BR.price == variableId) {
            setPrice((String) variable);
        }
        else if (BR.collectionNumber == variableId) {
            setCollectionNumber((String) variable);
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
     * Every setter here follows the same order: store the field, set the bit under the lock,
     * notify property observers, then schedule a rebind. The bit must be set before requestRebind
     * so the scheduled pass sees it. For example, setPriceYen sets 0x1, which only mask 0x401
     * matches, so only tvGoodsPriceYen is rewritten.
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
    public void setIdName(@Nullable String IdName) {
        this.mIdName = IdName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.idName);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable String Address) {
        this.mAddress = Address;
    }
    /**
     * The goods bean feeds three views: the site tag, the name, and the address text with its
     * visibility. Its bit 0x10 is tested together with 0x400 as mask 0x410.
     */
    @Override
    public void setData(@Nullable com.pelmerio.app_base.http.bean.home.GoodsDetailsBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }
    @Override
    public void setCollectionNumber(@Nullable String CollectionNumber) {
        this.mCollectionNumber = CollectionNumber;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.collectionNumber);
        super.requestRebind();
    }
    @Override
    public void setExchangeRate(@Nullable String ExchangeRate) {
        this.mExchangeRate = ExchangeRate;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.exchangeRate);
        super.requestRebind();
    }
    /**
     * Takes a CharSequence rather than a String, so styled text can be passed. A null value also
     * hides tvTip.
     */
    @Override
    public void setTipInfo(@Nullable java.lang.CharSequence TipInfo) {
        this.mTipInfo = TipInfo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.tipInfo);
        super.requestRebind();
    }
    @Override
    public void setTimeInfo(@Nullable String TimeInfo) {
        this.mTimeInfo = TimeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.timeInfo);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under one lock. If a setter runs during this pass, it sets a
        // fresh bit and schedules another pass instead of losing its update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // priceYen
        java.lang.String priceYen = mPriceYen;
        // priceRmb
        java.lang.String priceRmb = mPriceRmb;
        // idName
        java.lang.String idName = mIdName;
        // data
        com.pelmerio.app_base.http.bean.home.GoodsDetailsBean data = mData;
        // price
        java.lang.String price = mPrice;
        // collectionNumber
        java.lang.String collectionNumber = mCollectionNumber;
        // exchangeRate
        java.lang.String exchangeRate = mExchangeRate;
        // tipInfo
        java.lang.CharSequence tipInfo = mTipInfo;
        // timeInfo
        java.lang.String timeInfo = mTimeInfo;
        // data.siteName
        java.lang.String dataSiteName = null;
        // data.departure
        java.lang.String dataDeparture = null;
        // data.name
        java.lang.String dataName = null;
        // price==null
        boolean priceJavaLangObjectNull = false;
        // price==null ? GONE : VISIBLE
        int priceJavaLangObjectNullViewGONEViewVISIBLE = 0;
        // StringUtils.INSTANCE.isEmpty(data.departure)
        boolean stringUtilsINSTANCEIsEmptyDataDeparture = false;
        // tipInfo==null
        boolean tipInfoJavaLangObjectNull = false;
        // tipInfo==null ? GONE : VISIBLE
        int tipInfoJavaLangObjectNullViewGONEViewVISIBLE = 0;
        // StringUtils.INSTANCE.isEmpty(data.departure) ? GONE : VISIBLE
        int stringUtilsINSTANCEIsEmptyDataDepartureViewGONEViewVISIBLE = 0;

        // Values derived from data are computed only when data changed or everything was
        // invalidated. If data is null, the three strings stay null: the texts are cleared and
        // isEmpty is given null.
        if ((dirtyFlags & 0x410L) != 0) {


                if (data != null) {
                    // read data.siteName
                    dataSiteName = data.getSiteName();
                    // read data.departure
                    dataDeparture = data.getDeparture();
                    // read data.name
                    dataName = data.getName();
                }


                // read StringUtils.INSTANCE.isEmpty(data.departure)
                stringUtilsINSTANCEIsEmptyDataDeparture = com.pelmerio.app_base.utils.StringUtils.INSTANCE.isEmpty(dataDeparture);
                // Records which branch was taken in the local copy: 0x1000 when departure is
                // empty, 0x800 otherwise, matching flags 12 and 11 in the mapping.
                if ((dirtyFlags & 0x410L) != 0) {
                    if(stringUtilsINSTANCEIsEmptyDataDeparture) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read StringUtils.INSTANCE.isEmpty(data.departure) ? GONE : VISIBLE
                stringUtilsINSTANCEIsEmptyDataDepartureViewGONEViewVISIBLE = ((stringUtilsINSTANCEIsEmptyDataDeparture) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only the reference is tested. A null price hides tvGoodsPrice (GONE), but an empty
        // string still leaves it VISIBLE.
        if ((dirtyFlags & 0x420L) != 0) {


                // read price==null
                priceJavaLangObjectNull = (price) == (null);
                if ((dirtyFlags & 0x420L) != 0) {
                    if(priceJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read price==null ? GONE : VISIBLE
                priceJavaLangObjectNullViewGONEViewVISIBLE = ((priceJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x500 is the tipInfo bit 0x100 plus 0x400. A null tip gives GONE, anything else
        // gives VISIBLE.
        if ((dirtyFlags & 0x500L) != 0) {


                // read tipInfo==null
                tipInfoJavaLangObjectNull = (tipInfo) == (null);
                if ((dirtyFlags & 0x500L) != 0) {
                    if(tipInfoJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read tipInfo==null ? GONE : VISIBLE
                tipInfoJavaLangObjectNullViewGONEViewVISIBLE = ((tipInfoJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Views are written only after every value is computed. A snapshot of 0x10 from setData
        // matches 0x410 here but not 0x420 or 0x500, so the price and tip views are left
        // untouched.
        if ((dirtyFlags & 0x410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rtvSiteTag, dataSiteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsAddress, dataDeparture);
            // The address view is GONE when departure is empty and VISIBLE otherwise. Its text is
            // still set first in both cases.
            this.tvGoodsAddress.setVisibility(stringUtilsINSTANCEIsEmptyDataDepartureViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, dataName);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectionNumber, collectionNumber);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExchangeRate, exchangeRate);
        }
        // timeInfo is shown in tvGoodInfo. Mask 0x600 is its bit 0x200 plus 0x400.
        if ((dirtyFlags & 0x600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodInfo, timeInfo);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsId, idName);
        }
        // The text is set even when price is null, and in the same step the view is hidden.
        if ((dirtyFlags & 0x420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPrice, price);
            this.tvGoodsPrice.setVisibility(priceJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPriceRmb, priceRmb);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPriceYen, priceYen);
        }
        // Same pattern as price: the tip text is always written, then a null tip makes tvTip GONE.
        if ((dirtyFlags & 0x500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, tipInfo);
            this.tvTip.setVisibility(tipInfoJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceYen
        flag 1 (0x2L): priceRmb
        flag 2 (0x4L): idName
        flag 3 (0x8L): address
        flag 4 (0x10L): data
        flag 5 (0x20L): price
        flag 6 (0x40L): collectionNumber
        flag 7 (0x80L): exchangeRate
        flag 8 (0x100L): tipInfo
        flag 9 (0x200L): timeInfo
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): StringUtils.INSTANCE.isEmpty(data.departure) is false
        flag 12 (0x1000L): StringUtils.INSTANCE.isEmpty(data.departure) is true
        flag 13 (0x2000L): tipInfo==null is false
        flag 14 (0x4000L): tipInfo==null is true
        flag 15 (0x8000L): price==null is false
        flag 16 (0x10000L): price==null is true
    flag mapping end*/
}
