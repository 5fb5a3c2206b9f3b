/*
 * Concrete binding for the phone-number screen. It pushes the title and the button label into text
 * views and applies the visibility value to tvTip. It wires click listeners that forward to the
 * activity's toSelectArea, toBind and sendCode methods, and the top image view calls
 * onBackPressed. Each setter ORs its own bit into mDirtyFlags and requests a rebind;
 * executeBindings snapshots and clears the bits, then runs each step whose mask overlaps them. Bit
 * 0x10 is set by invalidateAll and appears in every mask, so a full invalidation refreshes every
 * view in one pass.
 */
package com.pelmerio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.me.BR;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.BindPhoneNumberActivity;

public class ActivityBindPhoneNumberBindingImpl extends ActivityBindPhoneNumberBinding implements com.pelmerio.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two edit fields are found by ID. The other bound views, in slots 0 to 6, are
        // located by their tags.
        sViewsWithIds.put(R.id.edit_phone_number, 7);
        sViewsWithIds.put(R.id.edit_auth_code, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private final android.view.View.OnClickListener mCallback91;
    /**
     * Each listener object is created the first time it is needed and then reused; setValue swaps
     * in the current activity instead of allocating a new listener on every rebind.
     */
    private OnClickListenerImpl mActivityToSelectAreaAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityToBindAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivitySendCodeAndroidViewViewOnClickListener;

    public ActivityBindPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 6 for the tagged views, and 7 and 8 for the two edit fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[5]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // These tags served only to locate the views while mapping, so they are cleared once the
        // views are held.
        this.rtvBind.setTag(null);
        this.rtvSendCode.setTag(null);
        this.tvCity.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // Source ID 1 sends taps back to _internalCallbackOnClick on this binding. One instance
        // serves for the life of the binding.
        mCallback91 = new com.pelmerio.me.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; because that bit is in every mask in
                // executeBindings, every step runs on the next bind.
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
            // Each branch casts the incoming object to the variable's type, so a value of the
            // wrong type throws ClassCastException. An unknown ID returns false and changes
            // nothing.
            if (BR.commitMsg == variableId) {
                setCommitMsg((String) variable);
            }
            else if (BR.visibility == variableId) {
                setVisibility((Integer) variable);
            }
            else if (BR.title == variableId) {
                setTitle((String) variable);
            }
            else if (BR.activity == variableId) {
                setActivity((com.pelmerio.me.activity.BindPhoneNumberActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCommitMsg(@Nullable String CommitMsg) {
        this.mCommitMsg = CommitMsg;
        synchronized(this) {
            // Worked example: when only the label changes, 0x1 is the only dirty bit. In
            // executeBindings, 0x1 & 0x11 is nonzero, so rtvBind's text is rewritten, while the
            // masks 0x12, 0x14 and 0x18 all give zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commitMsg);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable Integer Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // Picked up by the 0x12 steps, which unbox the value and apply it to tvTip.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visibility);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Picked up by the 0x14 step, which sets the text of the slot-2 text view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable BindPhoneNumberActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Picked up by the 0x18 steps, which rebuild all three click listeners backed by the
            // activity.
            mDirtyFlags |= 0x8L;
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
            // Taken and cleared under the lock, so a setter that fires mid-bind sets new bits and
            // triggers another rebind rather than being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commitMsg = mCommitMsg;
        java.lang.Integer visibility = mVisibility;
        int tvTipVisibility = 0;
        java.lang.String title = mTitle;
        com.pelmerio.me.activity.BindPhoneNumberActivity activity = mActivity;
        OnClickListenerImpl activityToSelectAreaAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityToBindAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activitySendCodeAndroidViewViewOnClickListener = null;

        // Computed here and applied to tvTip at the end. With visibility null, safeUnbox gives 0,
        // which is View.VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(visibility)
                tvTipVisibility = androidx.databinding.ViewDataBinding.safeUnbox(visibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // With no activity, all three locals stay null, so the 0x18 step below clears the
                // listeners on rtvBind, rtvSendCode and tvCity.
                if (activity != null) {
                    // read activity::toSelectArea
                    activityToSelectAreaAndroidViewViewOnClickListener = (((mActivityToSelectAreaAndroidViewViewOnClickListener == null) ? (mActivityToSelectAreaAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityToSelectAreaAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::toBind
                    activityToBindAndroidViewViewOnClickListener = (((mActivityToBindAndroidViewViewOnClickListener == null) ? (mActivityToBindAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityToBindAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::sendCode
                    activitySendCodeAndroidViewViewOnClickListener = (((mActivitySendCodeAndroidViewViewOnClickListener == null) ? (mActivitySendCodeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivitySendCodeAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The back listener never changes, so it is installed only on a full refresh; it reads
            // mActivity at the moment of the tap.
            this.mboundView1.setOnClickListener(mCallback91);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.rtvBind.setOnClickListener(activityToBindAndroidViewViewOnClickListener);
            this.rtvSendCode.setOnClickListener(activitySendCodeAndroidViewViewOnClickListener);
            this.tvCity.setOnClickListener(activityToSelectAreaAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rtvBind, commitMsg);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.tvTip.setVisibility(tvTipVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelmerio.me.activity.BindPhoneNumberActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        // With no activity bound, a tap on the image does nothing.
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }
    /**
     * Holds the activity and forwards each click to toSelectArea. The two classes below follow the
     * same pattern for toBind and sendCode.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BindPhoneNumberActivity value;
        public OnClickListenerImpl setValue(BindPhoneNumberActivity value) {
            this.value = value;
            // Returning null for a null activity makes the binding set a null listener, so this
            // binding never leaves onClick reachable while value is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toSelectArea(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BindPhoneNumberActivity value;
        public OnClickListenerImpl1 setValue(BindPhoneNumberActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to toBind on the activity held in value.
            this.value.toBind(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private BindPhoneNumberActivity value;
        public OnClickListenerImpl2 setValue(BindPhoneNumberActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to sendCode on the activity held in value.
            this.value.sendCode(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commitMsg
        flag 1 (0x2L): visibility
        flag 2 (0x4L): title
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
