/*
 * Concrete binding for the email login screen. The constructor maps eleven views, keeps three that
 * have no public field, and creates two callback listeners that call back into
 * _internalCallbackOnClick. Four nested listener classes each hold an activity and forward a click
 * to one of its methods. Dirty bits held under a lock record a changed activity (0x1) or a full
 * invalidate (0x2). executeBindings takes the bits, refreshes the cached wrapper listeners for the
 * current activity, and attaches both kinds of listener. The callback listeners read mActivity
 * when clicked, while the wrappers use the activity they were last given.
 */
package com.pelmerio.lib_authorization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.lib_authorization.BR;
import com.pelmerio.lib_authorization.R;

public class ActivityEmailLoginBindingImpl extends ActivityEmailLoginBinding implements com.pelmerio.lib_authorization.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 10 hold views referenced only by id; slots 0 to 6 hold the views that carry
        // binding tags.
        sViewsWithIds.put(R.id.rl_bar, 7);
        sViewsWithIds.put(R.id.edit_account, 8);
        sViewsWithIds.put(R.id.edit_password, 9);
        sViewsWithIds.put(R.id.cb_agreement, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private OnClickListenerImpl mActivityToLoginAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mActivityToPhoneLoginAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mActivityEmailRegisteredAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mActivityRetrievePasswordAndroidViewViewOnClickListener;

    public ActivityEmailLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10, one for each view read from the array below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEmailLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes its binding marker once the view has been collected.
        this.imgPasswordState.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rtvLogin.setTag(null);
        this.tvEmailRegistered.setTag(null);
        this.tvForgetPassword.setTag(null);
        // Storing this binding on the root lets a later bind on the same view return it.
        setRootTag(root);
        // listeners
        mCallback5 = new com.pelmerio.lib_authorization.generated.callback.OnClickListener(this, 2);
        // Id 1 goes on mboundView1 and finishes the activity; id 2 goes on imgPasswordState and
        // calls setPasswordState.
        mCallback4 = new com.pelmerio.lib_authorization.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for variable-independent bindings; because the wrapper branches
                // test the mask 0x3, a full invalidate also refreshes the four wrapper listeners.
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
            setActivity((com.pelmerio.lib_authorization.activity.EmailLoginActivity) variable);
        }
        else {
            // Any id other than activity returns false, so the caller knows this layout does not
            // declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.pelmerio.lib_authorization.activity.EmailLoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings refresh the four wrapper listeners for the
            // new activity, but it does not re-attach the two callback listeners.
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
        // Copying and zeroing the flags under one lock means that a setter called during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null unless activity is non-null, so a null activity attaches null
        // listeners and the four views stop responding to clicks.
        OnClickListenerImpl1 activityToPhoneLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityEmailRegisteredAndroidViewViewOnClickListener = null;
        OnClickListenerImpl activityToLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityRetrievePasswordAndroidViewViewOnClickListener = null;

        com.pelmerio.lib_authorization.activity.EmailLoginActivity activity = mActivity;
        // The mask 0x3 matches either bit; after only setActivity, dirtyFlags is 0x1, so this
        // branch and the last one run while the 0x2 branch is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                if (activity != null) {
                    // read activity::toLogin
                    activityToLoginAndroidViewViewOnClickListener = (((mActivityToLoginAndroidViewViewOnClickListener == null) ? (mActivityToLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityToLoginAndroidViewViewOnClickListener).setValue(activity));
                // read activity::toPhoneLogin
                activityToPhoneLoginAndroidViewViewOnClickListener = (((mActivityToPhoneLoginAndroidViewViewOnClickListener == null) ? (mActivityToPhoneLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityToPhoneLoginAndroidViewViewOnClickListener).setValue(activity));
                // read activity::emailRegistered
                activityEmailRegisteredAndroidViewViewOnClickListener = (((mActivityEmailRegisteredAndroidViewViewOnClickListener == null) ? (mActivityEmailRegisteredAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityEmailRegisteredAndroidViewViewOnClickListener).setValue(activity));
                // read activity::retrievePassword
                activityRetrievePasswordAndroidViewViewOnClickListener = (((mActivityRetrievePasswordAndroidViewViewOnClickListener == null) ? (mActivityRetrievePasswordAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityRetrievePasswordAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // The two callback listeners never change, so they are attached only when the invalidate
        // bit is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgPasswordState.setOnClickListener(mCallback5);
            this.mboundView1.setOnClickListener(mCallback4);
        }
        // Views that had a listener attached before are reset to whatever the branch above
        // produced, including null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView6.setOnClickListener(activityToPhoneLoginAndroidViewViewOnClickListener);
            this.rtvLogin.setOnClickListener(activityToLoginAndroidViewViewOnClickListener);
            this.tvEmailRegistered.setOnClickListener(activityEmailRegisteredAndroidViewViewOnClickListener);
            this.tvForgetPassword.setOnClickListener(activityRetrievePasswordAndroidViewViewOnClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case re-reads mActivity and checks it for null, so a click before setActivity does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.pelmerio.lib_authorization.activity.EmailLoginActivity activity = mActivity;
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
                // activity
                com.pelmerio.lib_authorization.activity.EmailLoginActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.setPasswordState();
                }
                break;
            }
        }
    }
    /**
     * Holds the activity given to setValue and forwards clicks to toLogin; setValue returns null
     * for a null activity, so the view then gets no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmerio.lib_authorization.activity.EmailLoginActivity value;
        public OnClickListenerImpl setValue(com.pelmerio.lib_authorization.activity.EmailLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toLogin(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to toPhoneLogin.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelmerio.lib_authorization.activity.EmailLoginActivity value;
        public OnClickListenerImpl1 setValue(com.pelmerio.lib_authorization.activity.EmailLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toPhoneLogin(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to emailRegistered.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelmerio.lib_authorization.activity.EmailLoginActivity value;
        public OnClickListenerImpl2 setValue(com.pelmerio.lib_authorization.activity.EmailLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.emailRegistered(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to retrievePassword.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.pelmerio.lib_authorization.activity.EmailLoginActivity value;
        public OnClickListenerImpl3 setValue(com.pelmerio.lib_authorization.activity.EmailLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.retrievePassword(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
