/*
 * Gives typed access to the activity_show_web layout: its llShowWeb container plus two bound
 * variables, a ShowWebActivity and a name string. The inflate overloads inflate
 * R.layout.activity_show_web through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that is already inflated. Both return the concrete subclass, which fills llShowWeb and
 * implements the two setters. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelmerio.poipoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.poipoi.R;
import com.pelmerio.poipoi.activity.ShowWebActivity;

public abstract class ActivityShowWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llShowWeb;

  @Bindable
  protected ShowWebActivity mActivity;

  /**
   * The subclass's setName writes this and also pushes it into the layout's text view; getName
   * returns the last value, or null until one is set.
   */
  @Bindable
  protected String mName;

  protected ActivityShowWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llShowWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShowWeb = llShowWeb;
  }

  public abstract void setActivity(@Nullable ShowWebActivity activity);

  @Nullable
  public ShowWebActivity getActivity() {
    return mActivity;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ActivityShowWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowWebBinding>inflateInternal(inflater, R.layout.activity_show_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so attachToRoot is false and the root's layout params are not
    // resolved against a container.
    return ViewDataBinding.<ActivityShowWebBinding>inflateInternal(inflater, R.layout.activity_show_web, null, false, component);
  }

  public static ActivityShowWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShowWebBinding)bind(component, view, R.layout.activity_show_web);
  }
}
