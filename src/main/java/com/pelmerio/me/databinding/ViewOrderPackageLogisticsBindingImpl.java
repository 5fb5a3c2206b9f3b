/*
 * Wires an inflated layout's root FrameLayout and seven TextViews into the base binding, and
 * tracks in one dirty-flag word whether a rebind is pending. The public constructor gathers the
 * views into an eight-slot array through mapBindings and the static ID-to-slot table. The private
 * constructor then hands them to the superclass, clears the root's tag, records this binding on
 * the root and forces one rebind. No expressions are bound, so a rebind only resets the flags.
 */
package com.pelmerio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.me.R;

public class ViewOrderPackageLogisticsBindingImpl extends ViewOrderPackageLogisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 stays reserved for the root view, so the seven IDs take slots 1 to 7, and
        // mapBindings is asked for 8 slots to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_logistics_title, 1);
        sViewsWithIds.put(R.id.tv_logistics_name, 2);
        sViewsWithIds.put(R.id.tv_logistics_number_title, 3);
        sViewsWithIds.put(R.id.tv_logistics_number_copy, 4);
        sViewsWithIds.put(R.id.tv_logistics_number, 5);
        sViewsWithIds.put(R.id.tv_package_weight_title, 6);
        sViewsWithIds.put(R.id.tv_package_weight, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewOrderPackageLogisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewOrderPackageLogisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pass slots in the superclass constructor's parameter order, not in slot order,
        // so renumbering the table above means rearranging these indices too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set. This narrows it to the single bit 0x1, and
                // hasPendingBindings stays true until executeBindings writes 0.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
