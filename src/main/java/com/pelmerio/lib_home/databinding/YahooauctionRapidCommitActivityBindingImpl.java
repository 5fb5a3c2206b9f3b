/*
 * Binds the rapid-commit layout to its activity. The constructor maps the inflated tree into a
 * 62-slot view array, hands the slots to the parent's fields, keeps the root LinearLayout and an
 * ImageView that has no field of its own, and schedules a first pass. Two dirty bits drive
 * executeBindings: 0x1 is set by setActivity and 0x2 by invalidateAll. The pass clears both under
 * a lock. When 0x2 is set, it gives the ImageView a fixed callback that calls finish on the
 * current activity. When either bit is set, it gives rtvBuy a listener that calls the activity's
 * buy method. Clicks on the ImageView come back through _internalCallbackOnClick, which reads
 * mActivity at the moment of the click.
 */
package com.pelmerio.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.lib_home.BR;
import com.pelmerio.lib_home.R;

/**
 * Implements the callback Listener so that the OnClickListener created with id 1 reports ImageView
 * clicks back into _internalCallbackOnClick on this instance.
 */
public class YahooauctionRapidCommitActivityBindingImpl extends YahooauctionRapidCommitActivityBinding implements com.pelmerio.lib_home.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for the views that are found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings receives this null as its include table.
        sIncludes = null;
        // Slots 0 to 2 have no id entry. The constructor still reads them from the array and
        // clears their tags, which shows they are found by tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the bindings[n] index that the constructor casts for
        // that view. For example, R.id.edit_note goes to slot 61, which becomes the first
        // argument, a RadiusEditText. Renumbering one side without the other would bind the wrong
        // view.
        sViewsWithIds.put(R.id.rl_bar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.img_site_logo, 5);
        sViewsWithIds.put(R.id.tv_site_name, 6);
        sViewsWithIds.put(R.id.tv_merchants_name, 7);
        sViewsWithIds.put(R.id.ll_goods_layout, 8);
        sViewsWithIds.put(R.id.rimg_goods_cover, 9);
        sViewsWithIds.put(R.id.tv_goods_name, 10);
        sViewsWithIds.put(R.id.tfl_goods_tag, 11);
        sViewsWithIds.put(R.id.tv_good_pay_poundage, 12);
        sViewsWithIds.put(R.id.tv_good_buy_poundage, 13);
        sViewsWithIds.put(R.id.ll_tab, 14);
        sViewsWithIds.put(R.id.rl_title_price_layout, 15);
        sViewsWithIds.put(R.id.tv_title_price, 16);
        sViewsWithIds.put(R.id.trv_title_price_line, 17);
        sViewsWithIds.put(R.id.rl_title_bidding_layout, 18);
        sViewsWithIds.put(R.id.tv_title_bidding, 19);
        sViewsWithIds.put(R.id.trv_title_bidding_line, 20);
        sViewsWithIds.put(R.id.rrl_price, 21);
        sViewsWithIds.put(R.id.tv_price_unit, 22);
        sViewsWithIds.put(R.id.tv_price, 23);
        sViewsWithIds.put(R.id.tv_price_rmb, 24);
        sViewsWithIds.put(R.id.ll_bidding, 25);
        sViewsWithIds.put(R.id.rrl_current_price, 26);
        sViewsWithIds.put(R.id.tv_current_price_title, 27);
        sViewsWithIds.put(R.id.tv_current_premium_tip, 28);
        sViewsWithIds.put(R.id.tv_current_price_unit, 29);
        sViewsWithIds.put(R.id.tv_current_price, 30);
        sViewsWithIds.put(R.id.tv_current_price_rmb, 31);
        sViewsWithIds.put(R.id.tv_me_price_title, 32);
        sViewsWithIds.put(R.id.tv_me_price_tip, 33);
        sViewsWithIds.put(R.id.tv_me_price_unit, 34);
        sViewsWithIds.put(R.id.tv_me_price, 35);
        sViewsWithIds.put(R.id.tv_me_price_rmb, 36);
        sViewsWithIds.put(R.id.tv_offer_time_title, 37);
        sViewsWithIds.put(R.id.tv_offer_guide, 38);
        // The slot numbers follow the view order in the layout, and rtv_bidNow is slot 39.
        sViewsWithIds.put(R.id.rtv_bidNow, 39);
        sViewsWithIds.put(R.id.rtv_Last10Minute, 40);
        sViewsWithIds.put(R.id.tv_offer_style_title, 41);
        sViewsWithIds.put(R.id.rtv_fullPayment, 42);
        sViewsWithIds.put(R.id.rtv_credit, 43);
        sViewsWithIds.put(R.id.rl_credit_tip, 44);
        sViewsWithIds.put(R.id.rtv_to_pay, 45);
        sViewsWithIds.put(R.id.rl_available, 46);
        sViewsWithIds.put(R.id.tv_number_available_tip, 47);
        sViewsWithIds.put(R.id.tv_number_available, 48);
        sViewsWithIds.put(R.id.tv_available_credit_tip, 49);
        sViewsWithIds.put(R.id.tv_available_credit, 50);
        sViewsWithIds.put(R.id.rrl_rapid_delivery, 51);
        sViewsWithIds.put(R.id.sv_rapid_delivery_state, 52);
        sViewsWithIds.put(R.id.img_rapid_delivery_tip, 53);
        sViewsWithIds.put(R.id.rll_logistics, 54);
        sViewsWithIds.put(R.id.tv_prefer_title, 55);
        sViewsWithIds.put(R.id.tv_prefer_quality, 56);
        sViewsWithIds.put(R.id.img_prefer_state, 57);
        sViewsWithIds.put(R.id.tv_prefer_content, 58);
        sViewsWithIds.put(R.id.rtv_prefer_tip, 59);
        sViewsWithIds.put(R.id.tv_note_title, 60);
        // 61 is the highest slot in use, so the array has to hold 62 entries.
        sViewsWithIds.put(R.id.edit_note, 61);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The ImageView in slot 1. It has no public field and is kept only so the close callback
     * mCallback23 can be attached to it.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    private OnClickListenerImpl mActivityBuyAndroidViewViewOnClickListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    /**
     * Public entry used when a layout is inflated or bound. 62 is the array size, enough for slots
     * 0 through 61.
     */
    public YahooauctionRapidCommitActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, fills the array from the id table and the tags,
        // and then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. The casts below fail with ClassCastException if the layout's view
     * types change without this file being updated.
     */
    private YahooauctionRapidCommitActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 watched fields. Slot 2 becomes rtvBuy, the nineteenth view argument.
        super(bindingComponent, root, 0
            , (com.pelmerio.app_base.view.radiu.RadiusEditText) bindings[61]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (com.pelmerio.app_base.view.radiu.RadiusImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.pelmerio.app_base.view.radiu.RadiusLinearLayout) bindings[54]
            , (com.pelmerio.app_base.view.radiu.RadiusLinearLayout) bindings[26]
            , (com.pelmerio.app_base.view.radiu.RadiusRelativeLayout) bindings[21]
            , (com.pelmerio.app_base.view.radiu.RadiusRelativeLayout) bindings[51]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[39]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[2]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[43]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[42]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[40]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[59]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[45]
            , (com.pelmerio.app_base.view.SwitchView) bindings[52]
            , (com.pelmerio.app_base.view.flowlayout.TagFlowLayout) bindings[11]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[20]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[17]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the root view, a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find this view while mapping, so that tag stays off the
        // live view.
        this.mboundView0.setTag(null);
        // Slot 1 is the close ImageView. It is found by tag, like slots 0 and 2.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // rtvBuy in slot 2 was also found by tag, so its tag is cleared too.
        this.rtvBuy.setTag(null);
        // Tags the root with this binding so that later lookups from the root view return this
        // instance instead of binding again.
        setRootTag(root);
        // listeners
        mCallback23 = new com.pelmerio.lib_home.generated.callback.OnClickListener(this, 1);
        // Sets the 0x2 bit, so the first pass wires both click listeners even if setActivity is
        // never called. This replaces mDirtyFlags' initial value of -1.
        invalidateAll();
    }

    /**
     * Marks every binding as stale and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending 0x1 is dropped. Nothing is lost, because
                // the 0x3 mask in executeBindings also matches 0x2.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use, so a concurrent setActivity is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The generic setter for variable ids. BR.activity is the only id this binding accepts.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type passed with this id throws ClassCastException at this cast.
        if (BR.activity == variableId) {
            setActivity((com.pelmerio.lib_home.activity.settlement.rapid.YaHooAuctionRapidCommitActivity) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and report false so the caller can try
            // elsewhere.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.pelmerio.lib_home.activity.settlement.rapid.YaHooAuctionRapidCommitActivity Activity) {
        // Assigned before the dirty bit is set, so the pass this triggers sees the new activity.
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 means the activity changed. It causes only rtvBuy's listener to be rebuilt.
            mDirtyFlags |= 0x1L;
        }
        // Notifies anything observing the @Bindable activity property.
        notifyPropertyChanged(BR.activity);
        // Calls the superclass method directly, which schedules the pass that applies the new
        // dirty bit.
        super.requestRebind();
    }

    /**
     * The constructor registered no observable fields, so there is no change to react to and this
     * always reports false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending view updates according to the dirty bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock. A setActivity that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the activity once into a local so the rest of the pass uses a single value.
        com.pelmerio.lib_home.activity.settlement.rapid.YaHooAuctionRapidCommitActivity activity = mActivity;
        android.view.View.OnClickListener activityBuyAndroidViewViewOnClickListener = null;

        // The 0x3 mask matches either bit. For example, after setActivity(a) the flags are 0x1 and
        // only rtvBuy is rewired; after invalidateAll they are 0x2 and both listeners are set.
        if ((dirtyFlags & 0x3L) != 0) {
                // When the activity is null, the listener stays null and rtvBuy loses its click
                // handler. Otherwise a single cached OnClickListenerImpl is created on first use
                // and retargeted at the current activity each time.
                if (activity != null) {
                    // read activity::buy
                    activityBuyAndroidViewViewOnClickListener = (((mActivityBuyAndroidViewViewOnClickListener == null) ? (mActivityBuyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityBuyAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // The close callback does not depend on the activity, so it is attached only on a full
            // invalidation.
            this.mboundView1.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener object is reused across activity changes. Only the activity it
            // points to is swapped.
            this.rtvBuy.setOnClickListener(activityBuyAndroidViewViewOnClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.pelmerio.lib_home.activity.settlement.rapid.YaHooAuctionRapidCommitActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // The activity is read at click time, not bind time, so the click acts on whatever
        // setActivity last stored. sourceId is not checked because only callback id 1 exists.
        activityJavaLangObjectNull = (activity) != (null);
        // A click made before any activity is set, or after it is cleared, does nothing.
        if (activityJavaLangObjectNull) {




            // Closes the screen. This is the ImageView's entire click behaviour.
            activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The activity that receives buy calls. It is replaced on each binding pass through
         * setValue.
         */
        private com.pelmerio.lib_home.activity.settlement.rapid.YaHooAuctionRapidCommitActivity value;
        /**
         * Returns null when given null, which lets the caller clear a view's listener with the
         * same expression it uses to set one.
         */
        public OnClickListenerImpl setValue(com.pelmerio.lib_home.activity.settlement.rapid.YaHooAuctionRapidCommitActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to buy. value is non-null whenever this listener is
            // attached, because executeBindings attaches it only when setValue received a non-null
            // activity.
            this.value.buy(arg0);
        }
    }
}
