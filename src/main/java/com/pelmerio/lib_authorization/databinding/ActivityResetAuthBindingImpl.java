/*
 * Binds the reset-authorization screen. Three strings drive a title, a tip and an input hint, and
 * a ResetAuthActivity supplies click targets for the next, send-code and switch-email buttons.
 * Each setter ORs its own bit into mDirtyFlags and requests a rebind. executeBindings snapshots
 * and clears the bits under the lock and updates only the views whose mask meets them, with bit
 * 0x10 forcing every branch. Three cached listener stubs forward clicks to the activity, and the
 * image view uses a shared callback that finishes the bound activity at click time.
 */
package com.pelmerio.lib_authorization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.lib_authorization.BR;
import com.pelmerio.lib_authorization.R;

public class ActivityResetAuthBindingImpl extends ActivityResetAuthBinding implements com.pelmerio.lib_authorization.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only edit_auth_code is found by id alone, in slot 8. The other bound views carry tags
        // for slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_auth_code, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    private OnClickListenerImpl mActivityShowValidationAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityNextAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivitySwitchEmailAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityResetAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 9 covers slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityResetAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match mapBindings: editInput is 4, rtvSendCode 5, rtvNext 6 and
        // rtvSwitchEmail 7.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[6]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[5]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[7]
            );
        // Tagged views have their binding tags cleared. editAuthCode, matched by id, is not
        // touched here.
        this.editInput.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rtvNext.setTag(null);
        this.rtvSendCode.setTag(null);
        this.rtvSwitchEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.pelmerio.lib_authorization.generated.callback.OnClickListener(this, 1);
        // Runs last, so the pass it schedules sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-rebind bit. Every mask in executeBindings includes 0x10, so
                // every view is refreshed.
                mDirtyFlags = 0x10L;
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
        // The four known ids go to their typed setters and any other id returns false. A value of
        // the wrong type fails at the cast.
        if (BR.authTip == variableId) {
            setAuthTip((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.pelmerio.lib_authorization.activity.ResetAuthActivity) variable);
        }
        else if (BR.authHintTip == variableId) {
            setAuthHintTip((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuthTip(@Nullable java.lang.String AuthTip) {
        // Every setter keeps this order: store the value, set its bit, notify observers of its BR
        // id, then request a rebind.
        this.mAuthTip = AuthTip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.authTip);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Example: setTitle and then setAuthTip before the next pass leave 0x2 | 0x1 = 0x3.
            // That matches only masks 0x12 and 0x11, so just the title and tip texts change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.pelmerio.lib_authorization.activity.ResetAuthActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setAuthHintTip(@Nullable java.lang.String AuthHintTip) {
        this.mAuthHintTip = AuthHintTip;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.authHintTip);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the super constructor got a count of 0, so no change here
        // ever dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setter that runs during this pass sets a fresh bit
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String authTip = mAuthTip;
        java.lang.String title = mTitle;
        com.pelmerio.lib_authorization.activity.ResetAuthActivity activity = mActivity;
        java.lang.String authHintTip = mAuthHintTip;
        android.view.View.OnClickListener activityShowValidationAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityNextAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activitySwitchEmailAndroidViewViewOnClickListener = null;

        // Mask 0x14 means the activity changed or a full rebind. A null activity leaves all three
        // listeners null, which clears the buttons' clicks below.
        if ((dirtyFlags & 0x14L) != 0) {
                if (activity != null) {
                    // read activity::showValidation
                    activityShowValidationAndroidViewViewOnClickListener = (((mActivityShowValidationAndroidViewViewOnClickListener == null) ? (mActivityShowValidationAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityShowValidationAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::next
                    activityNextAndroidViewViewOnClickListener = (((mActivityNextAndroidViewViewOnClickListener == null) ? (mActivityNextAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityNextAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::switchEmail
                    activitySwitchEmailAndroidViewViewOnClickListener = (((mActivitySwitchEmailAndroidViewViewOnClickListener == null) ? (mActivitySwitchEmailAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivitySwitchEmailAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Mask 0x18 means the hint changed or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {

            this.editInput.setHint(authHintTip);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached once. The callback reads mActivity when it is clicked, so a later
            // setActivity needs no reattaching.
            this.mboundView1.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Mask 0x12 means the title changed or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Mask 0x11 means authTip changed or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, authTip);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.rtvNext.setOnClickListener(activityNextAndroidViewViewOnClickListener);
            // The send-code button calls showValidation on the activity, not a method named
            // sendCode.
            this.rtvSendCode.setOnClickListener(activityShowValidationAndroidViewViewOnClickListener);
            this.rtvSwitchEmail.setOnClickListener(activitySwitchEmailAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelmerio.lib_authorization.activity.ResetAuthActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // sourceId is unused because only one callback exists. With no activity bound the click is
        // ignored.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.finish();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmerio.lib_authorization.activity.ResetAuthActivity value;
        /**
         * Returns null for a null activity, so the view gets no listener instead of one with a
         * null target.
         */
        public OnClickListenerImpl setValue(com.pelmerio.lib_authorization.activity.ResetAuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this stub is attached, because executeBindings uses the
            // stub only after a non-null setValue.
            this.value.showValidation(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelmerio.lib_authorization.activity.ResetAuthActivity value;
        public OnClickListenerImpl1 setValue(com.pelmerio.lib_authorization.activity.ResetAuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.next(view); 
        }
    }
    /**
     * Reused across rebinds like the other stubs; only its target changes, and it forwards to
     * switchEmail.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelmerio.lib_authorization.activity.ResetAuthActivity value;
        public OnClickListenerImpl2 setValue(com.pelmerio.lib_authorization.activity.ResetAuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.switchEmail(view); 
        }
    }
}
