/*
 * Binds the perfect-information layout to a PerfectInformationActivity by setting four click
 * listeners that call the activity's methods. setActivity marks bit 0x1 and invalidateAll marks
 * bit 0x2. executeBindings, run by the runtime after requestRebind, takes and clears the bits.
 * When either bit is set, it points reusable listener objects at the current activity and sets
 * them on the views. No view here has a listener that works without an activity, so both bits lead
 * to the same work.
 */
package com.pelmerio.lib_authorization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.lib_authorization.BR;
import com.pelmerio.lib_authorization.R;

public class ActivityPerfectInformationBindingImpl extends ActivityPerfectInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bound expressions are stored at indices 5 to 7; the tagged, bound
        // views take 0 to 4.
        sViewsWithIds.put(R.id.rl_bar, 5);
        sViewsWithIds.put(R.id.edit_name, 6);
        sViewsWithIds.put(R.id.edit_invite_code, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private OnClickListenerImpl mActivityToMainAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityUpdateAvatarAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityUpdateBirthdayAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActivityCommitInfoAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPerfectInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, for indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPerfectInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: invite code, name, bar, the RadiusTextView, then
        // the birthday text. There are 0 observed fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root, the TextView and the ImageView at indices 0 to 2 are bound but not exposed by
        // the superclass, so they are kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rtvRegistered.setTag(null);
        // Clearing the binding tags frees these views' tags for other use.
        this.tvBirthday.setTag(null);
        setRootTag(root);
        // The first pass runs with no activity, so all four listeners start out null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit has no bindings of its own here; it only satisfies the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so only these flags decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than activity.
        if (BR.activity == variableId) {
            setActivity((com.pelmerio.lib_authorization.activity.PerfectInformationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.pelmerio.lib_authorization.activity.PerfectInformationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks only the activity bit; requestRebind below schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock; a setActivity during the pass sets a new bit and
            // asks for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl activityToMainAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityUpdateAvatarAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityUpdateBirthdayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityCommitInfoAndroidViewViewOnClickListener = null;
        com.pelmerio.lib_authorization.activity.PerfectInformationActivity activity = mActivity;

        // Example: construction leaves 0x2, so the pass runs with a null activity and clears all
        // listeners. setActivity then sets 0x1, and the next pass sets all four.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each listener field is created on first use and reused afterwards. setValue
                // returns null for a null activity, and in that case the views lose their
                // listeners.
                if (activity != null) {
                    // read activity::toMain
                    activityToMainAndroidViewViewOnClickListener = (((mActivityToMainAndroidViewViewOnClickListener == null) ? (mActivityToMainAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityToMainAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::updateAvatar
                    activityUpdateAvatarAndroidViewViewOnClickListener = (((mActivityUpdateAvatarAndroidViewViewOnClickListener == null) ? (mActivityUpdateAvatarAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityUpdateAvatarAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::updateBirthday
                    activityUpdateBirthdayAndroidViewViewOnClickListener = (((mActivityUpdateBirthdayAndroidViewViewOnClickListener == null) ? (mActivityUpdateBirthdayAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityUpdateBirthdayAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::commitInfo
                    activityCommitInfoAndroidViewViewOnClickListener = (((mActivityCommitInfoAndroidViewViewOnClickListener == null) ? (mActivityCommitInfoAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityCommitInfoAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Clicks on the TextView go to toMain, and clicks on the ImageView go to updateAvatar.
            this.mboundView1.setOnClickListener(activityToMainAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityUpdateAvatarAndroidViewViewOnClickListener);
            this.rtvRegistered.setOnClickListener(activityCommitInfoAndroidViewViewOnClickListener);
            // The birthday text opens updateBirthday, while the RadiusTextView commits through
            // commitInfo.
            this.tvBirthday.setOnClickListener(activityUpdateBirthdayAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmerio.lib_authorization.activity.PerfectInformationActivity value;
        /**
         * The held activity changes on each pass, while the same object stays set on its view.
         */
        public OnClickListenerImpl setValue(com.pelmerio.lib_authorization.activity.PerfectInformationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener is only ever set on a view by a pass that gave it a non-null activity.
            this.value.toMain(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelmerio.lib_authorization.activity.PerfectInformationActivity value;
        public OnClickListenerImpl1 setValue(com.pelmerio.lib_authorization.activity.PerfectInformationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked avatar view on to updateAvatar.
            this.value.updateAvatar(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelmerio.lib_authorization.activity.PerfectInformationActivity value;
        public OnClickListenerImpl2 setValue(com.pelmerio.lib_authorization.activity.PerfectInformationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked birthday text on to updateBirthday.
            this.value.updateBirthday(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.pelmerio.lib_authorization.activity.PerfectInformationActivity value;
        public OnClickListenerImpl3 setValue(com.pelmerio.lib_authorization.activity.PerfectInformationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked button on to commitInfo.
            this.value.commitInfo(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
