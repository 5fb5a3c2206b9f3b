/*
 * Binds the coupons screen layout to a CouponsActivity. It finds seven views through mapBindings,
 * passes four of them to the ActivityCouponsBinding superclass as public fields, and attaches
 * three click listeners. Every click goes through _internalCallbackOnClick, which reads the
 * current mActivity when the click fires, so replacing the activity needs no rewiring. A dirty
 * mask guarded by this records what changed: bit 0x1 marks a new activity and bit 0x2 a full
 * invalidation. invalidateAll and setActivity set bits and request a rebind, and executeBindings
 * later consumes and clears them.
 */
package com.pelmerio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.SwitchViewPager;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.me.BR;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.coupons.activitys.CouponsActivity;
import com.pelmerio.me.generated.callback.OnClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityCouponsBindingImpl extends ActivityCouponsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array. Slots 4 to 6 are found by id, while
        // slots 0 to 3 are the views the layout tagged for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator, 4);
        sViewsWithIds.put(R.id.vp_coupons, 5);
        sViewsWithIds.put(R.id.rl_empty_network_layout, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback71;
    private final View.OnClickListener mCallback69;

    public ActivityCouponsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree from root and fills a 7-slot array, placing the
        // id-matched views at the indices given in sViewsWithIds and the tagged views at the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCouponsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects, so the layout must keep its view
        // types consistent with these casts or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[4]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[2]
            , (RadiusTextView) bindings[3]
            , (SwitchViewPager) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag on each tagged view once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvExchange.setTag(null);
        this.tvToHistory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 1);
        mCallback70 = new OnClickListener(this, 2);
        mCallback71 = new OnClickListener(this, 3);
        // This must run after the listeners exist. The field initializer left mDirtyFlags at all
        // ones, and invalidateAll overwrites it with 0x2 so the first executeBindings attaches all
        // three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 from setActivity is dropped. No
                // view here depends on bit 0x1 alone, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any invalidateAll or setActivity until executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.activity is accepted, and other ids return false with no state change. A value
        // for BR.activity that is not a CouponsActivity throws ClassCastException.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((CouponsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable CouponsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Example: after a first binding, setActivity(a) sets the mask to 0x1. executeBindings
            // then sees 0x1 & 0x2 == 0 and touches no view, yet clicks still reach a because the
            // callbacks read mActivity when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count given to super is 0), so this
        // never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset under the lock so that a setActivity arriving during
        // binding sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponsActivity activity = mActivity;
        // Listeners are attached only on a full invalidation because none of them depends on which
        // activity is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback69);
            this.tvExchange.setOnClickListener(mCallback70);
            this.tvToHistory.setOnClickListener(mCallback71);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A source id other than 1, 2 or 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                CouponsActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                // With no activity set, a click does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CouponsActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.toExchange();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                CouponsActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.toHistory();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
