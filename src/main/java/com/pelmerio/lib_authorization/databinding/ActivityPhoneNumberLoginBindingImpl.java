/*
 * Binds the phone-number login screen to a PhoneNumberLoginActivity. The constructor maps the
 * layout's views into an index array, fills the parent's fields and the private views, then marks
 * everything dirty. setActivity and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the lock and attaches click
 * listeners to match. Four reusable listener stubs forward clicks on the city, email-login, login
 * and send-code views to activity methods. The image view uses a shared callback that finishes
 * whichever activity is bound when it is clicked.
 */
package com.pelmerio.lib_authorization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.lib_authorization.BR;
import com.pelmerio.lib_authorization.R;

public class ActivityPhoneNumberLoginBindingImpl extends ActivityPhoneNumberLoginBinding implements com.pelmerio.lib_authorization.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bar, 6);
        sViewsWithIds.put(R.id.edit_phone_number, 7);
        sViewsWithIds.put(R.id.edit_auth_code, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
        sViewsWithIds.put(R.id.cb_agreement, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    private OnClickListenerImpl mActivityToSelectAreaAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityToEmailLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityToLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActivitySendCodeAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPhoneNumberLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 11 views. Tagged views go in by
        // their tag index and id-only views by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Indices must match the slots from mapBindings. For example, rtvLogin is slot 4, tvCity slot
     * 2 and cbAgreement slot 10.
     */
    private ActivityPhoneNumberLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[4]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags the layout left on bound views. setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rtvLogin.setTag(null);
        this.rtvSendCode.setTag(null);
        this.tvCity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.pelmerio.lib_authorization.generated.callback.OnClickListener(this, 1);
        // Runs last, because the rebind it schedules reads every field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, leaving only the full-rebind bit. Both 0x3 masks in
                // executeBindings still match it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.activity returns false, so a caller setting variables by id can
        // tell that the binding ignored it.
        if (BR.activity == variableId) {
            setActivity((com.pelmerio.lib_authorization.activity.PhoneNumberLoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.pelmerio.lib_authorization.activity.PhoneNumberLoginActivity Activity) {
        // The value is stored before the bit is set, so a pass that sees the bit also sees the
        // value. Example: calling this right after construction leaves 0x2 | 0x1 = 0x3, so the
        // listener branch and the callback branch both run once.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor got a local field count of 0, so no fields are observed and
        // nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setter running during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmerio.lib_authorization.activity.PhoneNumberLoginActivity activity = mActivity;
        android.view.View.OnClickListener activityToSelectAreaAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityToEmailLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityToLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activitySendCodeAndroidViewViewOnClickListener = null;

        // The listeners depend only on the activity, so they are rebuilt when it changes or on a
        // full rebind. With a null activity they stay null, and the views below lose their click
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // read activity::toSelectArea
                    activityToSelectAreaAndroidViewViewOnClickListener = (((mActivityToSelectAreaAndroidViewViewOnClickListener == null) ? (mActivityToSelectAreaAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityToSelectAreaAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::toEmailLogin
                    activityToEmailLoginAndroidViewViewOnClickListener = (((mActivityToEmailLoginAndroidViewViewOnClickListener == null) ? (mActivityToEmailLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityToEmailLoginAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::toLogin
                    activityToLoginAndroidViewViewOnClickListener = (((mActivityToLoginAndroidViewViewOnClickListener == null) ? (mActivityToLoginAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityToLoginAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::sendCode
                    activitySendCodeAndroidViewViewOnClickListener = (((mActivitySendCodeAndroidViewViewOnClickListener == null) ? (mActivitySendCodeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivitySendCodeAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // mCallback12 reads mActivity when it is clicked. It is attached only on a full
            // rebind, not on each activity change.
            this.mboundView1.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView5.setOnClickListener(activityToEmailLoginAndroidViewViewOnClickListener);
            this.rtvLogin.setOnClickListener(activityToLoginAndroidViewViewOnClickListener);
            this.rtvSendCode.setOnClickListener(activitySendCodeAndroidViewViewOnClickListener);
            this.tvCity.setOnClickListener(activityToSelectAreaAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelmerio.lib_authorization.activity.PhoneNumberLoginActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // sourceId is not checked because only one callback exists. A click with no activity bound
        // does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.finish();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmerio.lib_authorization.activity.PhoneNumberLoginActivity value;
        /**
         * Caches the target and returns null for a null activity. The view then gets no listener
         * at all, rather than a stub with no target.
         */
        public OnClickListenerImpl setValue(com.pelmerio.lib_authorization.activity.PhoneNumberLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the activity captured by the last setValue. executeBindings attaches this stub
            // only after a non-null setValue.
            this.value.toSelectArea(view); 
        }
    }
    /**
     * The email-login stub, attached to mboundView5. Like the other stubs it is created once per
     * binding and reused, with only its target replaced.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelmerio.lib_authorization.activity.PhoneNumberLoginActivity value;
        public OnClickListenerImpl1 setValue(com.pelmerio.lib_authorization.activity.PhoneNumberLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toEmailLogin(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelmerio.lib_authorization.activity.PhoneNumberLoginActivity value;
        public OnClickListenerImpl2 setValue(com.pelmerio.lib_authorization.activity.PhoneNumberLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toLogin(view); 
        }
    }
    /**
     * The send-code stub, attached to rtvSendCode. It forwards to the activity's sendCode.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.pelmerio.lib_authorization.activity.PhoneNumberLoginActivity value;
        public OnClickListenerImpl3 setValue(com.pelmerio.lib_authorization.activity.PhoneNumberLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.sendCode(view); 
        }
    }
}
