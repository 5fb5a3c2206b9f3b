/*
 * Binds the email registration layout to an EmailRegisteredActivity. It finds the views, then sets
 * click listeners that call the activity's methods. Changes are marked in mDirtyFlags: bit 0x1 for
 * a new activity and bit 0x2 for parts that need no activity. executeBindings, run later by the
 * data binding runtime after requestRebind, reads and clears those bits and resets only the
 * listeners they cover. The back image goes through the numbered callback to
 * _internalCallbackOnClick; the other five views use reusable listener objects that hold the
 * current activity.
 */
package com.pelmerio.lib_authorization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.lib_authorization.BR;
import com.pelmerio.lib_authorization.R;

public class ActivityEmailRegisteredBindingImpl extends ActivityEmailRegisteredBinding implements com.pelmerio.lib_authorization.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids have no bound expressions. mapBindings stores their views at indices 7 to 13,
        // after the tagged views at 0 to 6.
        sViewsWithIds.put(R.id.rl_bar, 7);
        sViewsWithIds.put(R.id.edit_email, 8);
        sViewsWithIds.put(R.id.edit_auth_code, 9);
        sViewsWithIds.put(R.id.edit_password, 10);
        sViewsWithIds.put(R.id.edit_confirm_password, 11);
        sViewsWithIds.put(R.id.edit_invite_code, 12);
        sViewsWithIds.put(R.id.cb_agreement, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    private OnClickListenerImpl mActivitySendCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivitySetPasswordStateAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivitySetConfirmPasswordStateAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActivityEmailRegisterAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mActivityToPhoneLoginAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEmailRegisteredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, one for each index from 0 to 13, shared by the tagged views and the views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEmailRegisteredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order: checkbox, the EditTexts by name,
        // the two state images, the bar, both RadiusTextViews, then the tip. The 0 is the count of
        // observed fields, of which there are none.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[5]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find the bound views, so those views no longer
        // carry binding data.
        this.imgConfirmPasswordState.setTag(null);
        this.imgPasswordState.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rtvLogin.setTag(null);
        this.rtvSendCode.setTag(null);
        this.tvTip.setTag(null);
        // Tags the root with this binding so later lookups on the root find it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.pelmerio.lib_authorization.generated.callback.OnClickListener(this, 1);
        // Marks everything for a first pass, even before any activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because executeBindings tests the activity listeners
                // against 0x3. This overwrites the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.activity == variableId) {
            setActivity((com.pelmerio.lib_authorization.activity.EmailRegisteredActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.pelmerio.lib_authorization.activity.EmailRegisteredActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets only 0x1, so the back image listener, which sits under 0x2, is not reset.
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that the activity property changed.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing can arrive here that would need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setActivity made while the views are
            // being set then marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl activitySendCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activitySetPasswordStateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activitySetConfirmPasswordStateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityEmailRegisterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 activityToPhoneLoginAndroidViewViewOnClickListener = null;
        com.pelmerio.lib_authorization.activity.EmailRegisteredActivity activity = mActivity;

        // Example: after construction plus setActivity the flags are 0x3, and every branch runs. A
        // later setActivity leaves only 0x1, so this block and the listener block below run but
        // the back image is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // One listener object per method is kept in a field and reused, and setValue
                // points it at the new activity. With a null activity the locals stay null, and
                // the setters below remove the old listeners.
                if (activity != null) {
                    // read activity::sendCode
                    activitySendCodeAndroidViewViewOnClickListener = (((mActivitySendCodeAndroidViewViewOnClickListener == null) ? (mActivitySendCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivitySendCodeAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::setPasswordState
                    activitySetPasswordStateAndroidViewViewOnClickListener = (((mActivitySetPasswordStateAndroidViewViewOnClickListener == null) ? (mActivitySetPasswordStateAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivitySetPasswordStateAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::setConfirmPasswordState
                    activitySetConfirmPasswordStateAndroidViewViewOnClickListener = (((mActivitySetConfirmPasswordStateAndroidViewViewOnClickListener == null) ? (mActivitySetConfirmPasswordStateAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivitySetConfirmPasswordStateAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::emailRegister
                    activityEmailRegisterAndroidViewViewOnClickListener = (((mActivityEmailRegisterAndroidViewViewOnClickListener == null) ? (mActivityEmailRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityEmailRegisterAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::toPhoneLogin
                    activityToPhoneLoginAndroidViewViewOnClickListener = (((mActivityToPhoneLoginAndroidViewViewOnClickListener == null) ? (mActivityToPhoneLoginAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivityToPhoneLoginAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Set only on a full pass, since mCallback6 reads mActivity when the click happens.
            this.mboundView1.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when either bit is set, using whatever the block above produced, which may be
            // null.
            this.imgConfirmPasswordState.setOnClickListener(activitySetConfirmPasswordStateAndroidViewViewOnClickListener);
            this.imgPasswordState.setOnClickListener(activitySetPasswordStateAndroidViewViewOnClickListener);
            this.rtvLogin.setOnClickListener(activityEmailRegisterAndroidViewViewOnClickListener);
            this.rtvSendCode.setOnClickListener(activitySendCodeAndroidViewViewOnClickListener);
            this.tvTip.setOnClickListener(activityToPhoneLoginAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmerio.lib_authorization.activity.EmailRegisteredActivity value;
        /**
         * Returns null for a null activity, so the caller gets no listener to set.
         */
        public OnClickListenerImpl setValue(com.pelmerio.lib_authorization.activity.EmailRegisteredActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the activity's sendCode.
            this.value.sendCode(arg0); 
        }
    }
    /**
     * Same pattern for setPasswordState: the field-held instance is repointed on each pass.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelmerio.lib_authorization.activity.EmailRegisteredActivity value;
        public OnClickListenerImpl1 setValue(com.pelmerio.lib_authorization.activity.EmailRegisteredActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setPasswordState(arg0); 
        }
    }
    /**
     * Same pattern for setConfirmPasswordState.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelmerio.lib_authorization.activity.EmailRegisteredActivity value;
        public OnClickListenerImpl2 setValue(com.pelmerio.lib_authorization.activity.EmailRegisteredActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setConfirmPasswordState(arg0); 
        }
    }
    /**
     * Same pattern for emailRegister, wired to the login RadiusTextView.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.pelmerio.lib_authorization.activity.EmailRegisteredActivity value;
        public OnClickListenerImpl3 setValue(com.pelmerio.lib_authorization.activity.EmailRegisteredActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.emailRegister(arg0); 
        }
    }
    /**
     * Same pattern for toPhoneLogin, wired to the tip text.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.pelmerio.lib_authorization.activity.EmailRegisteredActivity value;
        public OnClickListenerImpl4 setValue(com.pelmerio.lib_authorization.activity.EmailRegisteredActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toPhoneLogin(arg0); 
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.pelmerio.lib_authorization.activity.EmailRegisteredActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // mActivity was read once into a local, so a setActivity from another thread cannot change
        // it between this check and the finish call.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            // Example: if the activity is still null when the back image is clicked, nothing
            // happens.
            activity.finish();
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
