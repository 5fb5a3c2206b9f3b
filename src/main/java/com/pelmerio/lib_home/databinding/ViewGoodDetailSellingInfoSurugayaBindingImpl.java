/*
 * Holds the selling-info layout's title view and accepts an info bean, but writes nothing from it
 * into the views. setVariable routes BR.infoData to setInfoData, which only stores the bean. No
 * flag is set and no rebind is requested, so executeBindings, which only clears the flags, is
 * scheduled only by invalidateAll.
 */
package com.pelmerio.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.lib_home.BR;
import com.pelmerio.lib_home.R;

public class ViewGoodDetailSellingInfoSurugayaBindingImpl extends ViewGoodDetailSellingInfoSurugayaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_title goes to slot 1; the root in slot 0 is found by its binding tag.
        sViewsWithIds.put(R.id.tv_title, 1);
    }
    @NonNull
    private final com.pelmerio.app_base.view.radiu.RadiusRelativeLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewGoodDetailSellingInfoSurugayaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewGoodDetailSellingInfoSurugayaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[1]
            );
        this.mboundView0 = (com.pelmerio.app_base.view.radiu.RadiusRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any set bit keeps hasPendingBindings true until executeBindings clears it.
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
        if (BR.infoData == variableId) {
            // A value that is not a CustomizeSiteInfoBean raises ClassCastException here; other
            // ids return false.
            setInfoData((com.pelmerio.app_base.http.bean.home.CustomizeSiteInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoData(@Nullable com.pelmerio.app_base.http.bean.home.CustomizeSiteInfoBean InfoData) {
        // getInfoData returns this value afterwards; the views are not touched.
        this.mInfoData = InfoData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads the bean, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

}
