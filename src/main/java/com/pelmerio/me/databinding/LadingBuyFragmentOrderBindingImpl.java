/*
 * Binds the order list layout to its fragment. The constructor locates fifteen views in one pass
 * and keeps the root privately. It then creates three click callbacks and calls invalidateAll,
 * whose pass attaches them to the two pay buttons and the details text. Clicks go through
 * _internalCallbackOnClick, which picks the fragment method by source id and reads mFragment at
 * that moment, so setFragment takes effect without re-attaching anything. mDirtyFlags is shared by
 * the setters and the binding pass, and every access is synchronized on this.
 */
package com.pelmerio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.me.BR;
import com.pelmerio.me.R;

public class LadingBuyFragmentOrderBindingImpl extends LadingBuyFragmentOrderBinding  implements com.pelmerio.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 all feed public fields, so only slot 0, the root, is missing here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_remind_layout, 1);
        sViewsWithIds.put(R.id.img_close_remind, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.rv_order_list, 4);
        sViewsWithIds.put(R.id.rl_selected_goods_layout, 5);
        sViewsWithIds.put(R.id.tv_selected_number, 6);
        sViewsWithIds.put(R.id.tv_selected_price_jpy, 7);
        sViewsWithIds.put(R.id.tv_selected_price_rmb, 8);
        sViewsWithIds.put(R.id.rtv_pay_selected_goods, 9);
        sViewsWithIds.put(R.id.rl_selected_goods_layout1, 10);
        sViewsWithIds.put(R.id.tv_selected_price, 11);
        sViewsWithIds.put(R.id.tv_view_details, 12);
        sViewsWithIds.put(R.id.rtv_pay_selected_goods1, 13);
        sViewsWithIds.put(R.id.v_navigation_bar, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public LadingBuyFragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, 0 to 14, match the highest slot index of 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LadingBuyFragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order rather than slot order. For example, slot 2
        // (R.id.img_close_remind) comes first as imgCloseRemind, and slot 14 ends as
        // vNavigationBar.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[9]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelmerio.me.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.pelmerio.me.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.pelmerio.me.generated.callback.OnClickListener(this, 3);
        // The first pass scheduled here is the only place the three listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit executeBindings checks, replacing the initial all-ones
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids leave state unchanged and return false; a value of the wrong type throws
        // ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((com.pelmerio.me.activity.ladingbuy.fragment.LadingBuyOrderFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.pelmerio.me.activity.ladingbuy.fragment.LadingBuyOrderFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new fragment causes no re-wiring; the
            // callbacks read mFragment on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps bits set by concurrent
            // setters for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll. A pass triggered only by setFragment (flags 0x1) skips
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // Callback 1 goes here and callback 3 goes to rtvPaySelectedGoods1; both reach toPay,
            // so the two pay buttons behave the same.
            this.rtvPaySelectedGoods.setOnClickListener(mCallback1);
            this.tvViewDetails.setOnClickListener(mCallback2);
            this.rtvPaySelectedGoods1.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number passed when each callback was created.
        switch(sourceId) {
            case 1: {
                // The local copy keeps the null check and the call on the same reference.
                com.pelmerio.me.activity.ladingbuy.fragment.LadingBuyOrderFragment fragment = mFragment;
                if ((fragment) != (null)) {
                    // Passes the clicked pay button to toPay.
                    fragment.toPay(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.pelmerio.me.activity.ladingbuy.fragment.LadingBuyOrderFragment fragment = mFragment;
                if ((fragment) != (null)) {
                    // Passes the clicked tvViewDetails view to payDetail.
                    fragment.payDetail(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.pelmerio.me.activity.ladingbuy.fragment.LadingBuyOrderFragment fragment = mFragment;
                if ((fragment) != (null)) {
                    // Same handler as case 1, reached from rtvPaySelectedGoods1.
                    fragment.toPay(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
