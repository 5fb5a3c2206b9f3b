/*
 * Fills one price row. Each setter stores its value, sets its own dirty bit and requests a rebind,
 * and executeBindings then updates only the views whose bits are set. The bits are rmb 0x1, jpy
 * 0x2, showLine 0x4 and title 0x8, and 0x10 means rebind everything. Each view's mask is its own
 * bit or 0x10.
 */
package com.pelmerio.lib_shopping_cart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.lib_shopping_cart.BR;

/**
 * title, jpy and rmb feed the three text views; showLine shows the divider (null counts as false).
 */
public class ViewPriceInfoBindingImpl extends ViewPriceInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views carry ids, so mapBindings finds all five through the binding tags on them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public ViewPriceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout, the title text (1), the yen text (2), the yuan text
        // (3) and the divider (4), as executeBindings uses them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPriceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets 0x10, which every mask includes. This replaces the all-ones starting value of
        // mDirtyFlags, because field initialisers run before the constructor body even though the
        // field is declared at the end.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // A wrong type throws ClassCastException on the cast; unrelated ids return false.
        if (BR.rmb == variableId) {
            setRmb((java.lang.String) variable);
        }
        else if (BR.jpy == variableId) {
            setJpy((java.lang.String) variable);
        }
        else if (BR.showLine == variableId) {
            setShowLine((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRmb(@Nullable java.lang.String Rmb) {
        this.mRmb = Rmb;
        synchronized(this) {
            // Each setter changes exactly one bit, so the next pass touches only that setter's
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rmb);
        super.requestRebind();
    }
    public void setJpy(@Nullable java.lang.String Jpy) {
        this.mJpy = Jpy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.jpy);
        super.requestRebind();
    }
    public void setShowLine(@Nullable java.lang.Boolean ShowLine) {
        this.mShowLine = ShowLine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showLine);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running during the pass starts a new pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rmb = mRmb;
        java.lang.String jpy = mJpy;
        java.lang.Boolean showLine = mShowLine;
        java.lang.String title = mTitle;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLine = false;
        int showLineViewVISIBLEViewGONE = 0;

        // 0x14 is showLine or the full rebind. safeUnbox makes a null showLine false, which hides
        // the divider.
        if ((dirtyFlags & 0x14L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showLine)
                androidxDatabindingViewDataBindingSafeUnboxShowLine = androidx.databinding.ViewDataBinding.safeUnbox(showLine);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowLine) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read showLine ? View.VISIBLE : View.GONE
                showLineViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // For example, setJpy("1200") sets only 0x2: 0x12 matches while 0x18, 0x11 and 0x14 don't,
        // so only mboundView2 gets new text.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, jpy);
        }
        // The yuan text follows rmb under mask 0x11.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rmb);
        }
        // GONE rather than INVISIBLE, so a hidden divider also gives up its space.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(showLineViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rmb
        flag 1 (0x2L): jpy
        flag 2 (0x3L): showLine
        flag 3 (0x4L): title
        flag 4 (0x5L): null
        flag 5 (0x6L): showLine ? View.VISIBLE : View.GONE
        flag 6 (0x7L): showLine ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
