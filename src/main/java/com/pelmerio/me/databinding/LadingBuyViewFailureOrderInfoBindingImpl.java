/*
 * Writes the title and order-tip strings into their text views. Setters store the value, set a bit
 * (title 0x1, orderTipInfo 0x2) and request a rebind. executeBindings clears the flags under the
 * lock and refreshes each view whose bit, or the all-views bit 0x4, is set. The goods container is
 * located by its id only; no binding writes to it.
 */
package com.pelmerio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.me.BR;

public class LadingBuyViewFailureOrderInfoBindingImpl extends LadingBuyViewFailureOrderInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ll_failure_goods_layout has an id but no binding expression, so it is registered here to
        // land in slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelmerio.me.R.id.ll_failure_goods_layout, 3);
    }
    @NonNull
    private final com.pelmerio.app_base.view.radiu.RadiusLinearLayout mboundView0;

    public LadingBuyViewFailureOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the title at 1, the tip text at 2, and the goods layout at 3
        // via the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LadingBuyViewFailureOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.pelmerio.app_base.view.radiu.RadiusLinearLayout) bindings[0];
        // Only views that carry binding markers have their tags cleared; the goods layout is found
        // by id and keeps its tag.
        this.mboundView0.setTag(null);
        this.tvFailureOrderNumberInfo.setTag(null);
        this.tvTvFailureOrderTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-views bit; both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A non-String value fails the cast with ClassCastException.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.orderTipInfo == variableId) {
            setOrderTipInfo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The title bit is set under the lock before scheduling, so the pending pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setOrderTipInfo(@Nullable java.lang.String OrderTipInfo) {
        this.mOrderTipInfo = OrderTipInfo;
        synchronized(this) {
            // The orderTipInfo bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderTipInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock keeps concurrent setter bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        java.lang.String orderTipInfo = mOrderTipInfo;

        // 0x5 is the title bit plus the all-views bit. For example, after only setOrderTipInfo,
        // dirtyFlags is 0x2, so 0x5 & 0x2 is zero and the title is left alone.
        long wholeDirtyFlags_title = (0x5L & dirtyFlags);

        // 0x6 covers orderTipInfo (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFailureOrderNumberInfo, orderTipInfo);
        }
        if (wholeDirtyFlags_title != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTvFailureOrderTitle, Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
