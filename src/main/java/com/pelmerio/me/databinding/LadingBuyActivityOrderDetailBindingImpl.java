/*
 * Binds lading_buy_activity_order_detail to a LadingBuyOrderDetailActivity with one click route.
 * mapBindings fills nine slots: 0 is the root, 1 an ImageView that gets the listener, 2 a
 * NestedScrollView, and 3 to 8 the id-mapped containers passed to the superclass. A single
 * listener with source id 1 is built in the constructor. It is attached when executeBindings
 * consumes the full-rebind bit 0x2, and its handler reads mActivity at click time.
 */
package com.pelmerio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.me.BR;
import com.pelmerio.me.R;

public class LadingBuyActivityOrderDetailBindingImpl extends LadingBuyActivityOrderDetailBinding  implements com.pelmerio.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are the id-less views, so the mapped containers occupy slots 3 to 8.
        sViewsWithIds.put(R.id.ll_state_layout, 3);
        sViewsWithIds.put(R.id.ll_goods_layout, 4);
        sViewsWithIds.put(R.id.ll_preferences_layout, 5);
        sViewsWithIds.put(R.id.ll_trade_layout, 6);
        sViewsWithIds.put(R.id.rl_button_layout, 7);
        sViewsWithIds.put(R.id.ll_button_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LadingBuyActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the ImageView, the scroll view and six mapped containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LadingBuyActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: the button layout from slot 8, goods from 4, preferences from 5, state
        // from 3, trade from 6 and the RelativeLayout from 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelmerio.me.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit; 0x1 is the activity bit.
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
        if (BR.activity == variableId) {
            // Only BR.activity is accepted. A value of another type fails the cast.
            setActivity((com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyOrderDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyOrderDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // ORed in, so a pending full rebind is kept. This bit alone changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set only on a full rebind, not when the activity changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A local copy makes the check and the call use one reference. With no activity
                // set, the tap does nothing.
                com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyOrderDetailActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.onBackPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
