/*
 * Binds a goods-detail basic-info view to a GoodsDetailsBean and three text values, writing them
 * into the name, departure, site tag, collection count, exchange rate and tip views. The data,
 * collection number, exchange rate and tip setters each store their value, OR a bit into
 * mDirtyFlags under the object lock and request a rebind. executeBindings later snapshots and
 * clears those bits and updates only the views whose bits are set. Bit 0x20 means a full rebind;
 * invalidateAll sets it, and the constructor calls invalidateAll, so the first pass writes every
 * bound view. The price tip is shown only when the bean's site info carries a non-empty bids
 * string.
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

import com.pelmerio.app_base.http.bean.home.CustomizeSiteInfoBean;
import com.pelmerio.app_base.http.bean.home.GoodsDetailsBean;
import com.pelmerio.app_base.utils.StringUtils;
import com.pelmerio.app_base.view.flowlayout.TagFlowLayout;
import com.pelmerio.app_base.view.radiu.RadiusRelativeLayout;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.lib_home.BR;
import com.pelmerio.lib_home.R;

/**
 * Concrete binding whose views come from the inflated layout through the slot table below; its own
 * mutable state is mDirtyFlags, while the variable fields it writes are inherited from the base
 * binding.
 */
public class ViewGoodDetailBasicInfoYahooBindingImpl extends ViewGoodDetailBasicInfoYahooBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_good_info, 8);
        sViewsWithIds.put(R.id.rl_price1_layout, 9);
        sViewsWithIds.put(R.id.tv_price1_yen, 10);
        sViewsWithIds.put(R.id.tv_price1_yen_unit, 11);
        sViewsWithIds.put(R.id.tv_price1_rmb, 12);
        sViewsWithIds.put(R.id.tv_price_tip1, 13);
        sViewsWithIds.put(R.id.v_line_price, 14);
        sViewsWithIds.put(R.id.rl_price2_layout, 15);
        sViewsWithIds.put(R.id.tv_price2_yen, 16);
        sViewsWithIds.put(R.id.tv_price2_yen_unit, 17);
        sViewsWithIds.put(R.id.tv_price2_rmb, 18);
        sViewsWithIds.put(R.id.tv_price_tip2, 19);
        sViewsWithIds.put(R.id.img_copy, 20);
        sViewsWithIds.put(R.id.ll_state_layout, 21);
        sViewsWithIds.put(R.id.tfl_goods_tag, 22);
        sViewsWithIds.put(R.id.tv_goods_id, 23);
        sViewsWithIds.put(R.id.tv_good_info, 24);
    }
    // views
    @NonNull
    private final RadiusRelativeLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;
    public ViewGoodDetailBasicInfoYahooBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the bindings array size, one more than the highest slot, 24 for tv_good_info.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ViewGoodDetailBasicInfoYahooBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base constructor in its parameter order, not slot order; for example,
        // bindings[20] (img_copy) comes first. The 0 is the number of observable fields this
        // binding watches.
        super(bindingComponent, root, 0
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[21]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[2]
            , (RadiusTextView) bindings[3]
            , (TagFlowLayout) bindings[22]
            , (TextView) bindings[5]
            , (RadiusTextView) bindings[1]
            , (RadiusTextView) bindings[24]
            , (TextView) bindings[6]
            , (TextView) bindings[23]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (RadiusTextView) bindings[13]
            , (RadiusTextView) bindings[19]
            , (RadiusTextView) bindings[7]
            , (View) bindings[14]
            );
        this.rootLayout = (RadiusRelativeLayout) bindings[0];
        // Clearing the tags on the root and on the seven expression-bound views removes the
        // binding tags that mapBindings used to find them.
        this.rootLayout.setTag(null);
        this.rtvPriceTip.setTag(null);
        this.rtvSiteTag.setTag(null);
        this.tvCollectionNumber.setTag(null);
        this.tvExchangeRate.setTag(null);
        this.tvGoodsAddress.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20 alone; every mask tested in executeBindings
                // (0x22, 0x24, 0x28, 0x30) includes 0x20, so all bound views are rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An id this layout doesn't declare returns false and changes
        // nothing; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.offerNumber == variableId) {
            setOfferNumber((String) variable);
        }
        else if (BR.data == variableId) {
            setData((GoodsDetailsBean) variable);
        }
        else if (BR.collectionNumber == variableId) {
            setCollectionNumber((String) variable);
        }
        else if (BR.exchangeRate == variableId) {
            setExchangeRate((String) variable);
        }
        else if (BR.tipInfo == variableId) {
            setTipInfo((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOfferNumber(@Nullable String OfferNumber) {
        this.mOfferNumber = OfferNumber;
    }
    @Override
    public void setData(@Nullable GoodsDetailsBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 selects the name, departure, site tag and price-tip updates in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setCollectionNumber(@Nullable String CollectionNumber) {
        this.mCollectionNumber = CollectionNumber;
        synchronized(this) {
            // Bit 0x4 selects only the tvCollectionNumber update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.collectionNumber);
        super.requestRebind();
    }
    @Override
    public void setExchangeRate(@Nullable String ExchangeRate) {
        this.mExchangeRate = ExchangeRate;
        synchronized(this) {
            // Bit 0x8 selects only the tvExchangeRate update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.exchangeRate);
        super.requestRebind();
    }
    @Override
    public void setTipInfo(@Nullable CharSequence TipInfo) {
        this.mTipInfo = TipInfo;
        synchronized(this) {
            // Bit 0x10 selects only the tvTip update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tipInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit again and triggers another pass, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so every view in this pass sees the same values.
        GoodsDetailsBean data = mData;
        String collectionNumber = mCollectionNumber;
        String exchangeRate = mExchangeRate;
        CharSequence tipInfo = mTipInfo;
        int priceTipVisibility = 0;
        String dataSiteName = null;
        String dataDeparture = null;
        String dataName = null;

        // 0x2L: data changed, 0x20L: full rebind
        if ((dirtyFlags & 0x22L) != 0) {
            CustomizeSiteInfoBean dataCustomizeSiteOtherInfo = null;
            String dataCustomizeSiteOtherInfoBids = null;
            // With no bean, the three strings stay null and the site tag, address and name views
            // are given null text.
            if (data != null) {
                dataCustomizeSiteOtherInfo = data.getCustomizeSiteOtherInfo();
                dataSiteName = data.getSiteName();
                dataDeparture = data.getDeparture();
                dataName = data.getName();
            }
            if (dataCustomizeSiteOtherInfo != null) {
                dataCustomizeSiteOtherInfoBids = dataCustomizeSiteOtherInfo.getBids();
            }
            // Bids stays null when there is no bean or the bean has no site info, and that null is
            // what goes to isEmpty.
            boolean bidsEmpty = StringUtils.INSTANCE.isEmpty(dataCustomizeSiteOtherInfoBids);
            if ((dirtyFlags & 0x22L) != 0) {
                if (bidsEmpty) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // the price tip is hidden when there are no bids
            priceTipVisibility = bidsEmpty ? View.GONE : View.VISIBLE;
        }

        // Example: after setData alone, dirtyFlags is 0x2. 0x2 & 0x22 is nonzero, so this block
        // runs, while 0x2 & 0x24, 0x2 & 0x28 and 0x2 & 0x30 are all zero, so the other three text
        // views keep their text.
        if ((dirtyFlags & 0x22L) != 0) {
            this.rtvPriceTip.setVisibility(priceTipVisibility);
            TextViewBindingAdapter.setText(this.rtvSiteTag, dataSiteName);
            TextViewBindingAdapter.setText(this.tvGoodsAddress, dataDeparture);
            TextViewBindingAdapter.setText(this.tvGoodsName, dataName);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.tvCollectionNumber, collectionNumber);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.tvExchangeRate, exchangeRate);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.tvTip, tipInfo);
        }
    }
}
