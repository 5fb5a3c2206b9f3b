/*
 * Keeps a cost-information panel in step with one GoodsDetailsBean: setData stores the bean and
 * flags it dirty, and the next executeBindings pass copies the delivery payer name and the
 * international freight string into two text views and sets a matching container for each to
 * VISIBLE or GONE. The constructor resolves thirteen view slots, hands eleven to the superclass,
 * keeps two layouts and forces a first full pass. mDirtyFlags is shared by every method and is
 * read and written under the instance lock.
 */
package com.pelmerio.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.lib_home.BR;
import com.pelmerio.lib_home.R;

public class ViewGoodDetailCostInfoDefaultBindingImpl extends ViewGoodDetailCostInfoDefaultBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fixes slots 5 to 12 for views that have an id but no bound expression; slots 0 to 4 come
     * from the layout's binding tags and are the views untagged in the constructor. A new entry
     * needs an index below the 13 passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_poundage_title, 5);
        sViewsWithIds.put(R.id.tv_poundage_discount, 6);
        sViewsWithIds.put(R.id.tv_poundage, 7);
        sViewsWithIds.put(R.id.rtv_preferential_poundage, 8);
        sViewsWithIds.put(R.id.rtv_transportation_model, 9);
        sViewsWithIds.put(R.id.v_footer_line, 10);
        sViewsWithIds.put(R.id.tv_goods_tip, 11);
        sViewsWithIds.put(R.id.v_footer_placeholder, 12);
    }
    @NonNull
    private final com.pelmerio.app_base.view.radiu.RadiusLinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public ViewGoodDetailCostInfoDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewGoodDetailCostInfoDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional and must follow the superclass constructor's parameter order; a
        // slot in the wrong place fails its cast or wires the wrong view. The 0 says no observable
        // fields are tracked, matching onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[8]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            );
        this.llLogisticsCost.setTag(null);
        this.mboundView0 = (com.pelmerio.app_base.view.radiu.RadiusLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvInternationalLogisticsFee.setTag(null);
        this.tvLogisticsCost.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass, so views are
        // filled even if setData is never called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, leaving only bit 0x2; since executeBindings tests the mask 0x3,
     * that bit alone recomputes every view even when the bean is unchanged.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.data is accepted; any other id changes nothing and returns false. A value that is
     * not a GoodsDetailsBean fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.pelmerio.app_base.http.bean.home.GoodsDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and makes both texts null on the next pass. Bit 0x1 is set under the lock
     * before requestRebind, so the scheduled pass sees the new bean.
     */
    public void setData(@Nullable com.pelmerio.app_base.http.bean.home.GoodsDetailsBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step before touching views, so a setData
        // arriving mid-pass sets a fresh bit and gets its own pass; with neither 0x1 nor 0x2 set,
        // no view changes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmerio.app_base.http.bean.home.GoodsDetailsBean data = mData;
        int dataFreightEmptyViewVisible = 0;
        int dataDeliveryPayerEmptyViewVisible = 0;
        com.pelmerio.app_base.http.bean.home.DeliveryPayerBean dataDeliveryPayer = null;
        java.lang.Boolean dataFreightTextUtilsIsEmptyDataIntlFreight = null;
        java.lang.String dataIntlFreight = null;
        java.lang.String dataDeliveryPayerName = null;
        java.lang.Boolean dataDeliveryPayerTextUtilsIsEmptyDataDeliveryPayerName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves deliveryPayer and intlFreight null, and the checks below then
                // run on null.
                if (data != null) {
                    // read data.deliveryPayer
                    dataDeliveryPayer = data.getDeliveryPayer();
                    // read data.intlFreight
                    dataIntlFreight = data.getIntlFreight();
                }


                // read com.pelmerio.app_base.utils.StringUtils.INSTANCE.isEmpty(data.intlFreight)
                dataFreightTextUtilsIsEmptyDataIntlFreight = com.pelmerio.app_base.utils.StringUtils.INSTANCE.isEmpty(dataIntlFreight);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataFreightTextUtilsIsEmptyDataIntlFreight) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if (dataDeliveryPayer != null) {
                    // read data.deliveryPayer.name
                    dataDeliveryPayerName = dataDeliveryPayer.getName();
                }


                // read com.pelmerio.app_base.utils.StringUtils.INSTANCE.isEmpty(data.deliveryPayer.name)
                dataDeliveryPayerTextUtilsIsEmptyDataDeliveryPayerName = com.pelmerio.app_base.utils.StringUtils.INSTANCE.isEmpty(dataDeliveryPayerName);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDeliveryPayerTextUtilsIsEmptyDataDeliveryPayerName) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: if isEmpty reports true for intlFreight, mboundView3 gets 8 (View.GONE);
            // any other result gives 0 (View.VISIBLE).
            if(dataFreightTextUtilsIsEmptyDataIntlFreight) {
                    dataFreightEmptyViewVisible = 8;
            }
            else {
                    dataFreightEmptyViewVisible = 0;
            }
            if(dataDeliveryPayerTextUtilsIsEmptyDataDeliveryPayerName) {
                    dataDeliveryPayerEmptyViewVisible = 8;
            }
            else {
                    dataDeliveryPayerEmptyViewVisible = 0;
            }
        }
        // Texts are written even into hidden containers, so they are current when shown again;
        // TextViewBindingAdapter.setText skips a view whose text already equals the new value.
        if((dirtyFlags & 0x3L) != 0) {
            this.llLogisticsCost.setVisibility(dataDeliveryPayerEmptyViewVisible);
            this.mboundView3.setVisibility(dataFreightEmptyViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInternationalLogisticsFee, dataIntlFreight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogisticsCost, dataDeliveryPayerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): StringUtils.INSTANCE.isEmpty(data.deliveryPayer.name) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): StringUtils.INSTANCE.isEmpty(data.deliveryPayer.name) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): StringUtils.INSTANCE.isEmpty(data.intlFreight) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): StringUtils.INSTANCE.isEmpty(data.intlFreight) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
