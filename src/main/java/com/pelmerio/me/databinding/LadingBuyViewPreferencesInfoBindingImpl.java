/*
 * Implements the preferences info row. setTitle and setTitleValue each store a string, set bit 0x2
 * or 0x1 in mDirtyFlags and request a rebind, and executeBindings later writes only the flagged
 * strings into tvInfoTitle and tvInfoValue. Bit 0x4 marks a full refresh and is set by
 * invalidateAll, which the constructor calls after mapping the 4-slot bindings array. Every read
 * and write of the flags happens under the object lock.
 */
package com.pelmerio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.me.BR;
import com.pelmerio.me.R;

public class LadingBuyViewPreferencesInfoBindingImpl extends LadingBuyViewPreferencesInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only v_line is found by id, in slot 3; slots 1 and 2 hold the two text views and slot 0 the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_line, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LadingBuyViewPreferencesInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LadingBuyViewPreferencesInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfoTitle.setTag(null);
        this.tvInfoValue.setTag(null);
        setRootTag(root);
        // Runs after every view field is set and its tag cleared, so the first pass can fill both
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to neither property, yet both masks in executeBindings include
                // it, so this refreshes both texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts as all ones, so this reports pending work until the first pass clears
        // it.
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
        // Each id matches at most one branch, so the order of the checks has no effect. A
        // non-String value throws ClassCastException from the cast.
        if (BR.titleValue == variableId) {
            setTitleValue((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleValue(@Nullable String titleValue) {
        this.mTitleValue = titleValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleValue);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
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
            // Taking and zeroing the flags together keeps the bit of a setter that runs during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleValue = mTitleValue;
        java.lang.String title = mTitle;

        // After setTitle alone the flags are 0x2. 0x2 & 0x6 is nonzero, so tvInfoTitle is written,
        // and 0x2 & 0x5 is zero, so tvInfoValue keeps its text.
        long dirtyFlagsTitleValue = dirtyFlags & 0x5L;
        long dirtyFlagsTitle = dirtyFlags & 0x6L;

        if ((dirtyFlagsTitle) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoTitle, title);
        }
        if ((dirtyFlagsTitleValue) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoValue, titleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleValue
        flag 1 (0x2L): title
    flag mapping end*/
}
