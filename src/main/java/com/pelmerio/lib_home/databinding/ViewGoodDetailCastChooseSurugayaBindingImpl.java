/*
 * Drives the cast-choice view. Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose inputs changed. The condition name is compared with each cast's tag
 * through StringUtils.contrast, and the result picks that cast's check icon and the text color of
 * its name and style labels. A cast row is hidden when its name is null. Bit 0x200 comes from
 * invalidateAll and is part of every mask, so a full refresh rewrites every view.
 */
package com.pelmerio.lib_home.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelmerio.app_base.utils.StringUtils;
import com.pelmerio.lib_home.BR;
import com.pelmerio.lib_home.R;

public class ViewGoodDetailCastChooseSurugayaBindingImpl extends ViewGoodDetailCastChooseSurugayaBinding {

    /**
     * Only the divider needs an id lookup; mapBindings puts it in slot 10 of the 11-slot array,
     * and fills slots 0 to 9 with the bound views from the layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_line_cast, 10);
    }
    // views
    @NonNull
    private final com.pelmerio.app_base.view.radiu.RadiusRelativeLayout mboundView0;
    /**
     * These bound views have no public field: slot 1 is the condition tip text, and slots 3 and 7
     * are the first and second check icons.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView7;

    /**
     * mapBindings walks root and returns the 11 view slots, and the private constructor casts each
     * slot to its known view type.
     */
    public ViewGoodDetailCastChooseSurugayaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewGoodDetailCastChooseSurugayaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, meaning no observable object is watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[4]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[5]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[8]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Each captured view's tag is reset to null, so getTag on these views returns null from
        // here on.
        this.llChooseCast1.setTag(null);
        this.llChooseCast2.setTag(null);
        this.mboundView0 = (com.pelmerio.app_base.view.radiu.RadiusRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.rtvChooseCast1.setTag(null);
        this.rtvChooseCast1Style.setTag(null);
        this.rtvChooseCast2.setTag(null);
        this.rtvChooseCast2Style.setTag(null);
        // Links the root view back to this binding, so a later lookup from that view finds this
        // same instance.
        setRootTag(root);
        // Marks the first pass as a full refresh, so every view gets its state even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Every mask in executeBindings includes
                // 0x200, so the next pass rewrites all views.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll ran after the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter. An unknown id returns false and changes nothing, and a
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.conditionName == variableId) {
            setConditionName((java.lang.String) variable);
        }
        else if (BR.cast2Tag == variableId) {
            setCast2Tag((java.lang.String) variable);
        }
        else if (BR.cast1NameStyle == variableId) {
            setCast1NameStyle((java.lang.String) variable);
        }
        else if (BR.cast2NameStyle == variableId) {
            setCast2NameStyle((java.lang.String) variable);
        }
        else if (BR.cast1Name == variableId) {
            setCast1Name((java.lang.String) variable);
        }
        else if (BR.conditionTip == variableId) {
            setConditionTip((java.lang.String) variable);
        }
        else if (BR.cast2Name == variableId) {
            setCast2Name((java.lang.String) variable);
        }
        else if (BR.cast1Tag == variableId) {
            setCast1Tag((java.lang.String) variable);
        }
        else if (BR.infoData == variableId) {
            setInfoData((com.pelmerio.app_base.http.bean.home.DetailPriceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter writes its field before setting its bit, so the pass that requestRebind triggers
     * reads the new value. The bits are: conditionName 0x1, cast2Tag 0x2, cast1NameStyle 0x4,
     * cast2NameStyle 0x8, cast1Name 0x10, conditionTip 0x20, cast2Name 0x40, cast1Tag 0x80.
     */
    public void setConditionName(@Nullable java.lang.String ConditionName) {
        this.mConditionName = ConditionName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.conditionName);
        super.requestRebind();
    }
    /**
     * Bit 0x2 appears only in mask 0x203, so this setter re-checks the second cast alone.
     */
    public void setCast2Tag(@Nullable java.lang.String Cast2Tag) {
        this.mCast2Tag = Cast2Tag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cast2Tag);
        super.requestRebind();
    }
    public void setCast1NameStyle(@Nullable java.lang.String Cast1NameStyle) {
        this.mCast1NameStyle = Cast1NameStyle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cast1NameStyle);
        super.requestRebind();
    }
    public void setCast2NameStyle(@Nullable java.lang.String Cast2NameStyle) {
        this.mCast2NameStyle = Cast2NameStyle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cast2NameStyle);
        super.requestRebind();
    }
    public void setCast1Name(@Nullable java.lang.String Cast1Name) {
        this.mCast1Name = Cast1Name;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.cast1Name);
        super.requestRebind();
    }
    public void setConditionTip(@Nullable java.lang.String ConditionTip) {
        this.mConditionTip = ConditionTip;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.conditionTip);
        super.requestRebind();
    }
    public void setCast2Name(@Nullable java.lang.String Cast2Name) {
        this.mCast2Name = Cast2Name;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.cast2Name);
        super.requestRebind();
    }
    /**
     * Bit 0x80 appears only in mask 0x281, so this setter re-checks the first cast alone.
     */
    public void setCast1Tag(@Nullable java.lang.String Cast1Tag) {
        this.mCast1Tag = Cast1Tag;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.cast1Tag);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit and requests no rebind, and executeBindings never reads mInfoData, so
     * calling this alone changes no view.
     */
    public void setInfoData(@Nullable com.pelmerio.app_base.http.bean.home.DetailPriceBean InfoData) {
        this.mInfoData = InfoData;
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
        // Copying and zeroing the flags happen in one locked step, so a setter that runs during
        // the pass leaves a fresh bit set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared, so a value written with its bit is either
        // seen now or picked up again on the next pass.
        java.lang.String conditionName = mConditionName;
        java.lang.String cast2Tag = mCast2Tag;
        java.lang.String cast1NameStyle = mCast1NameStyle;
        java.lang.String cast2NameStyle = mCast2NameStyle;
        java.lang.String cast1Name = mCast1Name;
        java.lang.String conditionTip = mConditionTip;
        java.lang.String cast2Name = mCast2Name;
        java.lang.String cast1Tag = mCast1Tag;

        // These defaults survive only when their compute block is skipped, and the same mask then
        // also skips the view write that would use them.
        Drawable cast2CheckDrawable = null;
        int rtvChooseCast2TextColor = 0;
        int rtvChooseCast2StyleTextColor = 0;
        int llChooseCast1Visibility = 0;
        int llChooseCast2Visibility = 0;
        Drawable cast1CheckDrawable = null;
        int rtvChooseCast1TextColor = 0;
        int rtvChooseCast1StyleTextColor = 0;

        // Example: after setCast2Tag alone, dirtyFlags is 0x2. Since 0x2 & 0x203 is nonzero this
        // block runs, while 0x2 & 0x281 is zero, so the first cast keeps its current look.
        if ((dirtyFlags & 0x203L) != 0) {
            // the second cast is checked when its tag matches the current condition
            boolean cast2Selected = StringUtils.INSTANCE.contrast(conditionName, cast2Tag);
            if((dirtyFlags & 0x203L) != 0) {
                if(cast2Selected) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            // A checked cast gets icon_selected_item and color_333333, and an unchecked one gets
            // icon_uncheck_item and color_999999. The icon is resolved with the icon view's
            // context and each color with its own label.
            cast2CheckDrawable = AppCompatResources.getDrawable(mboundView7.getContext(), cast2Selected ? R.drawable.icon_selected_item : R.drawable.icon_uncheck_item);
            rtvChooseCast2TextColor = getColorFromResource(rtvChooseCast2, cast2Selected ? R.color.color_333333 : R.color.color_999999);
            rtvChooseCast2StyleTextColor = getColorFromResource(rtvChooseCast2Style, cast2Selected ? R.color.color_333333 : R.color.color_999999);
        }
        // Only null hides the row: an empty string keeps it VISIBLE with blank text.
        if ((dirtyFlags & 0x210L) != 0) {
            boolean hasCast1Name = (cast1Name) != (null);
            if((dirtyFlags & 0x210L) != 0) {
                if(hasCast1Name) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            llChooseCast1Visibility = hasCast1Name ? View.VISIBLE : View.GONE;
        }
        // The second row follows the same rule, driven by cast2Name's bit 0x40.
        if ((dirtyFlags & 0x240L) != 0) {
            boolean hasCast2Name = (cast2Name) != (null);
            if((dirtyFlags & 0x240L) != 0) {
                if(hasCast2Name) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            llChooseCast2Visibility = hasCast2Name ? View.VISIBLE : View.GONE;
        }
        // Runs for conditionName, cast1Tag or a full refresh. For example, setConditionName alone
        // gives 0x1, which matches both this mask and 0x203, so both casts are re-checked.
        if ((dirtyFlags & 0x281L) != 0) {
            // the first cast is checked when its tag matches the current condition
            boolean cast1Selected = StringUtils.INSTANCE.contrast(conditionName, cast1Tag);
            if((dirtyFlags & 0x281L) != 0) {
                if(cast1Selected) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            cast1CheckDrawable = AppCompatResources.getDrawable(mboundView3.getContext(), cast1Selected ? R.drawable.icon_selected_item : R.drawable.icon_uncheck_item);
            rtvChooseCast1TextColor = getColorFromResource(rtvChooseCast1, cast1Selected ? R.color.color_333333 : R.color.color_999999);
            rtvChooseCast1StyleTextColor = getColorFromResource(rtvChooseCast1Style, cast1Selected ? R.color.color_333333 : R.color.color_999999);
        }

        // Views are written only after all values are computed. Each write repeats its compute
        // block's mask, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x210L) != 0) {
            this.llChooseCast1.setVisibility(llChooseCast1Visibility);
            TextViewBindingAdapter.setText(this.rtvChooseCast1, cast1Name);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.llChooseCast2.setVisibility(llChooseCast2Visibility);
            TextViewBindingAdapter.setText(this.rtvChooseCast2, cast2Name);
        }
        // The tip text depends only on conditionTip's bit 0x20 or a full refresh.
        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, conditionTip);
        }
        // The icon and both label colors come from one comparison result, so they always agree for
        // the same cast.
        if ((dirtyFlags & 0x281L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, cast1CheckDrawable);
            this.rtvChooseCast1.setTextColor(rtvChooseCast1TextColor);
            this.rtvChooseCast1Style.setTextColor(rtvChooseCast1StyleTextColor);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, cast2CheckDrawable);
            this.rtvChooseCast2.setTextColor(rtvChooseCast2TextColor);
            this.rtvChooseCast2Style.setTextColor(rtvChooseCast2StyleTextColor);
        }
        // The style labels take their text as given; color and visibility come from the other
        // blocks.
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.rtvChooseCast1Style, cast1NameStyle);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setText(this.rtvChooseCast2Style, cast2NameStyle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
