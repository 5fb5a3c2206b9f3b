/*
 * Concrete binding for the cancel-order layout. It maps the layout's views into an array, passes
 * them to the parent constructor, and keeps a dirty-flag word guarded by synchronized blocks. No
 * view value or listener is written during binding, so executeBindings only clears the flags. The
 * flags still matter because hasPendingBindings and the library's rebind scheduling read them.
 */
package com.pelmerio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.me.BR;
import com.pelmerio.me.R;

public class FragmentCancelOrderBindingImpl extends FragmentCancelOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.rv_order_list, 2);
        sViewsWithIds.put(R.id.rl_empty_network_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCancelOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCancelOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of observable fields is 0, and the slots are read by index exactly as the
        // static map assigns them: 3 is the RelativeLayout, 2 the RecyclerView, 1 the
        // SmartRefreshLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag used to find this view while mapping, so the view's tag is free
        // again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets; it replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fragment is accepted and the method returns false for any other id; a value of
        // the wrong type makes the cast throw ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((com.pelmerio.me.activity.order.fragment.CancelOrderFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.pelmerio.me.activity.order.fragment.CancelOrderFragment Fragment) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from the fragment.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock so hasPendingBindings turns false; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
