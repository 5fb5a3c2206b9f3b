/*
 * Declares the typed handle for activity_cancellation_results. It holds the state image, the
 * result row and four bindable values: the activity, a title, a tip and the tip's visibility.
 * Subclasses store values through the abstract setters and pass in the located views through the
 * protected constructor. The static methods inflate or bind that layout and return this type.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.CancellationResultsActivity;

public abstract class ActivityCancellationResultsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgCancellationState;

  @NonNull
  public final LinearLayout rllResule;

  @Bindable
  protected CancellationResultsActivity mActivity;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mTip;

  /**
   * Boxed so that it can stay null until it is set. The implementing binding unboxes it before
   * passing it to setVisibility.
   */
  @Bindable
  protected Integer mTipVisibility;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive in
   * the order imgCancellationState, rllResule.
   */
  protected ActivityCancellationResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCancellationState, LinearLayout rllResule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancellationState = imgCancellationState;
    this.rllResule = rllResule;
  }

  /**
   * Each abstract setter is a write path: the subclass stores the value in the matching field,
   * sets that value's dirty bit and requests a rebind. The getters only return the stored field.
   */
  public abstract void setActivity(@Nullable CancellationResultsActivity activity);

  @Nullable
  public CancellationResultsActivity getActivity() {
    return mActivity;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTip(@Nullable String tip);

  @Nullable
  public String getTip() {
    return mTip;
  }

  public abstract void setTipVisibility(@Nullable Integer tipVisibility);

  @Nullable
  public Integer getTipVisibility() {
    return mTipVisibility;
  }

  @NonNull
  public static ActivityCancellationResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without a custom DataBindingComponent need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id. When attachToRoot is true, the
    // inflated tree is added to root.
    return ViewDataBinding.<ActivityCancellationResultsBinding>inflateInternal(inflater, R.layout.activity_cancellation_results, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancellationResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent attached.
    return ViewDataBinding.<ActivityCancellationResultsBinding>inflateInternal(inflater, R.layout.activity_cancellation_results, null, false, component);
  }

  public static ActivityCancellationResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancellationResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast expects that view to come from
    // activity_cancellation_results.
    return (ActivityCancellationResultsBinding)bind(component, view, R.layout.activity_cancellation_results);
  }
}
