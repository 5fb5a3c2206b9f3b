/*
 * Holds the two text views of the evaluation-quantity layout, found by id, and binds no data to
 * them. The dirty-flag cycle is still kept: the flag starts as all ones, the constructor narrows
 * it to 0x1 and requests a rebind, and executeBindings only clears it, after which
 * hasPendingBindings reports false.
 */
package com.pelmerio.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.lib_home.R;

public class ViewGoodDetailEvaluationQuantityBindingImpl extends ViewGoodDetailEvaluationQuantityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_title goes to slot 1 and tv_content to slot 2; the super call passes slot 2 first
        // because the base constructor takes tvContent first.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }
    @NonNull
    private final com.pelmerio.app_base.view.radiu.RadiusRelativeLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewGoodDetailEvaluationQuantityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewGoodDetailEvaluationQuantityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.pelmerio.app_base.view.radiu.RadiusRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Nothing is assigned here; the method reports true for whatever id it is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views; clearing the flags ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
