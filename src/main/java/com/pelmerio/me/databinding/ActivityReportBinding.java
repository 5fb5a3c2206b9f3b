/*
 * Declares fields for the report layout's twelve id-located views and the bindable ReportActivity,
 * plus the inflate and bind factories for activity_report. The views are two object check boxes,
 * seven type check boxes, the supplement input and two labels. A subclass implements setActivity
 * and supplies the views to the constructor. The subclass's bindings only attach click listeners,
 * so check state and text are set and read by code holding the binding through these public
 * fields.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelmerio.app_base.view.radiu.RadiusEditText;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.ReportActivity;

public abstract class ActivityReportBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cbGoods;

  @NonNull
  public final CheckBox cbMerchants;

  @NonNull
  public final CheckBox cbReortType1;

  @NonNull
  public final CheckBox cbReortType2;

  @NonNull
  public final CheckBox cbReortType3;

  @NonNull
  public final CheckBox cbReortType4;

  @NonNull
  public final CheckBox cbReortType5;

  @NonNull
  public final CheckBox cbReortType6;

  @NonNull
  public final CheckBox cbReortType7;

  @NonNull
  public final RadiusEditText rtvSupplement;

  @NonNull
  public final TextView tvReportObject;

  @NonNull
  public final TextView tvReportType;

  /**
   * Set only through the subclass setter; null until then, and clicks do nothing while it is null.
   */
  @Bindable
  protected ReportActivity mActivity;

  /**
   * Twelve views in a fixed order. Nine share the CheckBox type, so a subclass passing two of them
   * swapped would still compile.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbGoods, CheckBox cbMerchants, CheckBox cbReortType1, CheckBox cbReortType2, CheckBox cbReortType3, CheckBox cbReortType4, CheckBox cbReortType5, CheckBox cbReortType6, CheckBox cbReortType7, RadiusEditText rtvSupplement, TextView tvReportObject, TextView tvReportType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGoods = cbGoods;
    this.cbMerchants = cbMerchants;
    this.cbReortType1 = cbReortType1;
    this.cbReortType2 = cbReortType2;
    this.cbReortType3 = cbReortType3;
    this.cbReortType4 = cbReortType4;
    this.cbReortType5 = cbReortType5;
    this.cbReortType6 = cbReortType6;
    this.cbReortType7 = cbReortType7;
    this.rtvSupplement = rtvSupplement;
    this.tvReportObject = tvReportObject;
    this.tvReportType = tvReportType;
  }

  public abstract void setActivity(@Nullable ReportActivity activity);

  @Nullable
  public ReportActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules; the non-deprecated overloads use the
    // library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from activity_report; a view from another layout does
    // not yield this type.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
