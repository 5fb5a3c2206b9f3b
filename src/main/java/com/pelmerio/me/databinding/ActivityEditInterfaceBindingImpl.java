/*
 * Binds the edit-interface layout to an EditInterfaceActivity using two kinds of listener. The
 * back image gets a fixed callback that goes through _internalCallbackOnClick and looks up
 * mActivity when clicked. The save button gets an OnClickListenerImpl that captures the activity
 * when bindings execute and calls its save method. A dirty mask guarded by this drives
 * executeBindings: 0x1 marks a new activity and 0x2 a full invalidation. The save listener is
 * refreshed on either bit, while the back listener is attached only on 0x2.
 */
package com.pelmerio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.SwitchView;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.me.BR;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.EditInterfaceActivity;
import com.pelmerio.me.generated.callback.OnClickListener;

public class ActivityEditInterfaceBindingImpl extends ActivityEditInterfaceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the switch and the text field are found by id; slots 0 to 2 are the views the
        // layout tagged.
        sViewsWithIds.put(R.id.sv_interface_state, 3);
        sViewsWithIds.put(R.id.edit_interface, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Cached so repeated bindings reuse one listener object and only swap its target activity.
     */
    @Nullable
    private OnClickListenerImpl mActivitySaveAndroidViewViewOnClickListener;
    // listeners
    private final View.OnClickListener mCallback2;

    public ActivityEditInterfaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEditInterfaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume slot 4 is the EditText, slot 2 the save button and slot 3 the switch.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (RadiusTextView) bindings[2]
            , (SwitchView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the binding tags once the views are held.
        this.rtvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones mask with 0x2, which sets both listeners on the
                // first pass.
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
        // Other ids return false. A value for BR.activity that is not an EditInterfaceActivity
        // throws ClassCastException.
        if (BR.activity == variableId) {
            setActivity((EditInterfaceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable EditInterfaceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Unlike the back listener, the save listener depends on this bit, so the next
            // executeBindings rebuilds it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock so a concurrent setActivity
            // schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl activitySaveAndroidViewViewOnClickListener = null;
        EditInterfaceActivity activity = mActivity;

        // Example: after setActivity(a) the mask is 0x1, and since 0x1 & 0x3 != 0 and a is
        // non-null, the cached listener now targets a. After setActivity(null) this local stays
        // null.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            activitySaveAndroidViewViewOnClickListener = getActivitySaveAndroidViewViewOnClickListener(activity);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
        }
        // With no activity set, the listener passed here is null, so the save button then has no
        // click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rtvSave.setOnClickListener(activitySaveAndroidViewViewOnClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        EditInterfaceActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;

        // Does nothing when no activity is set.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.finish();
        }
    }

    private OnClickListenerImpl getActivitySaveAndroidViewViewOnClickListener(EditInterfaceActivity value) {
        // Creates the listener lazily on first use and afterwards only retargets it.
        OnClickListenerImpl mActivitySaveAndroidViewViewOnClickListener = this.mActivitySaveAndroidViewViewOnClickListener;
        if (mActivitySaveAndroidViewViewOnClickListener == null) {
            mActivitySaveAndroidViewViewOnClickListener = new OnClickListenerImpl();
            this.mActivitySaveAndroidViewViewOnClickListener = mActivitySaveAndroidViewViewOnClickListener;
        }
        return mActivitySaveAndroidViewViewOnClickListener.setValue(value);
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        private EditInterfaceActivity value;
        public OnClickListenerImpl setValue(EditInterfaceActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller clear the click listener instead
            // of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls save with the clicked view. The listener is installed only after setValue
            // received a non-null activity, so value is set when this runs.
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
