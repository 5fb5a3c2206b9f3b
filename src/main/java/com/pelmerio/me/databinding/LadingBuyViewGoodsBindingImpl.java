/*
 * Binds seven nullable strings for one goods row (name, price, specifications, note, reject
 * reason, order number and goods number) into the text views of the goods layout. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears the flags in one locked step and writes only the text
 * views whose own bit, or the shared bit 0x80, is set. The constructor maps the layout into a
 * 14-slot array, hands the views to the superclass and calls invalidateAll so that the first pass
 * fills every text.
 */
package com.pelmerio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.me.BR;
import com.pelmerio.me.R;

public class LadingBuyViewGoodsBindingImpl extends LadingBuyViewGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 8 to 13 of the bindings array; slots 0 to 7 are the root and the
     * seven views that receive text, which need no id entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_good_layout, 8);
        sViewsWithIds.put(R.id.rll_reject_reason, 9);
        sViewsWithIds.put(R.id.tv_title_reject_reason, 10);
        sViewsWithIds.put(R.id.rll_note, 11);
        sViewsWithIds.put(R.id.tv_note_tip, 12);
        sViewsWithIds.put(R.id.v_line, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LadingBuyViewGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, so indices 0 through 13 are valid in the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LadingBuyViewGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are tracked, then each view
        // cast from its slot; a slot holding the wrong view type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (com.pelmerio.app_base.view.radiu.RadiusLinearLayout) bindings[11]
            , (com.pelmerio.app_base.view.radiu.RadiusLinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag of the root and of each bound view once mapping is done; setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        this.tvGoodName.setTag(null);
        this.tvGoodNumber.setTag(null);
        this.tvGoodOrderNumber.setTag(null);
        this.tvGoodPrice.setTag(null);
        this.tvGoodsSpecifications.setTag(null);
        this.tvNote.setTag(null);
        this.tvRejectReson.setTag(null);
        setRootTag(root);
        // Comes last because the first pass needs every view field assigned before executeBindings
        // can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x80 alone is enough: every mask in
                // executeBindings includes it. This also replaces the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since executeBindings last
            // cleared the flags; the field starts as all ones, so this is true even before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter. A non-null value that is not a String
        // throws ClassCastException, and an unknown id returns false without touching the flags.
        boolean variableSet = true;
        if (BR.goodName == variableId) {
            setGoodName((String) variable);
        }
        else if (BR.goodPrice == variableId) {
            setGoodPrice((String) variable);
        }
        else if (BR.specifications == variableId) {
            setSpecifications((String) variable);
        }
        else if (BR.noteContent == variableId) {
            setNoteContent((String) variable);
        }
        else if (BR.rejectReason == variableId) {
            setRejectReason((String) variable);
        }
        else if (BR.goodOrderNumber == variableId) {
            setGoodOrderNumber((String) variable);
        }
        else if (BR.goodNumber == variableId) {
            setGoodNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodName(@Nullable String GoodName) {
        // Each setter follows the same steps, with its own bit from goodName 0x1 to goodNumber
        // 0x40: store the value, set the bit under the lock that executeBindings also takes,
        // notify property listeners, then schedule a rebind. A null is stored like any other
        // value.
        this.mGoodName = GoodName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodName);
        super.requestRebind();
    }
    @Override
    public void setGoodPrice(@Nullable String GoodPrice) {
        this.mGoodPrice = GoodPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.goodPrice);
        super.requestRebind();
    }
    @Override
    public void setSpecifications(@Nullable String Specifications) {
        this.mSpecifications = Specifications;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.specifications);
        super.requestRebind();
    }
    @Override
    public void setNoteContent(@Nullable String NoteContent) {
        this.mNoteContent = NoteContent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.noteContent);
        super.requestRebind();
    }
    @Override
    public void setRejectReason(@Nullable String RejectReason) {
        this.mRejectReason = RejectReason;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.rejectReason);
        super.requestRebind();
    }
    @Override
    public void setGoodOrderNumber(@Nullable String GoodOrderNumber) {
        this.mGoodOrderNumber = GoodOrderNumber;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.goodOrderNumber);
        super.requestRebind();
    }
    @Override
    public void setGoodNumber(@Nullable String GoodNumber) {
        this.mGoodNumber = GoodNumber;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.goodNumber);
        super.requestRebind();
    }

    /**
     * Returns false because the constructor registered no observable fields, so there is no field
     * change to act on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a setter that runs during this
            // pass sets its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the lock is released, so a pass may write a value newer than
        // the one whose bit triggered it.
        java.lang.String goodName = mGoodName;
        java.lang.String goodPrice = mGoodPrice;
        java.lang.String specifications = mSpecifications;
        java.lang.String noteContent = mNoteContent;
        java.lang.String rejectReason = mRejectReason;
        java.lang.String goodOrderNumber = mGoodOrderNumber;
        java.lang.String goodNumber = mGoodNumber;

        // Each mask pairs one property bit with 0x80. After only setGoodPrice the flags are 0x2:
        // 0x2 & 0x82 = 0x2, so tvGoodPrice is written, while 0x2 & 0x81 = 0, so tvGoodName is
        // skipped. After invalidateAll the flags are 0x80 and all seven masks match.
        long dirtyFlagsGoodPrice = dirtyFlags & 0x82L;
        long dirtyFlagsGoodSpecifications = dirtyFlags & 0x84L;
        long dirtyFlagsNoteContent = dirtyFlags & 0x88L;
        long dirtyFlagsRejectReason = dirtyFlags & 0x90L;
        long dirtyFlagsGoodOrderNumber = dirtyFlags & 0xa0L;
        long dirtyFlagsGoodNumber = dirtyFlags & 0xc0L;

        // The name mask is tested inline but follows the same property-bit-plus-0x80 rule as the
        // others.
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodName, goodName);
        }
        if (dirtyFlagsGoodNumber != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodNumber, goodNumber);
        }
        if (dirtyFlagsGoodOrderNumber != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodOrderNumber, goodOrderNumber);
        }
        if (dirtyFlagsGoodPrice != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodPrice, goodPrice);
        }
        if (dirtyFlagsGoodSpecifications != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsSpecifications, specifications);
        }
        if (dirtyFlagsNoteContent != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, noteContent);
        }
        // Each write touches a different view, so the order of these blocks has no effect on the
        // result.
        if (dirtyFlagsRejectReason != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRejectReson, rejectReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodName
        flag 1 (0x2L): goodPrice
        flag 2 (0x4L): specifications
        flag 3 (0x8L): noteContent
        flag 4 (0x10L): rejectReason
        flag 5 (0x20L): goodOrderNumber
        flag 6 (0x40L): goodNumber
        flag 7 (0x80L): null
    flag mapping end*/
}
