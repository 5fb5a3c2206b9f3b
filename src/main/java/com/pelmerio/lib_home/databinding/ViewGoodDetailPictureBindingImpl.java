/*
 * Binds one string, the indicator, to the text of rtvIndicator; the banner pager is only located
 * by id. setIndicator stores the string, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets 0x2. executeBindings takes and clears the flags under the lock and writes the text when
 * either bit is set.
 */
package com.pelmerio.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.lib_home.BR;
import com.pelmerio.lib_home.R;

public class ViewGoodDetailPictureBindingImpl extends ViewGoodDetailPictureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only banner is located by id (slot 2); the root and rtvIndicator (slot 1) are found by
        // their binding tags.
        sViewsWithIds.put(R.id.banner, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewGoodDetailPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewGoodDetailPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelmerio.lib_home.homefragment.banner.BannerViewPager) bindings[2]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag used to locate rtvIndicator.
        this.rtvIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so the first pass writes the indicator even while
                // it is still null.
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
        // Any other id returns false; a non-String value for BR.indicator raises
        // ClassCastException at the cast.
        if (BR.indicator == variableId) {
            setIndicator((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndicator(@Nullable java.lang.String Indicator) {
        this.mIndicator = Indicator;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.indicator);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed together, so a setIndicator during this pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String indicator = mIndicator;

        // Example: after setIndicator the flags hold 0x1, and 0x1 & 0x3 is non-zero, so
        // rtvIndicator receives the string; a null indicator gives null text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rtvIndicator, indicator);
        }
    }

}
