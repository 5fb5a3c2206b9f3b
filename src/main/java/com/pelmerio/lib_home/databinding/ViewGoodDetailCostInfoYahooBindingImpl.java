/*
 * Binds a goods-detail bean to a cost panel: each of five strings on the bean is written into a
 * text view, and its row is shown or set to View.GONE depending on StringUtils.isEmpty. setData
 * stores the bean, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 and does
 * the same. executeBindings later takes and clears the flags under the object lock. When either
 * bit was set, it reads all five values again and applies every visibility and text. No observable
 * fields are tracked, so the views change only through setData or invalidateAll.
 */
package com.pelmerio.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.lib_home.BR;
import com.pelmerio.lib_home.R;

public class ViewGoodDetailCostInfoYahooBindingImpl extends ViewGoodDetailCostInfoYahooBinding {

    /**
     * No included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 11 to 25 are found by id, and
     * mapBindings fills the lower slots (0 to 10) from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_poundage_title, 11);
        sViewsWithIds.put(R.id.tv_poundage_discount, 12);
        sViewsWithIds.put(R.id.tv_poundage, 13);
        sViewsWithIds.put(R.id.rtv_preferential_poundage, 14);
        sViewsWithIds.put(R.id.tv_show_cost_detail, 15);
        sViewsWithIds.put(R.id.rtv_transportation_model, 16);
        sViewsWithIds.put(R.id.rl_zdyc, 17);
        sViewsWithIds.put(R.id.tv_zdyc_tip, 18);
        sViewsWithIds.put(R.id.tv_zdyc, 19);
        sViewsWithIds.put(R.id.rl_zdzz, 20);
        sViewsWithIds.put(R.id.tv_zdzz_tip, 21);
        sViewsWithIds.put(R.id.tv_zdzz, 22);
        sViewsWithIds.put(R.id.v_footer_line, 23);
        sViewsWithIds.put(R.id.tv_goods_tip, 24);
        sViewsWithIds.put(R.id.v_footer_placeholder, 25);
    }
    /**
     * Root of the layout in slot 0; it is kept so its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final com.pelmerio.app_base.view.radiu.RadiusLinearLayout mboundView0;
    @Nullable
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final android.widget.RelativeLayout mboundView7;
    @Nullable
    private final android.widget.RelativeLayout mboundView9;
    /**
     * Pending-work bits: 0x1 means the data variable changed and 0x2 means a full rebind was
     * requested; the all-ones start value is replaced by 0x2 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewGoodDetailCostInfoYahooBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count, because the highest slot used is 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ViewGoodDetailCostInfoYahooBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[14]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            );
        // Clears the binding tags on the views located by tag (slots 0 to 10); setRootTag then
        // marks the root with this binding.
        this.llLogisticsCost.setTag(null);
        this.mboundView0 = (com.pelmerio.app_base.view.radiu.RadiusLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlPoundage1.setTag(null);
        this.tvConsumptionTax.setTag(null);
        this.tvDeliveryTime.setTag(null);
        this.tvInternationalLogisticsFee.setTag(null);
        this.tvLogisticsCost.setTag(null);
        this.tvPoundage1.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 alone is enough to pass the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including the initial all-ones value, counts as pending.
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
        // Only BR.data is accepted; another id returns false, and a value that is not a
        // GoodsDetailsBean raises ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.pelmerio.app_base.http.bean.home.GoodsDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.pelmerio.app_base.http.bean.home.GoodsDetailsBean Data) {
        // The bean is stored before bit 0x1 is set, so the pass that sees the bit reads the new
        // bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that data changed, then queues executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setData arriving during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIntlFreightEmpty = false;
        com.pelmerio.app_base.http.bean.home.GoodsDetailsBean data = mData;
        boolean dataDeliveryPayerTaxEmpty = false;
        java.lang.String dataPaymentFee = null;
        java.lang.String dataIntlFreight = null;
        com.pelmerio.app_base.http.bean.home.DeliveryTimeBean dataDeliveryTime = null;
        boolean dataPaymentFeeEmpty = false;
        java.lang.String dataDeliveryTimeName = null;
        boolean dataDeliveryTimeNameEmpty = false;
        java.lang.String dataDeliveryPayerTax = null;
        com.pelmerio.app_base.http.bean.home.DeliveryPayerBean dataDeliveryPayer = null;
        java.lang.String dataDeliveryPayerName = null;
        boolean dataDeliveryPayerNameEmpty = false;
        int dataPaymentFeeVisibility = 0;
        int dataIntlFreightVisibility = 0;
        int dataDeliveryTimeNameVisibility = 0;
        int dataDeliveryPayerTaxVisibility = 0;
        int dataDeliveryPayerNameVisibility = 0;

        // Example: after setData the flags are 0x1, and 0x1 & 0x3 = 0x1, so the values are read;
        // after invalidateAll, 0x2 & 0x3 = 0x2 also passes.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean every string and nested bean stays null, so the views get null
                // text and each row's visibility follows what StringUtils.isEmpty returns for
                // null.
                if (data != null) {
                    // read data.paymentFee
                    dataPaymentFee = data.getPaymentFee();
                    // read data.intlFreight
                    dataIntlFreight = data.getIntlFreight();
                    // read data.deliveryTime
                    dataDeliveryTime = data.getDeliveryTime();
                    // read data.deliveryPayerTax
                    dataDeliveryPayerTax = data.getDeliveryPayerTax();
                    // read data.deliveryPayer
                    dataDeliveryPayer = data.getDeliveryPayer();
                }


                // read StringUtils.INSTANCE.isEmpty(data.paymentFee)
                dataPaymentFeeEmpty = com.pelmerio.app_base.utils.StringUtils.INSTANCE.isEmpty(dataPaymentFee);
                // read StringUtils.INSTANCE.isEmpty(data.intlFreight)
                dataIntlFreightEmpty = com.pelmerio.app_base.utils.StringUtils.INSTANCE.isEmpty(dataIntlFreight);
                // read StringUtils.INSTANCE.isEmpty(data.deliveryPayerTax)
                dataDeliveryPayerTaxEmpty = com.pelmerio.app_base.utils.StringUtils.INSTANCE.isEmpty(dataDeliveryPayerTax);
            // Records in the local flags which outcome was chosen for paymentFee, 0x20 for empty
            // and 0x10 otherwise; intlFreight (0x200/0x100) and deliveryPayerTax (0x800/0x400)
            // follow the same pattern.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataPaymentFeeEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIntlFreightEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDeliveryPayerTaxEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // Names are read only from non-null nested beans, so a missing deliveryTime or
                // deliveryPayer leaves the name null instead of throwing.
                if (dataDeliveryTime != null) {
                    // read data.deliveryTime.name
                    dataDeliveryTimeName = dataDeliveryTime.getName();
                }
                if (dataDeliveryPayer != null) {
                    // read data.deliveryPayer.name
                    dataDeliveryPayerName = dataDeliveryPayer.getName();
                }


                // read StringUtils.INSTANCE.isEmpty(data.paymentFee) ? View.GONE : View.VISIBLE
                dataPaymentFeeVisibility = (dataPaymentFeeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read StringUtils.INSTANCE.isEmpty(data.intlFreight) ? View.GONE : View.VISIBLE
                dataIntlFreightVisibility = (dataIntlFreightEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read StringUtils.INSTANCE.isEmpty(data.deliveryPayerTax) ? View.GONE : View.VISIBLE
                dataDeliveryPayerTaxVisibility = (dataDeliveryPayerTaxEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read StringUtils.INSTANCE.isEmpty(data.deliveryTime.name)
                dataDeliveryTimeNameEmpty = com.pelmerio.app_base.utils.StringUtils.INSTANCE.isEmpty(dataDeliveryTimeName);
                // read StringUtils.INSTANCE.isEmpty(data.deliveryPayer.name)
                dataDeliveryPayerNameEmpty = com.pelmerio.app_base.utils.StringUtils.INSTANCE.isEmpty(dataDeliveryPayerName);
            // Same branch record for the two names: 0x8/0x4 for the delivery time name and
            // 0x80/0x40 for the delivery payer name.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDeliveryTimeNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDeliveryPayerNameEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read StringUtils.INSTANCE.isEmpty(data.deliveryTime.name) ? View.GONE : View.VISIBLE
                dataDeliveryTimeNameVisibility = (dataDeliveryTimeNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read StringUtils.INSTANCE.isEmpty(data.deliveryPayer.name) ? View.GONE : View.VISIBLE
                dataDeliveryPayerNameVisibility = (dataDeliveryPayerNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // All five visibilities and texts are applied together; a value's text is still written
        // when its row is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            // Pairs: llLogisticsCost follows the delivery payer name, mboundView1 the payer tax,
            // mboundView7 the delivery time name, mboundView9 the international freight and
            // rlPoundage1 the payment fee. For example, if intlFreight is reported empty,
            // mboundView9 becomes GONE.
            this.llLogisticsCost.setVisibility(dataDeliveryPayerNameVisibility);
            this.mboundView1.setVisibility(dataDeliveryPayerTaxVisibility);
            this.mboundView7.setVisibility(dataDeliveryTimeNameVisibility);
            this.mboundView9.setVisibility(dataIntlFreightVisibility);
            this.rlPoundage1.setVisibility(dataPaymentFeeVisibility);
            // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so
            // repeated passes with the same bean do not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsumptionTax, dataDeliveryPayerTax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryTime, dataDeliveryTimeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInternationalLogisticsFee, dataIntlFreight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogisticsCost, dataDeliveryPayerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoundage1, dataPaymentFee);
        }
    }

}
