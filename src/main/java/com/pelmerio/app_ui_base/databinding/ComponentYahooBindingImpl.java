/*
 * Binds the component_yahoo layout by mapping the view tree once and keeping a bit set of which of
 * its five string variables changed. Each setter stores its value and sets one dirty bit under the
 * object lock, then asks for a rebind. executeBindings takes and clears those bits under the same
 * lock, then rewrites only the views whose mask (the variable's bit plus 0x20, meaning everything)
 * matches. It also hides a unit view when StringUtils.contrast of the related price against "-"
 * returns true.
 */
package com.pelmerio.app_ui_base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_ui_base.BR;
import com.pelmerio.app_ui_base.R;

public class ComponentYahooBindingImpl extends ComponentYahooBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id. The numbers are their slots in the
        // mapped array, after slot 0 for the root and slots 1 to 7 for the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_price_tip1, 8);
        sViewsWithIds.put(R.id.tv_directly_price_tip1, 9);
        sViewsWithIds.put(R.id.tv_countdown_tip, 10);
        sViewsWithIds.put(R.id.tv_bidding_tip, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ComponentYahooBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 slots, indices 0 to 11, matching the highest index used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ComponentYahooBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are bound. It then hands each slot
        // to the parent in parameter order, for example slot 7 becomes tvBiddingNumber and slot 1
        // becomes tvPrice1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and the seven bound views. The four id-found views in slots
        // 8 to 11 are not touched.
        this.mboundView0.setTag(null);
        this.tvBiddingNumber.setTag(null);
        this.tvCountdown.setTag(null);
        this.tvCountdownUnit.setTag(null);
        this.tvDirectlyPrice1.setTag(null);
        this.tvDirectlyPrice1Unit.setTag(null);
        this.tvPrice1.setTag(null);
        this.tvPrice1Unit.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x20 alone matches every mask in
                // executeBindings (0x21, 0x22, 0x24, 0x28, 0x30).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.winPrice == variableId) {
            setWinPrice((String) variable);
        }
        else if (BR.countdownUnit == variableId) {
            setCountdownUnit((String) variable);
        }
        else if (BR.price == variableId) {
            setPrice((String) variable);
        }
        else if (BR.biddingNumber == variableId) {
            setBiddingNumber((String) variable);
        }
        else if (BR.countdown == variableId) {
            setCountdown((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWinPrice(@Nullable String WinPrice) {
        // The value is stored before the bit is raised, so a rebind started by this call sees the
        // new string. Every setter below follows the same order.
        this.mWinPrice = WinPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.winPrice);
        super.requestRebind();
    }
    @Override
    public void setCountdownUnit(@Nullable String CountdownUnit) {
        this.mCountdownUnit = CountdownUnit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.countdownUnit);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }
    @Override
    public void setBiddingNumber(@Nullable String BiddingNumber) {
        this.mBiddingNumber = BiddingNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.biddingNumber);
        super.requestRebind();
    }
    @Override
    public void setCountdown(@Nullable String Countdown) {
        this.mCountdown = Countdown;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.countdown);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (local field count 0), so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass raises
        // bits that survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String winPrice = mWinPrice;
        java.lang.String countdownUnit = mCountdownUnit;
        java.lang.String price = mPrice;
        java.lang.String biddingNumber = mBiddingNumber;
        java.lang.String countdown = mCountdown;
        int tvPrice1UnitVisibility = 0;
        boolean priceIsDash = false;
        boolean winPriceIsDash = false;
        int tvDirectlyPrice1UnitVisibility = 0;

        // Example: after only setWinPrice, dirtyFlags is 0x1. Then 0x1 & 0x21 is nonzero, so this
        // block runs, while 0x1 & 0x24 is 0, so the price block is skipped.
        if ((dirtyFlags & 0x21L) != 0) {
            winPriceIsDash = com.pelmerio.app_base.utils.StringUtils.INSTANCE.contrast(winPrice, String.valueOf('-'));
            if((dirtyFlags & 0x21L) != 0) {
                if(winPriceIsDash) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // tvDirectlyPrice1Unit becomes GONE when contrast(winPrice, "-") is true and
                // VISIBLE otherwise.
                tvDirectlyPrice1UnitVisibility = ((winPriceIsDash) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            priceIsDash = com.pelmerio.app_base.utils.StringUtils.INSTANCE.contrast(price, String.valueOf('-'));
            if((dirtyFlags & 0x24L) != 0) {
                if(priceIsDash) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // The same rule applies to the price: tvPrice1Unit is GONE when contrast(price,
                // "-") is true.
                tvPrice1UnitVisibility = ((priceIsDash) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x28 is the bidding-number bit 0x8 plus the all bit 0x20. Each setText block below
        // pairs its own bit with 0x20 the same way.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBiddingNumber, biddingNumber);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdown, countdown);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdownUnit, countdownUnit);
        }
        // Text and unit visibility are applied together, so a new win price also re-decides
        // whether its unit shows.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDirectlyPrice1, winPrice);
            this.tvDirectlyPrice1Unit.setVisibility(tvDirectlyPrice1UnitVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice1, price);
            this.tvPrice1Unit.setVisibility(tvPrice1UnitVisibility);
        }
    }
    // dirty flags: 0x1 winPrice, 0x2 countdownUnit, 0x4 price, 0x8 biddingNumber,
    // 0x10 countdown, 0x20 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
