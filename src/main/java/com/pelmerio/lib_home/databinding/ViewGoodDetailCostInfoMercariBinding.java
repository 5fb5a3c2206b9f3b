/*
 * Holds the view references and the GoodsDetailsBean variable for a cost-information layout, plus
 * the factories that produce a binding for it. inflate builds the view tree from this class's
 * layout resource and bind wraps a tree already built from it; each returns a subclass that
 * implements setData. The overloads without a component delegate to the ones that take
 * DataBindingUtil's default component.
 */
package com.pelmerio.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.http.bean.home.GoodsDetailsBean;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.lib_home.R;

public abstract class ViewGoodDetailCostInfoMercariBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llLogisticsCost;

    @NonNull
    public final RadiusTextView rtvPreferentialPoundage;

    @NonNull
    public final RadiusTextView rtvTransportationModel;

    @NonNull
    public final TextView tvDeliveryTime;

    @NonNull
    public final TextView tvGoodsTip;

    @NonNull
    public final TextView tvInternationalLogisticsFee;

    @NonNull
    public final TextView tvLogisticsCost;

    @NonNull
    public final TextView tvPoundage;

    @NonNull
    public final TextView tvSpecifications;

    /**
     * Written by the subclass's setData and returned as is by getData; it may be null.
     */
    @Bindable
    protected GoodsDetailsBean mData;

    /**
     * The subclass passes views by position, so the order of these parameters is the contract
     * between the two; views are stored as given, without null checks.
     */
    protected ViewGoodDetailCostInfoMercariBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llLogisticsCost, RadiusTextView rtvPreferentialPoundage, RadiusTextView rtvTransportationModel, TextView tvDeliveryTime, TextView tvGoodsTip, TextView tvInternationalLogisticsFee, TextView tvLogisticsCost, TextView tvPoundage, TextView tvSpecifications) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLogisticsCost = llLogisticsCost;
        this.rtvPreferentialPoundage = rtvPreferentialPoundage;
        this.rtvTransportationModel = rtvTransportationModel;
        this.tvDeliveryTime = tvDeliveryTime;
        this.tvGoodsTip = tvGoodsTip;
        this.tvInternationalLogisticsFee = tvInternationalLogisticsFee;
        this.tvLogisticsCost = tvLogisticsCost;
        this.tvPoundage = tvPoundage;
        this.tvSpecifications = tvSpecifications;
    }

    /**
     * The implementing subclass stores the bean, marks it dirty and schedules a rebind; null is
     * accepted.
     */
    public abstract void setData(@Nullable GoodsDetailsBean data);

    @Nullable
    public GoodsDetailsBean getData() {
        return mData;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters and the returned root is
     * not added to it.
     */
    @NonNull
    public static ViewGoodDetailCostInfoMercariBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGoodDetailCostInfoMercariBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ((ViewGoodDetailCostInfoMercariBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_good_detail_cost_info_mercari, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ViewGoodDetailCostInfoMercariBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root element's layout attributes are not turned into layout parameters
     * and the view stays unattached.
     */
    @NonNull
    @Deprecated
    public static ViewGoodDetailCostInfoMercariBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ((ViewGoodDetailCostInfoMercariBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_good_detail_cost_info_mercari, null, false, bindingComponent));
    }

    /**
     * The view must be the root of a tree inflated from this class's layout.
     */
    @NonNull
    public static ViewGoodDetailCostInfoMercariBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGoodDetailCostInfoMercariBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ViewGoodDetailCostInfoMercariBinding)bind(bindingComponent, view, R.layout.view_good_detail_cost_info_mercari);
    }
}
