/*
 * Declares the typed view fields of the evaluation-quantity layout and offers static factories
 * that inflate or bind it through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * bind with the layout id; the concrete subclass supplies tvContent and tvTitle.
 */
package com.pelmerio.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.lib_home.R;

public abstract class ViewGoodDetailEvaluationQuantityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called from the subclass constructor with the views already located in the inflated layout.
   */
  protected ViewGoodDetailEvaluationQuantityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate; with attachToRoot true, the new
   * view is added to root.
   */
  @NonNull
  public static ViewGoodDetailEvaluationQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailEvaluationQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGoodDetailEvaluationQuantityBinding>inflateInternal(inflater, R.layout.view_good_detail_evaluation_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoodDetailEvaluationQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailEvaluationQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ViewGoodDetailEvaluationQuantityBinding>inflateInternal(inflater, R.layout.view_good_detail_evaluation_quantity, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the result is cast to this type.
   */
  public static ViewGoodDetailEvaluationQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodDetailEvaluationQuantityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewGoodDetailEvaluationQuantityBinding)bind(component, view, R.layout.view_good_detail_evaluation_quantity);
  }
}
