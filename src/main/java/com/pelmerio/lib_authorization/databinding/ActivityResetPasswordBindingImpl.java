/*
 * Concrete binding for the reset-password screen: it finds the layout's views by index and
 * attaches click handlers that forward to the ResetPasswordActivity given through setActivity. Two
 * bits in mDirtyFlags drive rebinding: 0x1 marks a new activity and 0x2 marks a full invalidation,
 * and executeBindings reads and clears them under the object lock. The save, send-code and area
 * views get listener objects holding the activity captured at bind time. The back view and both
 * password-state icons use fixed callbacks that look up mActivity on every click through
 * _internalCallbackOnClick. No observable fields are tracked, so only setActivity and
 * invalidateAll trigger rebinds.
 */
package com.pelmerio.lib_authorization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.lib_authorization.BR;
import com.pelmerio.lib_authorization.R;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding implements com.pelmerio.lib_authorization.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array, here slots 7 to 16; slots 0 to
        // 6 hold the views that receive listeners below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.rl_input_phone_number, 8);
        sViewsWithIds.put(R.id.edit_phone_number, 9);
        sViewsWithIds.put(R.id.v_input_phone_number, 10);
        sViewsWithIds.put(R.id.rl_input_email, 11);
        sViewsWithIds.put(R.id.edit_email, 12);
        sViewsWithIds.put(R.id.v_input_email, 13);
        sViewsWithIds.put(R.id.edit_auth_code, 14);
        sViewsWithIds.put(R.id.edit_password, 15);
        sViewsWithIds.put(R.id.edit_commit_password, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is the back view; mCallback1 sends its clicks to onBackPressed.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mActivityToSelectAreaAndroidViewViewOnClickListener;
    /**
     * Listener objects are created lazily on the first bind with a non-null activity and then
     * reused, with only their stored activity replaced.
     */
    private OnClickListenerImpl1 mActivityNextAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivitySendCodeAndroidViewViewOnClickListener;
    /**
     * Fixed callbacks built once in the constructor; mCallback3, mCallback1 and mCallback2 carry
     * source ids 3, 1 and 2, which _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Locates 17 views: indices 0 to 6 come from the layout's binding tags and 7 to 16 from
     * sViewsWithIds, then the array goes to the private constructor.
     */
    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices must match the layout numbering, for example bindings[14] is editAuthCode
        // and bindings[5] is imgCommitPasswordState. A mismatch would cast the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[6]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            );
        // The two password-state icons get the tag string "false" and the other bound views get a
        // null tag; setRootTag then records this binding on root.
        this.imgCommitPasswordState.setTag("false");
        this.imgPasswordState.setTag("false");
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rtvSave.setTag(null);
        this.rtvSendCode.setTag(null);
        this.tvCity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.pelmerio.lib_authorization.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.pelmerio.lib_authorization.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.pelmerio.lib_authorization.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value with 0x2, so the first pass attaches the fixed
        // callbacks; the 0x1 bit is set only once setActivity runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops a pending 0x1. But 0x2 alone still
                // passes the 0x3 tests in executeBindings, so a full pass rebuilds the activity
                // listeners too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.activity; any other id is ignored and returns false. A value
        // that is not a ResetPasswordActivity makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.pelmerio.lib_authorization.activity.ResetPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.pelmerio.lib_authorization.activity.ResetPasswordActivity Activity) {
        // The field is written before the flag, so the pass requested below reads the new
        // activity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered (_localFieldCount is 0), so no
        // field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setActivity arriving during the
        // view updates sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmerio.lib_authorization.activity.ResetPasswordActivity activity = mActivity;
        android.view.View.OnClickListener activityToSelectAreaAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityNextAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activitySendCodeAndroidViewViewOnClickListener = null;

        // Trace: after construction and one setActivity the flags are 0x3, so all three listeners
        // are built and all six views are wired. A later setActivity gives 0x1, and only the three
        // activity listeners are rebound. If activity is null, the locals stay null and those
        // three views receive null listeners.
        if ((dirtyFlags & 0x3L) != 0) {

                if (activity != null) {
                    // read activity::toSelectArea
                    if (mActivityToSelectAreaAndroidViewViewOnClickListener == null) {
                        mActivityToSelectAreaAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    activityToSelectAreaAndroidViewViewOnClickListener = mActivityToSelectAreaAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::next
                    if (mActivityNextAndroidViewViewOnClickListener == null) {
                        mActivityNextAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    activityNextAndroidViewViewOnClickListener = mActivityNextAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::sendCode
                    if (mActivitySendCodeAndroidViewViewOnClickListener == null) {
                        mActivitySendCodeAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    activitySendCodeAndroidViewViewOnClickListener = mActivitySendCodeAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // Attached only on a full invalidation, because these callbacks never change and read
        // mActivity at click time.
        if ((dirtyFlags & 0x2L) != 0) {

                this.imgCommitPasswordState.setOnClickListener(mCallback3);
                this.imgPasswordState.setOnClickListener(mCallback2);
                this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.rtvSave.setOnClickListener(activityNextAndroidViewViewOnClickListener);
                this.rtvSendCode.setOnClickListener(activitySendCodeAndroidViewViewOnClickListener);
                this.tvCity.setOnClickListener(activityToSelectAreaAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmerio.lib_authorization.activity.ResetPasswordActivity value;
        /**
         * setValue returns this for a non-null activity and null otherwise. onClick calls
         * toSelectArea on the activity held since the last bind.
         */
        public OnClickListenerImpl setValue(com.pelmerio.lib_authorization.activity.ResetPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toSelectArea(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to next.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelmerio.lib_authorization.activity.ResetPasswordActivity value;
        public OnClickListenerImpl1 setValue(com.pelmerio.lib_authorization.activity.ResetPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.next(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding clicks to sendCode.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelmerio.lib_authorization.activity.ResetPasswordActivity value;
        public OnClickListenerImpl2 setValue(com.pelmerio.lib_authorization.activity.ResetPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sendCode(arg0); 
        }
    }
    /**
     * Dispatches clicks from the fixed callbacks: id 1 calls onBackPressed, id 2
     * (imgPasswordState) calls setPasswordState with 0, and id 3 (imgCommitPasswordState) calls it
     * with 1. Each case copies mActivity to a local once, so the null check and the call use the
     * same reference; with no activity, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.pelmerio.lib_authorization.activity.ResetPasswordActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.setPasswordState(callbackArg_0, 1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.pelmerio.lib_authorization.activity.ResetPasswordActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.pelmerio.lib_authorization.activity.ResetPasswordActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.setPasswordState(callbackArg_0, 0);
                }
                break;
            }
        }
    }
}
