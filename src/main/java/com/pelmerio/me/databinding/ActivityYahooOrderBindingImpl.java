/*
 * Binds the order screen's layout to its activity by keeping click listeners on the back image and
 * the credit-rating text in step with the bound activity. Changes set bits in mDirtyFlags under a
 * lock and ask for a rebind: bit 0x1 marks a new activity and bit 0x2 a full refresh.
 * executeBindings later takes and clears those bits and applies only the listener updates they
 * call for. The back click reads the activity at click time and calls onBackPressed. The
 * credit-rating click goes through a reusable listener holding the activity from the last rebind.
 */
package com.pelmerio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.me.BR;
import com.pelmerio.me.R;

public class ActivityYahooOrderBindingImpl extends ActivityYahooOrderBinding implements com.pelmerio.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expressions get slots 3 to 5 of the bindings array. Slots
        // 0 to 2 hold the root layout, back image and credit-rating text, so the array size passed
        // to mapBindings is 6.
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.vp_order, 4);
        sViewsWithIds.put(R.id.rl_empty_network_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imgBack;
    @NonNull
    private final android.widget.TextView tvCreditRating;
    // listeners
    @Nullable
    private OnClickListenerImpl creditRatingClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;

    public ActivityYahooOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 6-slot array. The private
        // constructor then casts each slot to its view type, so a view whose type changes in the
        // layout would fail at these casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityYahooOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.pelmerio.app_base.view.SwitchViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imgBack = (android.widget.ImageView) bindings[1];
        this.imgBack.setTag(null);
        this.tvCreditRating = (android.widget.TextView) bindings[2];
        this.tvCreditRating.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new com.pelmerio.me.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings attaches the
        // back listener and, if an activity is already set, the credit-rating listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, because 0x2 already satisfies both tests in
                // executeBindings (0x2 & 0x3 is non-zero), so earlier bits add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setActivity until the next pass.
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
            setActivity((com.pelmerio.me.activity.yahooorder.YaHooOrderActivity) variable);
        }
        else {
            // An unknown variable id is reported as false rather than thrown, so callers can tell
            // the layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.pelmerio.me.activity.yahooorder.YaHooOrderActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets only bit 0x1. On the next pass 0x1 & 0x3 is non-zero, so the credit-rating
            // listener is rebuilt. 0x1 & 0x2 is zero, so the back listener stays as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setActivity running during the
            // rest of this pass sets a fresh bit that survives for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmerio.me.activity.yahooorder.YaHooOrderActivity activity = mActivity;
        android.view.View.OnClickListener activityToCreditRatingAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (activity != null) {
                    // read activity::toCreditRating
                    activityToCreditRatingAndroidViewViewOnClickListener = (((creditRatingClickListener == null) ? (creditRatingClickListener = new OnClickListenerImpl()) : creditRatingClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgBack.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs even when the listener is null, which removes any listener left from a previous
            // activity.
            this.tvCreditRating.setOnClickListener(activityToCreditRatingAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.pelmerio.me.activity.yahooorder.YaHooOrderActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // The sourceId is not checked. Because mActivity is read at click time, the back click
        // goes to the activity set most recently, without waiting for a rebind.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.onBackPressed();
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever needs a
        // rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmerio.me.activity.yahooorder.YaHooOrderActivity value;
        public OnClickListenerImpl setValue(com.pelmerio.me.activity.yahooorder.YaHooOrderActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is whatever the last executeBindings passed to setValue, and the binding
            // installs this listener only while that value is non-null.
            this.value.toCreditRating(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
