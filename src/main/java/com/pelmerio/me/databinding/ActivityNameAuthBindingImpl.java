/*
 * Connects the name-authentication layout to a NameAuthActivity so that its tappable views call
 * into the activity. The first image view finishes the activity, the two RadiusRelativeLayout
 * views call updateIdCard with 1002 and 1001, and the commit button calls commit with the clicked
 * view. The three fixed callbacks are attached on a full rebind such as the one the constructor
 * requests, and they look up the current activity at click time. The commit listener instead holds
 * the activity itself and is refreshed whenever setActivity sets bit 0x1. executeBindings reads
 * and clears the dirty bits under the object lock.
 */
package com.pelmerio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.me.BR;
import com.pelmerio.me.R;

public class ActivityNameAuthBindingImpl extends ActivityNameAuthBinding  implements com.pelmerio.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids take slots 5 to 13. Slots 0 to 4 hold the root, the image view, the
        // two RadiusRelativeLayouts and the commit button, none of which has an entry here.
        sViewsWithIds.put(R.id.ll_up_pic, 5);
        sViewsWithIds.put(R.id.img_card_r, 6);
        sViewsWithIds.put(R.id.img_card_g, 7);
        sViewsWithIds.put(R.id.edit_card_name, 8);
        sViewsWithIds.put(R.id.edit_card_number, 9);
        sViewsWithIds.put(R.id.tv_fail_tip, 10);
        sViewsWithIds.put(R.id.tv_auth_tip, 11);
        sViewsWithIds.put(R.id.rl_auth, 12);
        sViewsWithIds.put(R.id.rtv_registered, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.pelmerio.app_base.view.radiu.RadiusRelativeLayout mboundView2;
    @NonNull
    private final com.pelmerio.app_base.view.radiu.RadiusRelativeLayout mboundView3;
    @Nullable
    private OnClickListenerImpl mActivityCommitAndroidViewViewOnClickListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public ActivityNameAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots match the highest index used, which is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNameAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The commit button comes from slot 4, which has no id entry, so its tag is cleared below
        // along with the private views.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[4]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.pelmerio.app_base.view.radiu.RadiusRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.pelmerio.app_base.view.radiu.RadiusRelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rtvCommitAuth.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.pelmerio.me.generated.callback.OnClickListener(this, 3);
        mCallback43 = new com.pelmerio.me.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.pelmerio.me.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 also satisfies the 0x3 mask, so a full rebind refreshes the commit listener
                // as well as the three fixed callbacks.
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
        // Any other variable id is ignored and the method returns false for it.
        if (BR.activity == variableId) {
            setActivity((com.pelmerio.me.activity.NameAuthActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.pelmerio.me.activity.NameAuthActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only the commit listener depends on this bit, because the three fixed callbacks read
            // mActivity at click time and need no rebind.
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
        com.pelmerio.me.activity.NameAuthActivity activity = mActivity;
        ActivityNameAuthBindingImpl.OnClickListenerImpl activityCommitAndroidViewViewOnClickListener = null;

        // Example: a setActivity after the first pass leaves the flags at 0x1, so only
        // rtvCommitAuth's listener is rebuilt, and the 0x2 branch with its three
        // setOnClickListener calls is skipped.
        long dirtyFlagsAndBindings = dirtyFlags & 0x3L;
        if (dirtyFlagsAndBindings != 0) {
                // A null activity leaves the local listener null, which clears the commit button's
                // click listener.
                if(activity != null) {
                    // read activityCommit
                    if (mActivityCommitAndroidViewViewOnClickListener == null) {
                        mActivityCommitAndroidViewViewOnClickListener = new ActivityNameAuthBindingImpl.OnClickListenerImpl();
                    }
                    activityCommitAndroidViewViewOnClickListener = mActivityCommitAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // These three listeners never change, so they are attached only when bit 0x2 marks a full
        // rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback43);
            this.mboundView2.setOnClickListener(mCallback44);
            this.mboundView3.setOnClickListener(mCallback45);
        }
        if (dirtyFlagsAndBindings != 0) {

            this.rtvCommitAuth.setOnClickListener(activityCommitAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.pelmerio.me.activity.NameAuthActivity activity = mActivity;



    switch(sourceId) {
        // Source id 3 is mCallback45 on mboundView3, and it passes 1001.
        case 3: {
            // activity != null
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {




                activity.updateIdCard(1001);
            }
            break;
        }
        // Source id 1 is mCallback43 on mboundView1, and it closes the activity.
        case 1: {
            // activity != null
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {




                activity.finish();
            }
            break;
        }
        // Source id 2 is mCallback44 on mboundView2, and it passes 1002.
        case 2: {
            // activity != null
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {




                activity.updateIdCard(1002);
            }
            break;
        }
    }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmerio.me.activity.NameAuthActivity value;
        public OnClickListenerImpl setValue(com.pelmerio.me.activity.NameAuthActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings clear the button's listener
            // rather than keep one that would call commit on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings calls setValue only with a non-null activity before giving this
            // instance to the button, so value is set by the time a click arrives.
            this.value.commit(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
