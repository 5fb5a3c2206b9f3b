/*
 * Binds the order edit layout to an OrderEditActivity. Clicks on mboundView1 and rtvJumpSelect
 * finish the activity, and mboundView3 calls the activity's save. The constructor has mapBindings
 * collect 15 views, passes twelve to the base class and keeps three more by slot. It also builds
 * two fixed callbacks with source ids 1 and 2, then marks the binding dirty. setActivity sets bit
 * 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock, attaches
 * the fixed callbacks only on the first-bind bit 0x2, and re-points the save listener when either
 * bit is set.
 */
package com.pelmerio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.me.BR;
import com.pelmerio.me.R;
import com.pelmerio.me.generated.callback.OnClickListener;

public class ActivityOrderEditBindingImpl extends ActivityOrderEditBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 0 to 3 are absent because the constructor reads them by index: the root,
        // mboundView1, rtvJumpSelect and mboundView3. The highest slot, 14, sets the array size of
        // 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rll_logistics, 4);
        sViewsWithIds.put(R.id.tv_prefer_title, 5);
        sViewsWithIds.put(R.id.tv_prefer_quality, 6);
        sViewsWithIds.put(R.id.sv_prefer_state, 7);
        sViewsWithIds.put(R.id.tv_prefer_content, 8);
        sViewsWithIds.put(R.id.rtv_prefer_tip, 9);
        sViewsWithIds.put(R.id.rrl_rapid_delivery, 10);
        sViewsWithIds.put(R.id.sv_rapid_delivery_state, 11);
        sViewsWithIds.put(R.id.img_rapid_delivery_tip, 12);
        sViewsWithIds.put(R.id.tv_note_title, 13);
        sViewsWithIds.put(R.id.edit_note, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.pelmerio.app_base.view.radiu.RadiusTextView mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mActivitySaveAndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ActivityOrderEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 15-slot array from the root view tree, and the private constructor
        // reads each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityOrderEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. For example, editNote comes from slot 14
        // (R.id.edit_note), and rtvJumpSelect comes from slot 2, which has no entry in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.pelmerio.app_base.view.radiu.RadiusEditText) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (com.pelmerio.app_base.view.radiu.RadiusLinearLayout) bindings[4]
            , (com.pelmerio.app_base.view.radiu.RadiusRelativeLayout) bindings[10]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[2]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[9]
            , (com.pelmerio.app_base.view.SwitchView) bindings[7]
            , (com.pelmerio.app_base.view.SwitchView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[3];
        this.mboundView3.setTag(null);
        // rtvJumpSelect is both a public field and a click target, so its marker tag is cleared
        // like those of the other bound views.
        this.rtvJumpSelect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 passes both the 0x2 and the 0x3 tests in executeBindings. A full
                // rebind therefore sets listeners on mboundView1, rtvJumpSelect and mboundView3.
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
        // Any variable id other than activity is ignored, and false tells the caller this layout
        // does not declare it.
        if (BR.activity == variableId) {
            setActivity((com.pelmerio.me.activity.yahooorder.OrderEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.pelmerio.me.activity.yahooorder.OrderEditActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Dirty 0x1 on its own, as after setActivity(a), rebuilds only mboundView3's save
            // listener. The two fixed callbacks keep reading mActivity at click time.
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
            // Snapshots and clears under the lock, so a concurrent setActivity re-marks its bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmerio.me.activity.yahooorder.OrderEditActivity activity = mActivity;
        OnClickListenerImpl activitySaveAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null activity leaves the local null, so mboundView3's listener is cleared.
                // Otherwise the cached OnClickListenerImpl is reused and re-pointed at the
                // activity.
                if (activity != null) {
                    // read activity::save
                    activitySaveAndroidViewViewOnClickListener = (((mActivitySaveAndroidViewViewOnClickListener == null) ? (mActivitySaveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivitySaveAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback12);
            this.rtvJumpSelect.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setOnClickListener(activitySaveAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id identifies the view that was clicked. Both cases read mActivity at this
        // moment and call finish only when it is non-null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.pelmerio.me.activity.yahooorder.OrderEditActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.pelmerio.me.activity.yahooorder.OrderEditActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.finish();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmerio.me.activity.yahooorder.OrderEditActivity value;
        public OnClickListenerImpl setValue(com.pelmerio.me.activity.yahooorder.OrderEditActivity value) {
            this.value = value;
            // Returning null for a null activity means no listener is attached, rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings only calls setValue with a non-null
            // activity.
            this.value.save(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
