/*
 * Binds the coupons history layout to a CouponsHistoryActivity. It uses five view slots, one click
 * listener on the back image, and a dirty mask in which 0x1 marks a new activity and 0x2 a full
 * invalidation. The listener forwards to _internalCallbackOnClick, which reads mActivity at click
 * time and calls onBackPressed, so setActivity never needs to rewire views. executeBindings
 * attaches the listener only after invalidateAll.
 */
package com.pelmerio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.SwitchViewPager;
import com.pelmerio.me.BR;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.coupons.activitys.CouponsHistoryActivity;
import com.pelmerio.me.generated.callback.OnClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityCouponsHistoryBindingImpl extends ActivityCouponsHistoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by these ids. Slots 0 and 1 are the root and the back image,
        // which the layout tagged for binding.
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.vp_coupons, 3);
        sViewsWithIds.put(R.id.rl_empty_network_layout, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback47;

    public ActivityCouponsHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the total slot count: two tagged views plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCouponsHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[2]
            , (RelativeLayout) bindings[4]
            , (SwitchViewPager) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once the views are captured so they no longer carry binding markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x2, so the first pass attaches the back
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id and leaves the binding unchanged.
        if (BR.activity == variableId) {
            setActivity((CouponsHistoryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable CouponsHistoryActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 alone is consumed by executeBindings without touching any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever reaches here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the mask under the lock keeps a concurrent setActivity from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponsHistoryActivity activity = mActivity;
        // Example: a mask of 0x3 (invalidated and activity set) gives 0x3 & 0x2 != 0, so the
        // listener is attached; a mask of 0x1 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback47);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CouponsHistoryActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;

        // A click before setActivity, or after setActivity(null), does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
