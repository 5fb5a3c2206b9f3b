/*
 * Declares the typed view holder for the activity_trace_auth_type layout: an input field, a next
 * button and one bindable TraceAuthTypeActivity variable. The inflate and bind factories pass the
 * layout resource to ViewDataBinding, which builds the concrete binding. Callers then supply the
 * activity through setActivity.
 */
package com.pelmerio.lib_authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.lib_authorization.R;
import com.pelmerio.lib_authorization.activity.TraceAuthTypeActivity;

public abstract class ActivityTraceAuthTypeBinding extends ViewDataBinding {
  @NonNull
  public final EditText editInput;

  @NonNull
  public final RadiusTextView rtvNext;

  /**
   * Protected so the subclass setter can assign it; getActivity returns null until an activity is
   * set.
   */
  @Bindable
  protected TraceAuthTypeActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the subclass asks ViewDataBinding to
   * watch.
   */
  protected ActivityTraceAuthTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editInput, RadiusTextView rtvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.rtvNext = rtvNext;
  }

  /**
   * Abstract; the implementing class decides how a new activity schedules a rebind.
   */
  public abstract void setActivity(@Nullable TraceAuthTypeActivity activity);

  @Nullable
  public TraceAuthTypeActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only provides layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityTraceAuthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityTraceAuthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
    return ViewDataBinding.<ActivityTraceAuthTypeBinding>inflateInternal(inflater, R.layout.activity_trace_auth_type, root, attachToRoot, _component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityTraceAuthTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityTraceAuthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    return ViewDataBinding.<ActivityTraceAuthTypeBinding>inflateInternal(inflater, R.layout.activity_trace_auth_type, null, false, _component);
  }

  /**
   * Binds an already inflated activity_trace_auth_type view instead of inflating a new one, using
   * the default component.
   */
  @NonNull
  public static ActivityTraceAuthTypeBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityTraceAuthTypeBinding bind(@NonNull View v, @Nullable Object _component) {
    return (ActivityTraceAuthTypeBinding)bind(_component, v, R.layout.activity_trace_auth_type);
  }
}
