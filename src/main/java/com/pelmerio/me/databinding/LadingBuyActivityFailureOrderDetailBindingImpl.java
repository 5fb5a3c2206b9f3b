/*
 * Binds the failure-order detail layout to a LadingBuyFailureOrderDetailActivity and attaches one
 * click listener to the back image, which finishes the current activity. mDirtyFlags uses 0x1 for
 * the activity and 0x2 for a full invalidation. Only a full invalidation changes a view, since the
 * callback reads mActivity when the click happens. Setters and executeBindings share mDirtyFlags
 * under the object lock.
 */
package com.pelmerio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.me.BR;
import com.pelmerio.me.R;

@SuppressWarnings("unchecked")
public class LadingBuyActivityFailureOrderDetailBindingImpl extends LadingBuyActivityFailureOrderDetailBinding implements com.pelmerio.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are found by id, while slots 0 and 1 (root and back image) come from layout
        // tags.
        sViewsWithIds.put(R.id.tv_activity_title, 2);
        sViewsWithIds.put(R.id.tv_failure_state, 3);
        sViewsWithIds.put(R.id.tv_failure_state_update_time, 4);
        sViewsWithIds.put(R.id.ll_failure_order_layout, 5);
        sViewsWithIds.put(R.id.ll_trade_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LadingBuyActivityFailureOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LadingBuyActivityFailureOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelmerio.me.generated.callback.OnClickListener(this, 1);
        // Sets the 0x2 bit so the first pass attaches the back-image listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setActivity((com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyFailureOrderDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyFailureOrderDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Nothing in executeBindings depends on 0x1, so this marks a pass that changes no
            // view.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock means a setter running during binding sets a bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyFailureOrderDetailActivity activity = mActivity;
        // Example: invalidateAll leaves 0x2, so the listener is attached. A lone setActivity
        // leaves 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyFailureOrderDetailActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        // With no activity set, the click is dropped.
        if (activityJavaLangObjectNull) {


            activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
