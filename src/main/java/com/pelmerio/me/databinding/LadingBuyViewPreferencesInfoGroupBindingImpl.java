/*
 * Implements the group header. setTitle and setSubtitle store a string, set bit 0x1 or 0x2 and
 * request a rebind. executeBindings writes subtitle into tv2Title and title into tvTitle only when
 * their own bit or the full-refresh bit 0x4 is set. Here title owns 0x1, the reverse of the info
 * row. The constructor maps 4 slots, clears the bound views' tags and calls invalidateAll for the
 * first full pass.
 */
package com.pelmerio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.me.BR;
import com.pelmerio.me.R;

public class LadingBuyViewPreferencesInfoGroupBindingImpl extends LadingBuyViewPreferencesInfoGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 3 is found by id; slots 1 and 2 are the two text views and slot 0 is the root.
        sViewsWithIds.put(R.id.ll_preferences_info_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LadingBuyViewPreferencesInfoGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LadingBuyViewPreferencesInfoGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order: the layout from slot 3, then tv2Title from
        // slot 2 and tvTitle from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv2Title.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 alone, which both masks in executeBindings include,
                // so both texts are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts as all ones, so pending work is reported until the constructor's
        // invalidateAll narrows it to 0x4 and a pass clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false; a non-String value throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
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
            // Taking and zeroing the flags in one locked step keeps the bit of a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;

        // After setSubtitle alone the flags are 0x2. 0x2 & 0x6 is nonzero, so tv2Title updates,
        // while 0x2 & 0x5 is zero, so tvTitle keeps its text.
        long dirtyFlagsTitle = dirtyFlags & 0x5L;
        long dirtyFlagsSubtitle = dirtyFlags & 0x6L;

        if ((dirtyFlagsSubtitle) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2Title, subtitle);
        }
        if ((dirtyFlagsTitle) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
    flag mapping end*/
}
