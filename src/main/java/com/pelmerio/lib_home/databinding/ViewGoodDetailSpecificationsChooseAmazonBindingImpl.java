/*
 * Copies title and chooseValue into two TextViews and applies showLine as the visibility of a
 * plain View. Each setter ORs in its own dirty bit (title 0x1, chooseValue 0x2, showLine 0x4) and
 * requests a rebind. invalidateAll sets 0x8, which stands for "everything". executeBindings takes
 * and clears the bits under the lock, then updates only the views whose own bit or the 0x8 bit is
 * set.
 */
package com.pelmerio.lib_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelmerio.lib_home.BR;
import com.pelmerio.lib_home.R;

public class ViewGoodDetailSpecificationsChooseAmazonBindingImpl extends ViewGoodDetailSpecificationsChooseAmazonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 0 is the root; 1 to 3 (title, chosen value, line) are found by their layout tags.
        sViewsWithIds.put(R.id.rv_specifications, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public ViewGoodDetailSpecificationsChooseAmazonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the three views found by tag, and the RecyclerView at slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewGoodDetailSpecificationsChooseAmazonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and the three bound views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x8 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending single bits, since 0x8 already makes every branch in
                // executeBindings run.
                mDirtyFlags = 0x8L;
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
        // Each id casts the value to its declared type. A value of the wrong type throws
        // ClassCastException; an unknown id returns false.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.chooseValue == variableId) {
            setChooseValue((java.lang.String) variable);
        }
        else if (BR.showLine == variableId) {
            setShowLine((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The bits accumulate: setting both the title and the chosen value before a pass gives
            // 0x3, and one pass then updates both TextViews.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setChooseValue(@Nullable java.lang.String ChooseValue) {
        this.mChooseValue = ChooseValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chooseValue);
        super.requestRebind();
    }

    @Override
    public void setShowLine(@Nullable java.lang.Integer ShowLine) {
        this.mShowLine = ShowLine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showLine);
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
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String chooseValue = mChooseValue;
        // safeUnbox turns a null mShowLine into 0, so the view stays VISIBLE until a value such as
        // View.GONE (8) is set.
        int showLine = ViewDataBinding.safeUnbox(mShowLine);
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9 is the title bit 0x1 plus the full-rebind bit 0x8. After setTitle alone,
            // the flags are 0x1 and 0x1 & 0x9 is non-zero, so only this branch runs.
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa is chooseValue (0x2) or full rebind (0x8).
            TextViewBindingAdapter.setText(this.mboundView2, chooseValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc is showLine (0x4) or full rebind (0x8). With 0x8 from invalidateAll, all
            // three views are updated.
            this.mboundView3.setVisibility(showLine);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): chooseValue
        flag 2 (0x4L): showLine
        flag 3 (0x8L): null
    flag mapping end*/
}
