/*
 * Binds the shopping cart screen. Setting any of the three variables (fragment, isManagement,
 * isFeeDetail) sets its bit in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears the bits and updates only the views whose inputs changed. Clicks on seven views arrive as
 * numbered callbacks in _internalCallbackOnClick, which reads the current fragment at click time
 * and calls the matching method on it. Every read and write of the flags holds the binding's lock,
 * so a setter and a running pass can't lose each other's bits.
 */
package com.pelmerio.lib_shopping_cart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.lib_shopping_cart.BR;
import com.pelmerio.lib_shopping_cart.R;

/**
 * isManagement switches the bottom bar (selection/pay or favourite/delete) and the manager text,
 * isFeeDetail shows the fee detail layer; seven click targets go to ShoppingCartFragment methods
 * through callback ids 1 to 7.
 */
public class FragmentShoppingCartBindingImpl extends FragmentShoppingCartBinding implements com.pelmerio.lib_shopping_cart.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The views listed here have ids but no expressions, and mapBindings puts them at slots 11 to
     * 22. Slots 0 to 10 hold the root and the views that carry bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_tip, 11);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 12);
        sViewsWithIds.put(R.id.rv_goods_list, 13);
        sViewsWithIds.put(R.id.tv_dialog_title, 14);
        sViewsWithIds.put(R.id.tv_dialog_title_tip, 15);
        sViewsWithIds.put(R.id.ll_price_info_layout, 16);
        sViewsWithIds.put(R.id.tv_selected_number, 17);
        sViewsWithIds.put(R.id.tv_selected_price_tip, 18);
        sViewsWithIds.put(R.id.tv_selected_price_jpy, 19);
        sViewsWithIds.put(R.id.tv_selected_price_jpy_unit, 20);
        sViewsWithIds.put(R.id.tv_selected_price_rmb, 21);
        sViewsWithIds.put(R.id.tv_management_selected_number, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShoppingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots, indexes 0 to 22, matching the largest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. The views follow the order of the base class
        // constructor's parameters, so a slot can only move together with that order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[7]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[9]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after mapping, and setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rlBg.setTag(null);
        this.rlManagementGoodsLayout.setTag(null);
        this.rlSelectedGoodsLayout.setTag(null);
        this.rtvPaySelectedGoods.setTag(null);
        this.rtvSelectedGoodsCollection.setTag(null);
        this.rtvSelectedGoodsDelete.setTag(null);
        this.tvFeeDetail.setTag(null);
        this.tvManager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelmerio.lib_shopping_cart.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.pelmerio.lib_shopping_cart.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.pelmerio.lib_shopping_cart.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.pelmerio.lib_shopping_cart.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.pelmerio.lib_shopping_cart.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.pelmerio.lib_shopping_cart.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.pelmerio.lib_shopping_cart.generated.callback.OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Every mask in executeBindings includes it, so the
                // first pass sets the listeners, the visibilities and the manager text together.
                mDirtyFlags = 0x8L;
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
        // A value of the wrong type throws ClassCastException on the cast; an unknown id returns
        // false.
        if (BR.fragment == variableId) {
            setFragment((com.pelmerio.lib_shopping_cart.shoppingcart.ShoppingCartFragment) variable);
        }
        else if (BR.isManagement == variableId) {
            setIsManagement((java.lang.Boolean) variable);
        }
        else if (BR.isFeeDetail == variableId) {
            setIsFeeDetail((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.pelmerio.lib_shopping_cart.shoppingcart.ShoppingCartFragment Fragment) {
        // Bit 0x1 triggers no view update in executeBindings, because the click listeners read
        // mFragment only when a click happens.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs property observers. requestRebind schedules
        // executeBindings instead of running it now, so several setters in a row share one pass.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setIsManagement(@Nullable java.lang.Boolean IsManagement) {
        this.mIsManagement = IsManagement;
        synchronized(this) {
            // Bit 0x2 is picked up by the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isManagement);
        super.requestRebind();
    }
    public void setIsFeeDetail(@Nullable java.lang.Boolean IsFeeDetail) {
        this.mIsFeeDetail = IsFeeDetail;
        synchronized(this) {
            // Bit 0x4 is picked up by the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFeeDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running during this pass sets its bit in
            // the fresh mask and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isManagement = mIsManagement;
        java.lang.Boolean isFeeDetail = mIsFeeDetail;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsManagement = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFeeDetail = false;
        java.lang.String isManagementTvManagerAndroidStringShoppingCartDoneTvManagerAndroidStringShoppingCartManage = null;
        int isManagementViewVISIBLEViewGONE = 0;
        int isManagementViewGONEViewVISIBLE = 0;
        int isFeeDetailViewVISIBLEViewGONE = 0;

        // 0xa is isManagement (0x2) or the full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isManagement)
                androidxDatabindingViewDataBindingSafeUnboxIsManagement = androidx.databinding.ViewDataBinding.safeUnbox(isManagement);
            // safeUnbox turns a null Boolean into false. Until isManagement is set, the cart shows
            // the selection bar and the manage text.
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsManagement) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isManagement ? @string/shopping_cart_done : @string/shopping_cart_manage
                isManagementTvManagerAndroidStringShoppingCartDoneTvManagerAndroidStringShoppingCartManage = ((androidxDatabindingViewDataBindingSafeUnboxIsManagement) ? (tvManager.getResources().getString(R.string.shopping_cart_done)) : (tvManager.getResources().getString(R.string.shopping_cart_manage)));
                // read isManagement ? View.VISIBLE : View.GONE
                isManagementViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsManagement) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isManagement ? View.GONE : View.VISIBLE
                isManagementViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsManagement) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc is isFeeDetail (0x4) or the full rebind. A null value counts as false and hides
        // rlBg.
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isFeeDetail)
                androidxDatabindingViewDataBindingSafeUnboxIsFeeDetail = androidx.databinding.ViewDataBinding.safeUnbox(isFeeDetail);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsFeeDetail) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read isFeeDetail ? View.VISIBLE : View.GONE
                isFeeDetailViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsFeeDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback2);
            // Listeners are attached only on the full rebind, because they never change.
            // mboundView2 (callback 2, hiddenTip) and mboundView4 (callback 3, clickNull) are the
            // unnamed views in slots 2 and 4.
            this.mboundView4.setOnClickListener(mCallback3);
            this.rtvPaySelectedGoods.setOnClickListener(mCallback5);
            this.rtvSelectedGoodsCollection.setOnClickListener(mCallback6);
            this.rtvSelectedGoodsDelete.setOnClickListener(mCallback7);
            this.tvFeeDetail.setOnClickListener(mCallback4);
            this.tvManager.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.rlBg.setVisibility(isFeeDetailViewVISIBLEViewGONE);
        }
        // The two bottom bars always get opposite visibilities, so exactly one of them shows.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.rlManagementGoodsLayout.setVisibility(isManagementViewVISIBLEViewGONE);
            this.rlSelectedGoodsLayout.setVisibility(isManagementViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManager, isManagementTvManagerAndroidStringShoppingCartDoneTvManagerAndroidStringShoppingCartManage);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.pelmerio.lib_shopping_cart.shoppingcart.ShoppingCartFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // mFragment is read into a local once, so the null check and the call see the same
        // fragment. With no fragment set, clicks are ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            // An id outside 1 to 7 matches no case and does nothing.
            switch(sourceId) {
                case 1: {
                    fragment.management(callbackArg_0);
                    break;
                }
                case 2: {
                    fragment.hiddenTip(callbackArg_0);
                    break;
                }
                case 3: {
                    fragment.clickNull(callbackArg_0);
                    break;
                }
                case 4: {
                    fragment.payDetail(callbackArg_0);
                    break;
                }
                case 5: {
                    fragment.toPay(callbackArg_0);
                    break;
                }
                case 6: {
                    fragment.collection(callbackArg_0);
                    break;
                }
                case 7: {
                    fragment.delete(callbackArg_0);
                    break;
                }
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): isManagement
        flag 2 (0x3L): isFeeDetail
        flag 3 (0x4L): null
        flag 4 (0x5L): isManagement ? View.VISIBLE : View.GONE
        flag 5 (0x6L): isManagement ? View.VISIBLE : View.GONE
        flag 6 (0x7L): isFeeDetail ? View.VISIBLE : View.GONE
        flag 7 (0x8L): isFeeDetail ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
