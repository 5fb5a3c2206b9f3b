/*
 * Renders the four string properties into their text views. Each setter stores its value, sets one
 * bit in mDirtyFlags, notifies listeners and requests a rebind. executeBindings later takes a
 * snapshot of the flags, clears them, and writes only the views whose bit, or the all-views bit
 * 0x10, is set. All access to mDirtyFlags is guarded by the instance lock, so setters and the
 * rebind pass can run on different threads without losing bits.
 */
package com.pelmerio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.me.BR;

public class LadingBuyViewFailureOrderGoodInfoBindingImpl extends LadingBuyViewFailureOrderGoodInfoBinding  {

    /**
     * Both are null, so mapBindings gets no extra id-to-slot entries and finds the five views by
     * their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LadingBuyViewFailureOrderGoodInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 is the root LinearLayout and slots 1 to 4
        // are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LadingBuyViewFailureOrderGoodInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow field order: 2 is tvGoodName, 4 is tvGoodNumber, 1 is
        // tvGoodOederNumber and 3 is tvWebSiteName. The local field count is 0 because no
        // observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used; setRootTag then links the
        // root to this binding so that bind() can find it.
        this.mboundView0.setTag(null);
        this.tvGoodName.setTag(null);
        this.tvGoodNumber.setTag(null);
        this.tvGoodOederNumber.setTag(null);
        this.tvWebSiteName.setTag(null);
        setRootTag(root);
        // This schedules the first pass, which sets every text view, with null when nothing has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies outside the four setter bits, and every mask in executeBindings
                // includes it, so this one bit refreshes all four views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR id to the typed setter and returns false for ids this layout does not
        // declare. A value that is not a String makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.webSiteName == variableId) {
            setWebSiteName((java.lang.String) variable);
        }
        else if (BR.goodName == variableId) {
            setGoodName((java.lang.String) variable);
        }
        else if (BR.number == variableId) {
            setNumber((java.lang.String) variable);
        }
        else if (BR.orderNumber == variableId) {
            setOrderNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebSiteName(@Nullable java.lang.String WebSiteName) {
        this.mWebSiteName = WebSiteName;
        synchronized(this) {
            // 0x1 marks webSiteName. The bit is set under the lock before requestRebind, so the
            // scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.webSiteName);
        // requestRebind schedules executeBindings rather than writing the view now, so several
        // setter calls can share one pass.
        super.requestRebind();
    }

    @Override
    public void setGoodName(@Nullable java.lang.String GoodName) {
        this.mGoodName = GoodName;
        synchronized(this) {
            // 0x2 marks goodName.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.goodName);
        super.requestRebind();
    }

    @Override
    public void setNumber(@Nullable java.lang.String Number) {
        this.mNumber = Number;
        synchronized(this) {
            // 0x4 marks number.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.number);
        super.requestRebind();
    }

    @Override
    public void setOrderNumber(@Nullable java.lang.String OrderNumber) {
        this.mOrderNumber = OrderNumber;
        synchronized(this) {
            // 0x8 marks orderNumber.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.orderNumber);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is never a field change to handle, so this
        // always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and resetting the flags inside the lock means a setter that runs
        // concurrently puts its bit into the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String webSiteName = mWebSiteName;
        java.lang.String goodName = mGoodName;
        java.lang.String number = mNumber;
        java.lang.String orderNumber = mOrderNumber;

        // Each mask pairs a property bit with 0x10. For example, after only setNumber, dirtyFlags
        // is 0x4: 0x14 & 0x4 is nonzero, while 0x11, 0x18 and 0x12 give zero, so only tvGoodNumber
        // is written.
        long wholeDirtyFlags_webSiteName = (0x11L & dirtyFlags);
        long wholeDirtyFlags_number = (0x14L & dirtyFlags);
        long wholeDirtyFlags_orderNumber = (0x18L & dirtyFlags);

        // 0x12 is goodName's bit plus the all-views bit.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodName, goodName);
        }
        if (wholeDirtyFlags_number != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodNumber, number);
        }
        if (wholeDirtyFlags_orderNumber != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodOederNumber, orderNumber);
        }
        if (wholeDirtyFlags_webSiteName != 0) {
            // The value comes from the local snapshot taken above, not from a fresh read of the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWebSiteName, webSiteName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
