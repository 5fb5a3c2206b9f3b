/*
 * Binds the settlement layout to its activity with two click handlers. The close image calls
 * finish on the current activity, and the buy button calls toBuy on the activity set at the last
 * rebind. The constructor maps all nineteen views, hands sixteen to the base class and keeps the
 * root, close image and buy button itself. Setters and invalidateAll record work as bits in
 * mDirtyFlags under a lock, 0x1 for a new activity and 0x2 for a full refresh, then request a
 * rebind. executeBindings takes and clears the bits and updates only the listeners they call for.
 */
package com.pelmerio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.me.BR;
import com.pelmerio.me.R;

public class CreditRatingSettlementActivityBindingImpl extends CreditRatingSettlementActivityBinding implements com.pelmerio.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.img_site_logo, 4);
        sViewsWithIds.put(R.id.tv_site_name, 5);
        sViewsWithIds.put(R.id.ll_goods_layout, 6);
        sViewsWithIds.put(R.id.rimg_goods_cover, 7);
        sViewsWithIds.put(R.id.tv_goods_name, 8);
        sViewsWithIds.put(R.id.tv_good_price, 9);
        sViewsWithIds.put(R.id.tv_good_number, 10);
        sViewsWithIds.put(R.id.tv_info_title, 11);
        sViewsWithIds.put(R.id.tv_info_value, 12);
        sViewsWithIds.put(R.id.tv_coupons, 13);
        sViewsWithIds.put(R.id.pmv_payment_method, 14);
        sViewsWithIds.put(R.id.cb_agreement, 15);
        sViewsWithIds.put(R.id.tv_goods_number, 16);
        sViewsWithIds.put(R.id.tv_price_tip, 17);
        // Slots 3 to 18 hold the views exposed by the base class. Slots 0 to 2 are the root
        // layout, close image and buy button, which is why mapBindings is given 19.
        sViewsWithIds.put(R.id.tv_goods_price, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imgClose;
    @NonNull
    private final com.pelmerio.app_base.view.radiu.RadiusTextView btnBuy;
    // listeners
    @Nullable
    private OnClickListenerImpl buyClickListener;
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;

    public CreditRatingSettlementActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CreditRatingSettlementActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, as in the id
        // table: cbAgreement comes from slot 15 and tvSiteName from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.pelmerio.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView) bindings[14]
            , (com.pelmerio.app_base.view.radiu.RadiusImageView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imgClose = (android.widget.ImageView) bindings[1];
        this.imgClose.setTag(null);
        this.btnBuy = (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[2];
        this.btnBuy.setTag(null);
        setRootTag(root);
        // listeners
        closeClickListener = new com.pelmerio.me.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first pass sets the close listener
        // and, if an activity is already set, the buy listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x2 already satisfies both the 0x2 and 0x3
                // tests, so earlier bits change nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings, and again after each
                // setActivity until the next pass.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.pelmerio.me.activity.creditrating.CreditRatingSettlementActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.pelmerio.me.activity.creditrating.CreditRatingSettlementActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // On the next pass 0x1 & 0x3 is non-zero, so the buy listener is rebuilt. 0x1 & 0x2 is
            // zero, so the close listener is left in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a setActivity during the rest of this pass
            // leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListenerActivityToBuy = null;
        com.pelmerio.me.activity.creditrating.CreditRatingSettlementActivity activity = mActivity;

        if ((dirtyFlags & 0x3L) != 0) {



                if (activity != null) {
                    // read activity::toBuy
                    androidViewViewOnClickListenerActivityToBuy = (((buyClickListener == null) ? (buyClickListener = new OnClickListenerImpl()) : buyClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgClose.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Also runs with a null listener, which removes one installed for an earlier activity.
            this.btnBuy.setOnClickListener(androidViewViewOnClickListenerActivityToBuy);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.pelmerio.me.activity.creditrating.CreditRatingSettlementActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // sourceId is not checked. Because mActivity is read at click time, the close follows the
        // latest setActivity even before a rebind.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.finish();
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields (local field count 0) there is never a field change to react
        // to.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmerio.me.activity.creditrating.CreditRatingSettlementActivity value;
        public OnClickListenerImpl setValue(com.pelmerio.me.activity.creditrating.CreditRatingSettlementActivity value) {
            this.value = value;
            // Returning null instead of this keeps a listener with no activity from being
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the activity passed at the last executeBindings, and the listener is
            // installed only while that value is non-null.
            this.value.toBuy(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
