/*
 * Concrete binding for the invite-code screen; its only binding work is wiring the image view
 * without an ID so that a tap calls onBackPressed on the bound activity. The constructor maps the
 * inflated views into a six-slot array, hands the views that have IDs to the base class, clears
 * the binding tags and schedules a full rebind. Setters and invalidateAll mark bits in mDirtyFlags
 * under the object lock and then request a rebind. executeBindings later snapshots and clears
 * those bits and applies only the steps they select.
 */
package com.pelmerio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.me.BR;
import com.pelmerio.me.R;

public class ActivityBindInviteCodeBindingImpl extends ActivityBindInviteCodeBinding implements com.pelmerio.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to their slot in the bindings array. Slots 0 and 1 hold the root and an
        // image view without an ID, and those two are found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_home_logo, 2);
        sViewsWithIds.put(R.id.tv_city, 3);
        sViewsWithIds.put(R.id.edit_invite_code, 4);
        sViewsWithIds.put(R.id.rtv_bind, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    private final android.view.View.OnClickListener mCallback82;

    public ActivityBindInviteCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the tagged image view and the four views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBindInviteCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelmerio.app_base.view.radiu.RadiusEditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These tags served only to locate the views during mapping, so they are cleared once the
        // views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source ID 1 routes each tap back into _internalCallbackOnClick on this binding.
        mCallback82 = new com.pelmerio.me.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x2 alone means install the fixed back
                // listener, and any pending activity bit is replaced.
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
                setActivity((com.pelmerio.me.activity.BindInviteCodeActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.pelmerio.me.activity.BindInviteCodeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed, but no step in executeBindings is keyed to
            // it, because the click callback reads mActivity at the moment of the tap.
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
            // Snapshot and clear under the lock, so a setter that fires during the bind sets fresh
            // bits and queues another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmerio.me.activity.BindInviteCodeActivity activity = mActivity;
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only after invalidateAll; the listener object never changes, so later activity
            // changes need no rewiring.
            this.mboundView1.setOnClickListener(mCallback82);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelmerio.me.activity.BindInviteCodeActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;

        // If no activity is bound yet, a tap on the image does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
