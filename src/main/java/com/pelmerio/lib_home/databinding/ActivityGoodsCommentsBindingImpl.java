/*
 * Binds the comments screen. The constructor maps three slots (root layout, back image and comment
 * list) and creates one click callback with source id 1. mDirtyFlags uses bit 0x2 for one-time
 * listener setup and bit 0x1 for a new activity, and both setters schedule a rebind. A click calls
 * finish on whichever activity is set at that moment, or does nothing when none is set.
 */
package com.pelmerio.lib_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.lib_home.BR;
import com.pelmerio.lib_home.R;

public class ActivityGoodsCommentsBindingImpl extends ActivityGoodsCommentsBinding implements com.pelmerio.lib_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_comment_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundLayout;
    @NonNull
    private final android.widget.ImageView boundImage;
    // listeners
    private final View.OnClickListener finishClickListener;

    public ActivityGoodsCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the lookup tags used during mapping once the views are held in fields.
        this.boundLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.boundImage = (android.widget.ImageView) bindings[1];
        this.boundImage.setTag(null);
        setRootTag(root);
        // listeners
        finishClickListener = new com.pelmerio.lib_home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set, because the activity bit needs no view work in
                // executeBindings.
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
            setActivity((com.pelmerio.lib_home.activity.details.GoodsCommentsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.pelmerio.lib_home.activity.details.GoodsCommentsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The flag is set before notifying and requesting a rebind, so the scheduled pass sees
            // it.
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
        // Reads and resets the flags under the lock, so a setter running concurrently triggers a
        // new pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmerio.lib_home.activity.details.GoodsCommentsActivity activity = mActivity;

        // The back image gets its listener once. A later activity change takes effect without
        // rebinding, because the click reads mActivity live.
        if ((dirtyFlags & 0x2L) != 0) {
            this.boundImage.setOnClickListener(finishClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.pelmerio.lib_home.activity.details.GoodsCommentsActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // The local copy guards against mActivity turning null between the check and finish. With
        // no activity set, the click is ignored.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.finish();
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
