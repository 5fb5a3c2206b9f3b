/*
 * Exposes twenty-two views of a cost-information layout as public final fields and holds one
 * GoodsDetailsBean in mData for a subclass to bind. The views arrive through the constructor in a
 * fixed order and never change afterwards, while data enters through the abstract setData and is
 * read back with getData. The static inflate overloads build the view tree from this class's
 * layout resource and the bind overloads wrap a tree already built from it; those without a
 * component delegate to the ones taking DataBindingUtil's default.
 */
package com.pelmerio.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.http.bean.home.GoodsDetailsBean;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.lib_home.R;

public abstract class ViewGoodDetailCostInfoYahooBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llLogisticsCost;

    @NonNull
    public final RelativeLayout rlPoundage1;

    @NonNull
    public final RelativeLayout rlZdyc;

    @NonNull
    public final RelativeLayout rlZdzz;

    @NonNull
    public final RadiusTextView rtvPreferentialPoundage;

    @NonNull
    public final RadiusTextView rtvTransportationModel;

    @NonNull
    public final TextView tvConsumptionTax;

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
    public final TextView tvPoundage1;

    /**
     * Typed RadiusTextView rather than TextView, so the subclass's cast for this slot must use
     * that type.
     */
    @NonNull
    public final RadiusTextView tvPoundageDiscount;

    @NonNull
    public final TextView tvPoundageTitle;

    @NonNull
    public final TextView tvShowCostDetail;

    @NonNull
    public final TextView tvZdyc;

    @NonNull
    public final TextView tvZdycTip;

    @NonNull
    public final TextView tvZdzz;

    @NonNull
    public final TextView tvZdzzTip;

    /**
     * vFooterLine and vFooterPlaceholder are plain View fields, so without a cast only View
     * methods such as setVisibility apply to them.
     */
    @NonNull
    public final View vFooterLine;

    @NonNull
    public final View vFooterPlaceholder;

    /**
     * Set by the subclass's setData and returned unchanged by getData; it may be null.
     */
    @Bindable
    protected GoodsDetailsBean mData;

    /**
     * Views are passed by position, so a subclass must follow this order exactly: adjacent
     * parameters of one type, such as tvZdyc, tvZdycTip, tvZdzz and tvZdzzTip, would swap silently
     * with no cast error. Views are stored as given, without null checks.
     */
    protected ViewGoodDetailCostInfoYahooBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llLogisticsCost, RelativeLayout rlPoundage1, RelativeLayout rlZdyc, RelativeLayout rlZdzz, RadiusTextView rtvPreferentialPoundage, RadiusTextView rtvTransportationModel, TextView tvConsumptionTax, TextView tvDeliveryTime, TextView tvGoodsTip, TextView tvInternationalLogisticsFee, TextView tvLogisticsCost, TextView tvPoundage, TextView tvPoundage1, RadiusTextView tvPoundageDiscount, TextView tvPoundageTitle, TextView tvShowCostDetail, TextView tvZdyc, TextView tvZdycTip, TextView tvZdzz, TextView tvZdzzTip, View vFooterLine, View vFooterPlaceholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLogisticsCost = llLogisticsCost;
        this.rlPoundage1 = rlPoundage1;
        this.rlZdyc = rlZdyc;
        this.rlZdzz = rlZdzz;
        this.rtvPreferentialPoundage = rtvPreferentialPoundage;
        this.rtvTransportationModel = rtvTransportationModel;
        this.tvConsumptionTax = tvConsumptionTax;
        this.tvDeliveryTime = tvDeliveryTime;
        this.tvGoodsTip = tvGoodsTip;
        this.tvInternationalLogisticsFee = tvInternationalLogisticsFee;
        this.tvLogisticsCost = tvLogisticsCost;
        this.tvPoundage = tvPoundage;
        this.tvPoundage1 = tvPoundage1;
        this.tvPoundageDiscount = tvPoundageDiscount;
        this.tvPoundageTitle = tvPoundageTitle;
        this.tvShowCostDetail = tvShowCostDetail;
        this.tvZdyc = tvZdyc;
        this.tvZdycTip = tvZdycTip;
        this.tvZdzz = tvZdzz;
        this.tvZdzzTip = tvZdzzTip;
        this.vFooterLine = vFooterLine;
        this.vFooterPlaceholder = vFooterPlaceholder;
    }

    /**
     * Subclasses store the bean here and decide how the views reflect it; the annotation allows
     * null.
     */
    public abstract void setData(@Nullable GoodsDetailsBean data);

    @Nullable
    public GoodsDetailsBean getData() {
        return mData;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters, and the root is returned
     * without being added.
     */
    @NonNull
    public static ViewGoodDetailCostInfoYahooBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGoodDetailCostInfoYahooBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((ViewGoodDetailCostInfoYahooBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_good_detail_cost_info_yahoo, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ViewGoodDetailCostInfoYahooBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root element's layout attributes are not applied and the view stays
     * unattached.
     */
    @NonNull
    @Deprecated
    public static ViewGoodDetailCostInfoYahooBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ((ViewGoodDetailCostInfoYahooBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_good_detail_cost_info_yahoo, null, false, bindingComponent));
    }

    /**
     * The view must be the root of a tree inflated from this class's layout.
     */
    @NonNull
    public static ViewGoodDetailCostInfoYahooBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGoodDetailCostInfoYahooBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ViewGoodDetailCostInfoYahooBinding)bind(bindingComponent, view, R.layout.view_good_detail_cost_info_yahoo);
    }
}
