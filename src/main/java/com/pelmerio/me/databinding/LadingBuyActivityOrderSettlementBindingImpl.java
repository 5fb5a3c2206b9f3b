/*
 * Binds the order-settlement layout to its activity. It finds every view in one pass over the
 * tree, keeps the root and three views without ids as private fields, and wires two click
 * callbacks that forward to the stored activity. The constructor maps the views, clears their
 * tags, creates the callbacks and calls invalidateAll. That sets dirty bit 0x2 and schedules
 * executeBindings, which attaches the listeners. setActivity only stores the reference and
 * requests a rebind, because the callbacks read mActivity at click time. mDirtyFlags is shared
 * between the setters and the binding pass, and each access is guarded by synchronizing on this.
 */
package com.pelmerio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.me.BR;
import com.pelmerio.me.R;

public class LadingBuyActivityOrderSettlementBindingImpl extends LadingBuyActivityOrderSettlementBinding  implements com.pelmerio.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 4 to 14 feed the public
        // fields. Slots 0 to 3 do not appear here; they are the root and the views held as
        // mboundView1 to mboundView3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_content, 4);
        sViewsWithIds.put(R.id.tv_goods_number, 5);
        sViewsWithIds.put(R.id.ll_goods_layout, 6);
        sViewsWithIds.put(R.id.ll_order_service_layout, 7);
        sViewsWithIds.put(R.id.tv_settlement_info_layout, 8);
        sViewsWithIds.put(R.id.ll_settlement_info_layout, 9);
        sViewsWithIds.put(R.id.tv_coupons, 10);
        sViewsWithIds.put(R.id.pmv_payment_method, 11);
        sViewsWithIds.put(R.id.ll_prompt_layout, 12);
        sViewsWithIds.put(R.id.rtv_distribution_tip, 13);
        sViewsWithIds.put(R.id.tv_goods_price, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.pelmerio.app_base.view.radiu.RadiusTextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LadingBuyActivityOrderSettlementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: slots 0 to 14, where 14 is the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LadingBuyActivityOrderSettlementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count. Each cast takes the slot that matches the superclass
        // parameter order; for example, slot 6 (R.id.ll_goods_layout) becomes llGoodsLayout, and
        // slot 4 becomes nsvContent.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.pelmerio.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView) bindings[11]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each privately held view as soon as it is captured; slots 1 to 3 get
        // the same treatment below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Marks the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelmerio.me.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.pelmerio.me.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass. The listeners on mboundView1 and mboundView3 are
        // attached only in that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x2 is the only bit executeBindings
                // checks. This replaces the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this returns true from construction until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity variable is recognised. Any other id changes nothing and returns false
        // so the caller knows it was ignored. An object of the wrong type for this id throws
        // ClassCastException at the cast.
        if (BR.activity == variableId) {
            setActivity((com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyOrderSettlementActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyOrderSettlementActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 records the activity change, but executeBindings never tests it. No view
            // property depends on the activity, since the callbacks read it directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so this always returns false and no field
        // change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step. A setter running concurrently
            // then sets its bits for the next pass instead of having them wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll. For example, flags of 0x1 from setActivity alone skip
        // this block. The listeners are already attached then, and they pick up the new activity
        // on the next click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number passed when the callback was created in the constructor.
        switch(sourceId) {
            case 1: {
                // Reads the field into a local once, so the null check and the call use the same
                // reference even if setActivity(null) runs in between.
                com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyOrderSettlementActivity activity = mActivity;
                if ((activity) != (null)) {
                    // Handles a click on mboundView1 by asking the activity to go back.
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyOrderSettlementActivity activity = mActivity;
                if ((activity) != (null)) {
                    // Handles a click on mboundView3 by passing the clicked view to toBuy.
                    activity.toBuy(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
