/*
 * Concrete binding for the order layout. Ten views are found by resource id into slots 1 to 10 of
 * the bindings array, the root LinearLayout is slot 0, and one click listener is wired to
 * rtvPaySelectedGoods. The first executeBindings pass, scheduled by invalidateAll in the
 * constructor, attaches that listener. Later passes triggered by setFragment leave the views
 * alone, because the click handler reads mFragment when the click arrives. A click reaches
 * _internalCallbackOnClick with source id 1 and calls toNext if a fragment is set.
 */
package com.pelmerio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.me.BR;
import com.pelmerio.me.R;

public class FragmentOrderBindingImpl extends FragmentOrderBinding  implements com.pelmerio.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child view is mapped by id here, so only the root needs a binding tag. Each value
        // is the slot index used in the constructor's casts.
        sViewsWithIds.put(R.id.edit_search, 1);
        sViewsWithIds.put(R.id.dropDownMenu, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.rv_order_list, 4);
        sViewsWithIds.put(R.id.rl_selected_goods_layout, 5);
        sViewsWithIds.put(R.id.cb_select_all, 6);
        sViewsWithIds.put(R.id.tv_selected_number, 7);
        sViewsWithIds.put(R.id.tv_selected_price_tip, 8);
        sViewsWithIds.put(R.id.tv_selected_price, 9);
        sViewsWithIds.put(R.id.rtv_pay_selected_goods, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // tvSelectedPrice takes slot 9 and tvSelectedPriceTip takes slot 8, matching the ids
        // mapped above.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (com.sss.simpleDropMenu.SimpleDropMenu) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelmerio.me.generated.callback.OnClickListener(this, 1);
        // Marks the initial pass (0x2) and schedules it. That pass is the only one that sets the
        // listener on rtvPaySelectedGoods.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which drops a pending 0x1. The 0x2 pass covers
                // everything this binding updates.
                mDirtyFlags = 0x2L;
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
        // Any other variable id is rejected with false, and the fragment is left unchanged.
        if (BR.fragment == variableId) {
            setFragment((com.pelmerio.me.activity.order.fragment.OrderFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.pelmerio.me.activity.order.fragment.OrderFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 0x1 alone triggers no view work. With a mask of 0x1, the test 0x1 & 0x2 in
            // executeBindings is 0, so the listener is not re-set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the base was given zero local observable fields, so no field
        // change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock; flags raised after this point wait
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.rtvPaySelectedGoods.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the only id, given to mCallback1 in the constructor. Any other id falls
        // through and does nothing.
        switch(sourceId) {
            case 1: {
                com.pelmerio.me.activity.order.fragment.OrderFragment fragment = mFragment;
                // The null check turns a click before setFragment, or after the fragment is
                // cleared, into a no-op.
                if ((fragment) != (null)) {
                    fragment.toNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
