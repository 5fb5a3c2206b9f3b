/*
 * Binds the drawer-based goods list screen. The constructor maps nine view slots, keeps three
 * clickable views privately and creates three click callbacks with source ids 1, 2 and 3. Shared
 * state lives in mDirtyFlags: bit 0x2 requests attaching the listeners and bit 0x1 records a new
 * activity. invalidateAll and setActivity set bits and schedule a rebind, and executeBindings
 * clears them. Clicks reach _internalCallbackOnClick, which reads the current activity at click
 * time and calls finish, reset or commit on it, so swapping the activity needs no listener
 * reattachment.
 */
package com.pelmerio.lib_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.lib_home.BR;
import com.pelmerio.lib_home.R;

public class ActivityAmazonSelectedGoodBindingImpl extends ActivityAmazonSelectedGoodBinding implements com.pelmerio.lib_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.sh_header, 5);
        sViewsWithIds.put(R.id.rv_good_list, 6);
        sViewsWithIds.put(R.id.menu_layout_right, 7);
        sViewsWithIds.put(R.id.ll_screening_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView boundImage;
    @NonNull
    private final android.widget.TextView boundTextSecond;
    @NonNull
    private final android.widget.TextView boundTextThird;
    // listeners
    private final View.OnClickListener commitClickListener;
    private final View.OnClickListener finishClickListener;
    private final View.OnClickListener resetClickListener;

    public ActivityAmazonSelectedGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the highest slot index, 8, plus one. A smaller count would leave the upper slots
        // unmapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAmazonSelectedGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        // Clears the lookup tags that mapBindings relied on to find slots 0 to 3, once those views
        // are held in fields.
        this.dlDrawer.setTag(null);
        this.boundImage = (android.widget.ImageView) bindings[1];
        this.boundImage.setTag(null);
        this.boundTextSecond = (android.widget.TextView) bindings[2];
        this.boundTextSecond.setTag(null);
        this.boundTextThird = (android.widget.TextView) bindings[3];
        this.boundTextThird.setTag(null);
        setRootTag(root);
        // listeners
        commitClickListener = new com.pelmerio.lib_home.generated.callback.OnClickListener(this, 3);
        finishClickListener = new com.pelmerio.lib_home.generated.callback.OnClickListener(this, 1);
        resetClickListener = new com.pelmerio.lib_home.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2 so the first executeBindings attaches all three listeners. The -1 field
        // initializer is overwritten here, because field initializers run before this part of the
        // constructor body.
        invalidateAll();
    }

    /**
     * Bit 0x1 stands for the activity and bit 0x2 for listener setup. Any nonzero value means a
     * rebind is pending. The field is read and written only while holding this object's monitor.
     */
    private long mDirtyFlags = -1L;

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
            setActivity((com.pelmerio.lib_home.activity.settlement.rapid.AmazonSelectedGoodActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.pelmerio.lib_home.activity.settlement.rapid.AmazonSelectedGoodActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The bit is set under the lock before notifying observers and requesting the rebind,
            // so the scheduled executeBindings pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a change made during this pass
        // schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmerio.lib_home.activity.settlement.rapid.AmazonSelectedGoodActivity activity = mActivity;

        // Listeners are attached only on a pass that has bit 0x2. After construction the flags are
        // 0x2, so all three listeners are set. After a later setActivity(a) the flags are 0x1, and
        // nothing here runs, because the callbacks read mActivity themselves.
        if ((dirtyFlags & 0x2L) != 0) {
            this.boundImage.setOnClickListener(finishClickListener);
            this.boundTextSecond.setOnClickListener(resetClickListener);
            this.boundTextThird.setOnClickListener(commitClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mActivity into a local before the null check, so a concurrent
        // setActivity(null) cannot land between the check and the call. With no activity set the
        // click is ignored, and an unknown sourceId matches no case and does nothing.
        switch(sourceId) {
        case 3: {
            // localize variables for thread safety
            com.pelmerio.lib_home.activity.settlement.rapid.AmazonSelectedGoodActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activity.commit();
            }
        break;
        }
        case 1: {
            // localize variables for thread safety
            com.pelmerio.lib_home.activity.settlement.rapid.AmazonSelectedGoodActivity activity = mActivity;
                // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activity.finish();
            }
        break;
        }
        case 2: {
            // localize variables for thread safety
            com.pelmerio.lib_home.activity.settlement.rapid.AmazonSelectedGoodActivity activity = mActivity;
                // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activity.reset();
            }
        break;
        }
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
