/*
 * Binds the rapid-commit screen layout to its activity using Android data binding. The constructor
 * maps the view tree into an array indexed by slot numbers, passes the typed views to the
 * superclass, and marks every binding dirty. setActivity stores the activity and raises dirty bit
 * 0x1. executeBindings then takes and clears the dirty bits under the object lock and attaches the
 * click listeners: the image in slot 1 finishes the activity through _internalCallbackOnClick, and
 * rtvBuy forwards clicks to the activity's toBuy. mDirtyFlags is shared state, and this class
 * reads and writes it only inside synchronized(this).
 */
package com.pelmerio.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.lib_home.BR;
import com.pelmerio.lib_home.R;
import com.pelmerio.lib_home.generated.callback.OnClickListener;

public class MercariRapidCommitActivityBindingImpl extends MercariRapidCommitActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array. Slots 0, 1 and 2 are left
        // out here; those views (root, back image, buy button) are captured by slot and have their
        // tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_site_logo, 3);
        sViewsWithIds.put(R.id.tv_site_name, 4);
        sViewsWithIds.put(R.id.tv_merchants_name, 5);
        sViewsWithIds.put(R.id.rimg_goods_cover, 6);
        sViewsWithIds.put(R.id.tv_goods_name, 7);
        sViewsWithIds.put(R.id.tfl_goods_tag, 8);
        sViewsWithIds.put(R.id.tv_good_price, 9);
        sViewsWithIds.put(R.id.tv_good_logistics, 10);
        sViewsWithIds.put(R.id.tv_good_logistics_info, 11);
        sViewsWithIds.put(R.id.v_good_service_fee, 12);
        sViewsWithIds.put(R.id.rl_good_service_fee, 13);
        sViewsWithIds.put(R.id.tv_good_service_fee, 14);
        sViewsWithIds.put(R.id.img_rapid_state, 15);
        sViewsWithIds.put(R.id.tv_rapid_content, 16);
        sViewsWithIds.put(R.id.rtv_rapid_tip, 17);
        sViewsWithIds.put(R.id.tv_tip, 18);
        sViewsWithIds.put(R.id.tv_unread_number, 19);
        sViewsWithIds.put(R.id.img_collection, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mActivityToBuyAndroidViewViewOnClickListener;

    // callbacks
    private final android.view.View.OnClickListener mCallback24;
    // General
    private long mDirtyFlags = -1L;

    public MercariRapidCommitActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count: the highest slot used, 20, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MercariRapidCommitActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so onFieldChange has nothing to react to.
        // The casts must follow the superclass constructor's parameter order, not slot order; for
        // example, bindings[20] comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (com.pelmerio.app_base.view.radiu.RadiusImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[2]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[17]
            , (com.pelmerio.app_base.view.flowlayout.TagFlowLayout) bindings[8]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[18]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[19]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rtvBuy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 1);
        // Called last so that the first executeBindings sees flag 0x2 and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. That causes no loss, because
                // the 0x3 checks in executeBindings also match 0x2, so the buy listener is rebuilt
                // as well.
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
        // Only BR.activity is accepted; any other id returns false and the value is ignored. A
        // value with the right id but the wrong type fails the cast.
        if (BR.activity == variableId) {
            setActivity((com.pelmerio.lib_home.activity.settlement.rapid.MercariRapidCommitActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.pelmerio.lib_home.activity.settlement.rapid.MercariRapidCommitActivity Activity) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new activity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmerio.lib_home.activity.settlement.rapid.MercariRapidCommitActivity activity = mActivity;
        OnClickListenerImpl activityToBuyAndroidViewViewOnClickListener = null;

        // Mask 0x3 matches either an activity change or a full invalidation. When activity is
        // null, the listener stays null and rtvBuy's click listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activity != null) {
                    // read activity::toBuy
                    activityToBuyAndroidViewViewOnClickListener = (((mActivityToBuyAndroidViewViewOnClickListener == null) ? (mActivityToBuyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityToBuyAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // mCallback24 does not depend on the activity, so it is attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rtvBuy.setOnClickListener(activityToBuyAndroidViewViewOnClickListener);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // activity
        com.pelmerio.lib_home.activity.settlement.rapid.MercariRapidCommitActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.finish();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmerio.lib_home.activity.settlement.rapid.MercariRapidCommitActivity value;
        /**
         * Returns null for a null activity, so the caller installs no listener at all instead of
         * one with no target.
         */
        public OnClickListenerImpl setValue(com.pelmerio.lib_home.activity.settlement.rapid.MercariRapidCommitActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here; an instance is only installed when setValue returned
            // it, which happens only for a non-null value.
            this.value.toBuy(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
