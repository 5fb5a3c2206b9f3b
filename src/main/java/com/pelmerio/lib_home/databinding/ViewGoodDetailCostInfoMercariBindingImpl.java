/*
 * Binds one GoodsDetailsBean to a cost panel with four optional parts: specs, delivery payer name,
 * delivery time name and international freight each become the text of one view and, through
 * StringUtils.INSTANCE.isEmpty, decide whether a matching container is VISIBLE or GONE. setData
 * and invalidateAll mark mDirtyFlags and request a rebind; executeBindings snapshots and clears
 * those flags under the instance lock, then applies all eight view updates at once. The
 * constructor resolves thirteen slots, passes nine to the superclass in its declared order, keeps
 * four layouts privately and starts with a full pass.
 */
package com.pelmerio.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.lib_home.BR;
import com.pelmerio.lib_home.R;

public class ViewGoodDetailCostInfoMercariBindingImpl extends ViewGoodDetailCostInfoMercariBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only four views get fixed slots by id, 9 to 12; slots 0 to 8 come from the layout's binding
     * tags and are exactly the views untagged in the constructor. A new id entry would need index
     * 13 and a larger count in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_poundage, 9);
        sViewsWithIds.put(R.id.rtv_preferential_poundage, 10);
        sViewsWithIds.put(R.id.rtv_transportation_model, 11);
        sViewsWithIds.put(R.id.tv_goods_tip, 12);
    }
    @NonNull
    private final com.pelmerio.app_base.view.radiu.RadiusLinearLayout mboundView0;
    /**
     * Container from slot 1, shown or hidden by the specs check.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Container from slot 5, driven by the delivery time name check.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Container from slot 7, driven by the intlFreight check.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;

    public ViewGoodDetailCostInfoMercariBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewGoodDetailCostInfoMercariBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping against the superclass parameters: slot 3 becomes llLogisticsCost, 4
        // tvLogisticsCost, 6 tvDeliveryTime, 8 tvInternationalLogisticsFee and 2 tvSpecifications.
        // Reordering either side fails a cast or silently swaps views of the same type, such as
        // the TextView slots.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[10]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.llLogisticsCost.setTag(null);
        this.mboundView0 = (com.pelmerio.app_base.view.radiu.RadiusLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDeliveryTime.setTag(null);
        this.tvInternationalLogisticsFee.setTag(null);
        this.tvLogisticsCost.setTag(null);
        this.tvSpecifications.setTag(null);
        // Stores this binding on the root view, then invalidateAll narrows the all-ones starting
        // flags to 0x2 and schedules a first pass, so views are filled even if setData is never
        // called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, dropping any pending 0x1; executeBindings tests the mask 0x3 and rereads
     * mData either way, so every view is still recomputed.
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
     * Only BR.data is recognised; other ids return false and change nothing. A wrong value type
     * fails the cast with ClassCastException.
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
     * Null is accepted. The flag is set under the lock before requestRebind, so the pass it
     * schedules cannot miss this change.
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
        // Copy and clear happen in one locked step before any view is touched, so a setData
        // arriving mid-pass sets a fresh bit and earns its own pass; with neither 0x1 nor 0x2 set
        // nothing changes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmerio.app_base.http.bean.home.GoodsDetailsBean data = mData;
        com.pelmerio.app_base.http.bean.home.DeliveryTimeBean dataDeliveryTime = null;
        int dataFreightEmptyViewVisible = 0;
        int dataDeliveryTimeEmptyViewVisible = 0;
        int dataSpecsEmpty1ViewVisible = 0;
        int dataDeliveryPayerEmptyViewVisible = 0;
        com.pelmerio.app_base.http.bean.home.DeliveryPayerBean dataDeliveryPayer = null;
        java.lang.Boolean dataFreightTextUtilsIsEmptyDataIntlFreight = null;
        java.lang.String dataSpecs = null;
        java.lang.Boolean dataSpecsTextUtilsIsEmptyDataSpecs = null;
        java.lang.String dataDeliveryTimeName = null;
        java.lang.Boolean dataDeliveryTimeTextUtilsIsEmptyDataDeliveryTimeName = null;
        java.lang.String dataDeliveryPayerName = null;
        java.lang.String dataIntlFreight = null;
        java.lang.Boolean dataDeliveryPayerTextUtilsIsEmptyDataDeliveryPayerName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four inputs stay null, and every check below runs on null.
                if (data != null) {
                    // read data.deliveryTime
                    dataDeliveryTime = data.getDeliveryTime();
                    // read data.deliveryPayer
                    dataDeliveryPayer = data.getDeliveryPayer();
                    // read data.intlFreight
                    dataIntlFreight = data.getIntlFreight();
                    // read data.specs
                    dataSpecs = data.getSpecs();
                }


                // read com.pelmerio.app_base.utils.StringUtils.INSTANCE.isEmpty(data.intlFreight)
                dataFreightTextUtilsIsEmptyDataIntlFreight = com.pelmerio.app_base.utils.StringUtils.INSTANCE.isEmpty(dataIntlFreight);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataFreightTextUtilsIsEmptyDataIntlFreight) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read com.pelmerio.app_base.utils.StringUtils.INSTANCE.isEmpty(data.specs)
                dataSpecsTextUtilsIsEmptyDataSpecs = com.pelmerio.app_base.utils.StringUtils.INSTANCE.isEmpty(dataSpecs);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSpecsTextUtilsIsEmptyDataSpecs) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // Each nested bean is guarded on its own: a missing deliveryTime nulls only its
                // name and leaves the payer result untouched.
                if (dataDeliveryTime != null) {
                    // read data.deliveryTime.name
                    dataDeliveryTimeName = dataDeliveryTime.getName();
                }
                if (dataDeliveryPayer != null) {
                    // read data.deliveryPayer.name
                    dataDeliveryPayerName = dataDeliveryPayer.getName();
                }


                // read com.pelmerio.app_base.utils.StringUtils.INSTANCE.isEmpty(data.deliveryTime.name)
                dataDeliveryTimeTextUtilsIsEmptyDataDeliveryTimeName = com.pelmerio.app_base.utils.StringUtils.INSTANCE.isEmpty(dataDeliveryTimeName);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDeliveryTimeTextUtilsIsEmptyDataDeliveryTimeName) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read com.pelmerio.app_base.utils.StringUtils.INSTANCE.isEmpty(data.deliveryPayer.name)
                dataDeliveryPayerTextUtilsIsEmptyDataDeliveryPayerName = com.pelmerio.app_base.utils.StringUtils.INSTANCE.isEmpty(dataDeliveryPayerName);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDeliveryPayerTextUtilsIsEmptyDataDeliveryPayerName) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: if isEmpty reports true for specs only, mboundView1 gets 8 (View.GONE)
            // while llLogisticsCost, mboundView5 and mboundView7 get 0 (View.VISIBLE);
            // tvSpecifications still receives the specs value.
            if(dataSpecsTextUtilsIsEmptyDataSpecs) {
                    dataSpecsEmpty1ViewVisible = 8;
            }
            else {
                    dataSpecsEmpty1ViewVisible = 0;
            }
            if(dataFreightTextUtilsIsEmptyDataIntlFreight) {
                    dataFreightEmptyViewVisible = 8;
            }
            else {
                    dataFreightEmptyViewVisible = 0;
            }
            if(dataDeliveryTimeTextUtilsIsEmptyDataDeliveryTimeName) {
                    dataDeliveryTimeEmptyViewVisible = 8;
            }
            else {
                    dataDeliveryTimeEmptyViewVisible = 0;
            }
            if(dataDeliveryPayerTextUtilsIsEmptyDataDeliveryPayerName) {
                    dataDeliveryPayerEmptyViewVisible = 8;
            }
            else {
                    dataDeliveryPayerEmptyViewVisible = 0;
            }
        }
        // Texts are written even into hidden containers, so they are current if later shown;
        // TextViewBindingAdapter.setText skips a view whose text already equals the new value.
        if ((dirtyFlags & 0x3L) != 0) {
            // llLogisticsCost is a public field, so visibility set on it by outside code is
            // overwritten by the next pass.
            this.llLogisticsCost.setVisibility(dataDeliveryPayerEmptyViewVisible);
            this.mboundView1.setVisibility(dataSpecsEmpty1ViewVisible);
            this.mboundView5.setVisibility(dataDeliveryTimeEmptyViewVisible);
            this.mboundView7.setVisibility(dataFreightEmptyViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryTime, dataDeliveryTimeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInternationalLogisticsFee, dataIntlFreight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogisticsCost, dataDeliveryPayerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecifications, dataSpecs);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): StringUtils.INSTANCE.isEmpty(data.deliveryTime.name) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): StringUtils.INSTANCE.isEmpty(data.deliveryTime.name) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): StringUtils.INSTANCE.isEmpty(data.deliveryPayer.name) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): StringUtils.INSTANCE.isEmpty(data.deliveryPayer.name) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): StringUtils.INSTANCE.isEmpty(data.intlFreight) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): StringUtils.INSTANCE.isEmpty(data.intlFreight) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): StringUtils.INSTANCE.isEmpty(data.specs) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): StringUtils.INSTANCE.isEmpty(data.specs) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
