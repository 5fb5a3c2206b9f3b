/*
 * Holds typed references to the views of the view_good_detail_cost_info_default layout and its one
 * bindable variable, a GoodsDetailsBean, whose setter a concrete subclass supplies. inflate builds
 * the layout and its binding together, and bind attaches to a view already inflated from that
 * layout. getData returns only the bean last stored in mData, which is null until the subclass
 * writes it.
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

public abstract class ViewGoodDetailCostInfoDefaultBinding extends ViewDataBinding {
  /**
   * Every view reference is final and assigned once in the constructor from views already located
   * in the inflated layout.
   */
  @NonNull
  public final LinearLayout llLogisticsCost;

  @NonNull
  public final RadiusTextView rtvPreferentialPoundage;

  @NonNull
  public final RadiusTextView rtvTransportationModel;

  @NonNull
  public final TextView tvGoodsTip;

  @NonNull
  public final TextView tvInternationalLogisticsFee;

  @NonNull
  public final TextView tvLogisticsCost;

  @NonNull
  public final TextView tvPoundage;

  @NonNull
  public final RadiusTextView tvPoundageDiscount;

  @NonNull
  public final TextView tvPoundageTitle;

  @NonNull
  public final View vFooterLine;

  @NonNull
  public final View vFooterPlaceholder;

  /**
   * Starts null; getData only reads it, and only the subclass is left to write it.
   */
  @Bindable
  protected GoodsDetailsBean mData;

  /**
   * The _localFieldCount argument tells the base class how many observable objects this binding
   * may watch, and the view arguments are stored unchanged.
   */
  protected ViewGoodDetailCostInfoDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLogisticsCost, RadiusTextView rtvPreferentialPoundage,
      RadiusTextView rtvTransportationModel, TextView tvGoodsTip, TextView tvInternationalLogisticsFee,
      TextView tvLogisticsCost, TextView tvPoundage, RadiusTextView tvPoundageDiscount,
      TextView tvPoundageTitle, View vFooterLine, View vFooterPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLogisticsCost = llLogisticsCost;
    this.rtvPreferentialPoundage = rtvPreferentialPoundage;
    this.rtvTransportationModel = rtvTransportationModel;
    this.tvGoodsTip = tvGoodsTip;
    this.tvInternationalLogisticsFee = tvInternationalLogisticsFee;
    this.tvLogisticsCost = tvLogisticsCost;
    this.tvPoundage = tvPoundage;
    this.tvPoundageDiscount = tvPoundageDiscount;
    this.tvPoundageTitle = tvPoundageTitle;
    this.vFooterLine = vFooterLine;
    this.vFooterPlaceholder = vFooterPlaceholder;
  }

  /**
   * Has no body here, so each concrete binding decides how a new bean reaches the views.
   */
  public abstract void setData(@Nullable GoodsDetailsBean data);

  @Nullable
  public GoodsDetailsBean getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ViewGoodDetailCostInfoDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailCostInfoDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this fixed layout id, so the result always matches
    // these view fields.
    return ViewDataBinding.<ViewGoodDetailCostInfoDefaultBinding>inflateInternal(inflater, R.layout.view_good_detail_cost_info_default, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoodDetailCostInfoDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailCostInfoDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ViewGoodDetailCostInfoDefaultBinding>inflateInternal(inflater, R.layout.view_good_detail_cost_info_default, null, false, component);
  }

  /**
   * The view must come from this same layout, and the base result is cast to this type.
   */
  public static ViewGoodDetailCostInfoDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodDetailCostInfoDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewGoodDetailCostInfoDefaultBinding)bind(component, view, R.layout.view_good_detail_cost_info_default);
  }
}
