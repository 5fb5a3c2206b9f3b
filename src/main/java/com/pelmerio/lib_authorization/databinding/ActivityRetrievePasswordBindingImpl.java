/*
 * Concrete binding for the retrieve-password screen: it finds seven views by index and hooks their
 * clicks to the RetrievePasswordActivity given through setActivity. mDirtyFlags uses 0x1 for a new
 * activity and 0x2 for a full invalidation, and executeBindings takes and clears them under the
 * object lock. The save button gets a listener object holding the activity captured at bind time.
 * The back view and the two password-state icons use fixed callbacks that read mActivity at click
 * time via _internalCallbackOnClick. Nothing observable is tracked, so rebinds come only from
 * setActivity and invalidateAll.
 */
package com.pelmerio.lib_authorization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.lib_authorization.BR;
import com.pelmerio.lib_authorization.R;

public class ActivityRetrievePasswordBindingImpl extends ActivityRetrievePasswordBinding implements com.pelmerio.lib_authorization.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two password fields are found by id, at slots 5 and 6; slots 0 to 4 are the
        // views that receive listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_password, 5);
        sViewsWithIds.put(R.id.edit_commit_password, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Back view; mCallback9, with id 1, sends its clicks to onBackPressed.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mActivitySaveAndroidViewViewOnClickListener;
    /**
     * Fixed callbacks: mCallback10 carries id 2 for imgPasswordState, mCallback11 carries id 3 for
     * imgCommitPasswordState, and mCallback9 carries id 1 for the back view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRetrievePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total: two come from the id table and the rest from the layout's binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRetrievePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order matters here: editCommitPassword is slot 6 and editPassword is slot 5.
        // Swapping them would bind each field to the other input.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[4]
            );
        // The password-state icons get the tag string "false" and the other bound views get a null
        // tag; setRootTag then records this binding on root.
        this.imgCommitPasswordState.setTag("false");
        this.imgPasswordState.setTag("false");
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rtvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.pelmerio.lib_authorization.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.pelmerio.lib_authorization.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.pelmerio.lib_authorization.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks exist and sets the flags to 0x2, so the first pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 also passes the 0x3 tests in executeBindings, so a full invalidation
                // rebuilds the save listener as well.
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
        // Only BR.activity is accepted and returns true. A value of another type fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.pelmerio.lib_authorization.activity.RetrievePasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.pelmerio.lib_authorization.activity.RetrievePasswordActivity Activity) {
        // Stores the activity before flagging, so the scheduled pass sees the new one.
        this.mActivity = Activity;
        synchronized(this) {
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
        // Flags are copied and zeroed together, so changes made during the pass set fresh bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmerio.lib_authorization.activity.RetrievePasswordActivity activity = mActivity;
        android.view.View.OnClickListener activitySaveAndroidViewViewOnClickListener = null;

        // Trace: construction followed by setActivity leaves 0x3, which wires all four views. A
        // later setActivity leaves 0x1, so only rtvSave is rewired. A null activity leaves the
        // local null, and rtvSave gets a null listener.
        if ((dirtyFlags & 0x3L) != 0) {

                if (activity != null) {
                    // read activity::save
                    if (mActivitySaveAndroidViewViewOnClickListener == null) {
                        mActivitySaveAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    activitySaveAndroidViewViewOnClickListener = mActivitySaveAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                this.imgCommitPasswordState.setOnClickListener(mCallback11);
                this.imgPasswordState.setOnClickListener(mCallback10);
                this.mboundView1.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.rtvSave.setOnClickListener(activitySaveAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmerio.lib_authorization.activity.RetrievePasswordActivity value;
        /**
         * Returns this for a non-null activity and null otherwise; onClick forwards to save on the
         * activity held since the last bind.
         */
        public OnClickListenerImpl setValue(com.pelmerio.lib_authorization.activity.RetrievePasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.save(arg0); 
        }
    }
    /**
     * Dispatches by source id: 1 calls onBackPressed, 2 calls setPasswordState with 0 for
     * imgPasswordState, and 3 calls it with 1 for imgCommitPasswordState. Each case copies
     * mActivity to a local before the null check, so the check and the call use one reference;
     * with no activity, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                com.pelmerio.lib_authorization.activity.RetrievePasswordActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.setPasswordState(callbackArg_0, 0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.pelmerio.lib_authorization.activity.RetrievePasswordActivity activity = mActivity;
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
                com.pelmerio.lib_authorization.activity.RetrievePasswordActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onBackPressed();
                }
                break;
            }
        }
    }
}
