/*
 * Binds the activity_select_area layout to a SelectAreaActivity and exposes its
 * CountriesSelectView as csvArea. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_select_area. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies setActivity, and getActivity returns whatever that subclass stored in mActivity.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cretin.tools.cityselect.view.CountriesSelectView;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.SelectAreaActivity;

public abstract class ActivitySelectAreaBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor and never reassigned, so callers can hold on to it for the
   * life of the binding.
   */
  @NonNull
  public final CountriesSelectView csvArea;

  /**
   * Stays null until setActivity runs, and getActivity returns it as it is.
   */
  @Bindable
  protected SelectAreaActivity mActivity;

  protected ActivitySelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, CountriesSelectView csvArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csvArea = csvArea;
  }

  public abstract void setActivity(@Nullable SelectAreaActivity activity);

  @Nullable
  public SelectAreaActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAreaBinding>inflateInternal(inflater, R.layout.activity_select_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root view is detached, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivitySelectAreaBinding>inflateInternal(inflater, R.layout.activity_select_area, null, false, component);
  }

  public static ActivitySelectAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view, and the cast expects that
    // result to be this type.
    return (ActivitySelectAreaBinding)bind(component, view, R.layout.activity_select_area);
  }
}
