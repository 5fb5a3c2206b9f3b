/*
 * Concrete binding for the account-destroy-cancel screen. The constructor maps the view tree into
 * a five-slot array, keeps the root LinearLayout and an ImageView, and creates two click callbacks
 * that route back into this object by source id. Dirty bits kept in a long, guarded by
 * synchronizing on this, record what changed; invalidateAll and setActivity set bits and ask for a
 * rebind. executeBindings later takes and clears the bits and attaches the listeners. Because a
 * click reads mActivity only when it fires, a new activity needs no re-attachment.
 */
package com.pelmerio.lib_authorization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.lib_authorization.BR;
import com.pelmerio.lib_authorization.R;

public class AccountDestroyCancelActivityBindingImpl extends AccountDestroyCancelActivityBinding implements com.pelmerio.lib_authorization.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 hold views found only by id; slots 0 to 2 hold the views that carry
        // binding tags, which is why tvCancel is bindings[2].
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_ok, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public AccountDestroyCancelActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 5 views, one per slot 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccountDestroyCancelActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[2]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[4]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers once each view has been collected.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCancel.setTag(null);
        // Storing this binding on the root lets a later bind on the same view return it.
        setRootTag(root);
        // listeners
        mCallback14 = new com.pelmerio.lib_authorization.generated.callback.OnClickListener(this, 2);
        // Source id 1 is attached to mboundView1 and id 2 to tvCancel; both ids are the case
        // labels in _internalCallbackOnClick.
        mCallback13 = new com.pelmerio.lib_authorization.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 covers the bindings that depend on no variable,
                // namely the two listener attachments.
                mDirtyFlags = 0x4L;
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
            setActivity((com.pelmerio.lib_authorization.activity.AccountDestroyCancelActivity) variable);
        }
        else if (BR.versionName == variableId) {
            setVersionName((java.lang.String) variable);
        }
        else {
            // Any id other than activity or versionName returns false, so the caller can tell that
            // this layout does not use that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.pelmerio.lib_authorization.activity.AccountDestroyCancelActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks activity, but executeBindings tests only 0x4, so this pass changes no
            // view; clicks still reach the new activity because both callbacks read mActivity when
            // they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setVersionName(@Nullable java.lang.String VersionName) {
        this.mVersionName = VersionName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means that a setter running during this pass
        // sets fresh bits for the next pass instead of having them cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmerio.lib_authorization.activity.AccountDestroyCancelActivity activity = mActivity;
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback13);
            this.tvCancel.setOnClickListener(mCallback14);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids end in onBackPressed; the null check makes a click before setActivity do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.pelmerio.lib_authorization.activity.AccountDestroyCancelActivity activity = mActivity;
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
                // activity
                com.pelmerio.lib_authorization.activity.AccountDestroyCancelActivity activity = mActivity;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): versionName
        flag 2 (0x4L): null
    flag mapping end*/
}
